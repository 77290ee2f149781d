/*
 * Drives the device, OS and features screens of MainActivity through the Screens helpers under
 * Robolectric. Each test first fakes the platform facts the screen reads: Build fields, the secure
 * Android ID, MainActivity's static SDK level and release, or package manager features. It then
 * opens the screen and reads its label=value rows, and taps one row or card to check the help
 * dialog that appears. The fakes must be in place before the screen is built, because the screen
 * reads them when its view is created.
 */
package com.game.killer.myandroid;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.game.killer.myandroid.Screens.dialog;
import static com.game.killer.myandroid.Screens.idle;
import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.rows;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.tap;
import static com.game.killer.myandroid.Screens.tapRow;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix a 360 by 640 dp window at mdpi, where one dp is one pixel, so the device list
 * reports exactly 640 * 360 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class InfoScreensTest {

    @Test
    public void deviceScreenListsBuildFactsAndExplainsATappedRow() {
        // These are set before start() because the device screen is the first screen shown and
        // fills its list when created. ShadowBuild covers five fields; the other static finals
        // below are written by reflection.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setBrand("AcmeBrand");
        ShadowBuild.setModel("Rocket 3");
        ShadowBuild.setBoard("rk30");
        ShadowBuild.setHardware("rk3399");
        ReflectionHelpers.setStaticField(android.os.Build.class, "SERIAL", "SN42");
        ReflectionHelpers.setStaticField(android.os.Build.class, "BOOTLOADER", "boot-1");
        ReflectionHelpers.setStaticField(android.os.Build.class, "USER", "builder");
        ReflectionHelpers.setStaticField(android.os.Build.class, "HOST", "buildhost");
        // The Android ID is read from the secure settings of the test application, so it is stored
        // there rather than on Build.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity activity = start();
        // No drawer pick is needed, since start() already leaves the device screen in
        // content_frame.
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        ListView list = screen.findViewById(R.id.device_list);

        // The row order is fixed, and tapRow positions and the help array indexes below depend on
        // it.
        assertEquals(Arrays.asList("Manufacturer=Acme", "Brand=AcmeBrand", "Model=Rocket 3", "Board=rk30",
                "Hardware=rk3399", "Serial=SN42", "Android ID=a1b2c3", "Resolution=640 * 360 pixels",
                "Bootloader=boot-1", "User=builder", "Host=buildhost"), rows(list));

        // Position 2 is Model. The dialog title joins the label and value with ": ", and its
        // message is entry 2 of deviceinfo_help, so list rows and help entries share indexes.
        tapRow(list, 2);
        assertArrayEquals(new String[] {"Model: Rocket 3",
                activity.getResources().getStringArray(R.array.deviceinfo_help)[2]}, dialog());
        // Clicking the positive button dismisses the dialog, and idle() runs the queued dismissal
        // before isShowing is checked.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shown.isShowing());
    }

    @Test
    public void osScreenNamesTheVersionMainActivityFound() {
        MainActivity activity = start();
        // The OS screen reads these static fields when it is opened, so they are overwritten after
        // start() but before open().
        MainActivity.sdkVersion = 25;
        MainActivity.osRelease = "7.1.1";
        View screen = open(activity, R.id.nav_os).getView();

        // API 25 maps to the Nougat name, its release date, the supported status and green text.
        assertEquals("Nougat 7.1.1", text(screen, R.id.os_label));
        assertEquals("4 Oct 2016", text(screen, R.id.os_releasedate));
        assertEquals(activity.getString(R.string.os_supported), text(screen, R.id.os_status));
        assertEquals(Color.parseColor("#33cc33"), ((TextView) screen.findViewById(R.id.os_status)).getCurrentTextColor());
        // The version icon is set as the view's background, so the check asks which resource
        // created the background drawable.
        assertEquals(R.drawable.ic_android_nougat,
                shadowOf(screen.findViewById(R.id.iv_osicon).getBackground()).getCreatedFromResId());
        ListView list = screen.findViewById(R.id.os_list);
        // Build ID, time and fingerprint are not faked; the expected rows take whatever
        // MainActivity's statics hold.
        assertEquals(Arrays.asList("Release=7.1.1", "Name=Nougat", "API Level=25",
                "Build ID=" + MainActivity.buildId, "Build Time=" + MainActivity.buildTime,
                "Fingerprint=" + MainActivity.buildFingerprint), rows(list));

        tapRow(list, 2);
        assertArrayEquals(new String[] {"API Level: 25",
                activity.getResources().getStringArray(R.array.deviceos_help)[2]}, dialog());
        // Tapping the card raises a dialog titled with the version label and explained by
        // os_help_version.
        tap(screen, R.id.card_view);
        assertArrayEquals(new String[] {"Nougat 7.1.1", activity.getString(R.string.os_help_version)}, dialog());
    }

    @Test
    public void osStatusIsGreenOnlyWhileTheVersionGetsUpdates() {
        MainActivity activity = start();
        // API 19 still counts as getting updates: it shows os_updateonly, also in green.
        MainActivity.sdkVersion = 19;
        View kitKat = open(activity, R.id.nav_os).getView();
        assertEquals(activity.getString(R.string.os_updateonly), text(kitKat, R.id.os_status));
        assertEquals(Color.parseColor("#33cc33"), ((TextView) kitKat.findViewById(R.id.os_status)).getCurrentTextColor());

        // API 35 has no known name, so the label falls back to "Version Not available" plus the
        // release, and the status turns red.
        MainActivity.sdkVersion = 35;
        View unknown = open(activity, R.id.nav_os).getView();
        assertEquals("Version Not available " + MainActivity.osRelease, text(unknown, R.id.os_label));
        assertEquals(Color.parseColor("#ff3300"), ((TextView) unknown.findViewById(R.id.os_status)).getCurrentTextColor());
    }

    @Test
    public void featuresScreenReportsEachSystemFeature() {
        MainActivity activity = start();
        // Features are set on the shadow package manager before the screen opens, since the list
        // queries them on creation.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, false);
        ListView list = open(activity, R.id.nav_feature).getView().findViewById(R.id.device_list);

        String[] labels = activity.getResources().getStringArray(R.array.features_array);
        // The list always has 25 rows, labelled in features_array order, whatever the device
        // supports.
        assertEquals(25, rows(list).size());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], rows(list).get(i).split("=")[0]);
        }
        // Wi-Fi, Bluetooth and NFC show what was set above. Fingerprint was never set, so it falls
        // to Not Supported.
        assertEquals("Wi-Fi=Available", rows(list).get(0));
        assertEquals("Bluetooth=Not Supported", rows(list).get(2));
        assertEquals("NFC=Available", rows(list).get(8));
        assertEquals("Fingerprint=Not Supported", rows(list).get(21));

        // Row 8 is NFC; its dialog pairs "NFC: Available" with entry 8 of features_help.
        tapRow(list, 8);
        assertArrayEquals(new String[] {"NFC: Available",
                activity.getResources().getStringArray(R.array.features_help)[8]}, dialog());
    }
}
