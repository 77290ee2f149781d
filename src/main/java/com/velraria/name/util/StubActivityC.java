/*
 * An empty Activity subclass with no fields, methods or overrides.
 */
package com.velraria.name.util;

import android.app.Activity;

public class StubActivityC extends Activity {
}
