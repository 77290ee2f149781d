/*
 * An empty Activity subclass that adds no behavior of its own.
 */
package com.game.killer.myandroid;

import android.app.Activity;

public class StubActivityD extends Activity {
}
