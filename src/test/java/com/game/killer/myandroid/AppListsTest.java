/*
 * Robolectric tests of the user and system app lists in MainActivity, read through the rows each
 * RecyclerView lays out. Before each test the shadow package manager gets a user app with one
 * launcher activity and a system app with two. The tests then check which list shows which app,
 * that the system list shows a package once, that the launch button starts the package, and the
 * fallbacks for a package removed after the list was built.
 */
package com.game.killer.myandroid;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.newapp.gamekiller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.game.killer.myandroid.Screens.idle;
import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    private ShadowPackageManager packages;

    @Before
    public void installPackages() {
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install("com.example.notes", "Notes", 0, "Main");
        // Two launcher activities make this package appear twice in the launcher query, and the
        // system list must collapse them to one row.
        install("com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM, "Main", "Second");
    }

    private void install(String name, String label, int flags, String... launchers) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // getApplicationLabel returns a non-null nonLocalizedLabel as it is, so the rows read
        // Notes and Settings.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        packages.installPackage(info);
        for (String launcher : launchers) {
            // The activity class is the package name plus the launcher name, such as
            // com.example.settings.Main.
            ComponentName component = new ComponentName(name, name + "." + launcher);
            packages.addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // The MAIN and LAUNCHER filter is what lets the launcher query and
            // getLaunchIntentForPackage find the activity.
            packages.addIntentFilterForActivity(component, filter);
        }
    }

    /** Each row on screen as "label/package". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only children that RecyclerView has laid out are visited, so every expected row must fit
        // on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.app_label) + "/" + text(row, R.id.app_package));
        }
        return rows;
    }

    private static View row(RecyclerView list, String packageName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.app_package).equals(packageName)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(packageName + " is not listed");
    }

    @Test
    public void userAppsListsLaunchableAppsWithoutSystemFlagAndOpensThem() {
        MainActivity activity = start();
        RecyclerView list = open(activity, R.id.nav_apps).getView().findViewById(R.id.recycler_view);

        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.contains("Notes/com.example.notes"));
        // Settings carries FLAG_SYSTEM, so it must be absent from the user list.
        assertTrue(rows.toString(), rows.stream().noneMatch(row -> row.endsWith("com.example.settings")));

        row(list, "com.example.notes").findViewById(R.id.openinapp).performClick();
        assertEquals("com.example.notes", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void systemAppsListsEachSystemAppOnce() {
        MainActivity activity = start();
        RecyclerView list = open(activity, R.id.system_apps).getView().findViewById(R.id.system_recycler_view);

        // Exactly one row, although Settings has two launcher activities; Notes is absent because
        // it lacks the flag.
        assertEquals(Arrays.asList("Settings/com.example.settings"), rows(list));
        row(list, "com.example.settings").findViewById(R.id.openinapp).performClick();
        assertEquals("com.example.settings",
                shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void packageGoneSinceListingShowsUnknownAndLaunchError() {
        MainActivity activity = start();
        RecyclerView list = open(activity, R.id.nav_apps).getView().findViewById(R.id.recycler_view);
        // Removing both the activity and the package makes the label and icon lookups fail and
        // leaves no launch intent.
        packages.removeActivity(new ComponentName("com.example.notes", "com.example.notes.Main"));
        packages.removePackage("com.example.notes");
        list.getAdapter().notifyDataSetChanged();
        // Measuring and laying out again makes RecyclerView rebind the rows now, before the test
        // reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = row(list, "com.example.notes");

        assertEquals("Unknown", text(row, R.id.app_label));
        // The icon must come from the app's own launcher resource, which is the helper's fallback.
        assertEquals(R.mipmap.ic_launcher,
                shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.openinapp).performClick();
        // Runs pending main-looper work, so the toast is recorded before it is read.
        idle();
        assertEquals("com.example.notes Launch Error.", ShadowToast.getTextOfLatestToast());
    }
}
