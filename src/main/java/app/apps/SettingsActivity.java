/*
 * An activity with no members of its own, so it runs with the Activity defaults.
 */
package app.apps;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
