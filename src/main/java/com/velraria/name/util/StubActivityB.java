/*
 * An empty Activity subclass that overrides nothing from Activity.
 */
package com.velraria.name.util;

import android.app.Activity;

public class StubActivityB extends Activity {
}
