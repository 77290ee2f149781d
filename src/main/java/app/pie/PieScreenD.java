/*
 * Activity subclass with no members of its own; behavior is inherited from Activity.
 */
package app.pie;

import android.app.Activity;

public class PieScreenD extends Activity {

}
