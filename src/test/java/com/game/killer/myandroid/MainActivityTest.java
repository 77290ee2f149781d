/*
 * Checks MainActivity's frame around the screens: the first screen and drawer header after start,
 * and drawer and menu items that swap fragments or launch share and feedback choosers. It also
 * checks the back key, which closes the drawer first and then needs two presses within two seconds
 * to exit. Another test builds a set of other activities once each to see that none finishes on
 * start. Drawer animations are driven to the end by settle(), which advances the main looper and
 * draws the window so the slide can move.
 */
package com.game.killer.myandroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsDeviceScreenAndDrawerHeader() {
        MainActivity activity = start();

        // start() leaves DeviceInfoFragment in content_frame and titles the action bar with
        // nav_device.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof DeviceInfoFragment);
        assertEquals(activity.getString(R.string.nav_device), activity.getSupportActionBar().getTitle());
        // The header TextViews sit inside the navigation view, so they are found from the decor
        // view. The manufacturer is shown uppercased; the id deviemodel is spelled as it stands.
        assertEquals(Build.MANUFACTURER.toUpperCase(), text(activity.getWindow().getDecorView(), R.id.devicename));
        assertEquals(Build.MODEL, text(activity.getWindow().getDecorView(), R.id.deviemodel));
    }

    @Test
    public void everyEmptyActivityStarts() {
        // Each class is taken through the whole start-up lifecycle by setup(). One that finishes
        // itself while starting would report isFinishing as true, and the class name is the
        // failure message.
        Class<?>[] activities = {
                app.apps.MainActivity.class, app.apps.SettingsActivity.class, app.apps.BlankActivity.class,
                app.pie.PieScreenA.class, app.pie.PieScreenB.class, app.pie.PieScreenC.class,
                app.pie.PieScreenD.class, app.pie.PieScreenE.class, app.pie.PieScreenF.class,
                animation.AnimationScreenA.class, animation.AnimationScreenB.class,
                animation.AnimationScreenC.class, animation.AnimationScreenD.class,
                com.velraria.name.util.StubActivityA.class, com.velraria.name.util.StubActivityB.class,
                com.velraria.name.util.StubActivityC.class, StubActivityD.class, StubActivityE.class,
                PlaceholderActivityOne.class, PlaceholderActivityTwo.class, PlaceholderActivityThree.class};
        for (Class<?> type : activities) {
            // asSubclass throws ClassCastException if a listed type is not an Activity.
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            assertFalse(type.getName(), activity.isFinishing());
        }
    }

    @Test
    public void aboutItemShowsAboutPageAndClosesDrawer() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation so it is open at once. Picking an item must then
        // close it with an animation, which settle() runs to the end.
        drawer.openDrawer(GravityCompat.START, false);

        Fragment about = open(activity, R.id.nav_aboutus);
        assertTrue(about instanceof AboutUsFragment);
        assertEquals(activity.getString(R.string.nav_aboutus), activity.getSupportActionBar().getTitle());
        ViewGroup page = (ViewGroup) about.getView();
        // The about page's first two children are the TextViews with the app name and the about
        // text.
        assertEquals(activity.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.about_text), ((TextView) page.getChildAt(1)).getText().toString());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareAndFeedbackOpenChoosersFromDrawerAndMenu() {
        MainActivity activity = start();

        // The drawer item and the menu item each start one chooser, so the loop takes two started
        // intents in order and expects the same chooser from both.
        open(activity, R.id.nav_share);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Spread word", share.getStringExtra(Intent.EXTRA_SUBJECT));
        }

        // Feedback builds a SENDTO intent with a mailto Uri. The address is the scheme-specific
        // part of that Uri, and the chooser carries its own title.
        open(activity, R.id.nav_feedback);
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, email.getAction());
            assertEquals("mailto", email.getData().getScheme());
            assertEquals("support@devteam.example", email.getData().getSchemeSpecificPart());
            assertEquals("Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void backKeyClosesDrawerThenAsksTwiceWithinTwoSeconds() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, the first press only closes it: no toast is shown and the activity
        // keeps running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        // The next press shows exit_msg and starts a two-second window in which another press
        // exits.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2.1 s of looper time the window has lapsed, so this press only starts a new
        // window. The following press falls inside that window and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer's slide run to its end: it moves on each frame that is drawn. */
    private static void settle(DrawerLayout drawer) {
        // The first idle runs a second's worth of posted callbacks. Drawing the root view into a
        // bitmap of the window's size lets the drawer compute its next slide step, and the last
        // idle runs what that draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = drawer.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
