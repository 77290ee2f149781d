/*
 * Declares an Activity subclass with no fields, methods or overrides.
 */
package com.game.killer.myandroid;

import android.app.Activity;

public class PlaceholderActivityTwo extends Activity {
}
