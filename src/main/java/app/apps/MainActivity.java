/*
 * Defines an Android Activity that overrides nothing, so it keeps all of Activity's default
 * behavior.
 */
package app.apps;

import android.app.Activity;

public class MainActivity extends Activity {
}
