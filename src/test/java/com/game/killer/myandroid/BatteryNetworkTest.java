/*
 * Robolectric tests for the battery and network screens of MainActivity. Battery tests send
 * ACTION_BATTERY_CHANGED broadcasts with chosen extras, then check the texts, colours, progress
 * bar and help dialogs shown, and that the screen's receiver is registered only while that screen
 * is open. Network tests set the active NetworkInfo on the shadow services before opening the
 * screen, and for Wi-Fi also the connection info. They then check the state, type and details the
 * screen shows.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import static com.game.killer.myandroid.Screens.dialog;
import static com.game.killer.myandroid.Screens.idle;
import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.tap;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryNetworkTest {

    /**
     * Text colour of a TextView, used to check how health and percentage are coloured.
     */
    private static int colour(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void batteryScreenShowsEachBroadcast() throws Exception {
        MainActivity activity = start();
        View screen = open(activity, R.id.nav_battery).getView();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // The broadcast goes to the screen's registered receiver; idle then lets that receiver run
        // before any assertion.
        activity.sendBroadcast(battery);
        idle();

        // Level 45 over scale 100 shows as 45%, in both the status text and the value text.
        assertEquals("45%", text(screen, R.id.battery_percentage_status));
        assertEquals("45%", text(screen, R.id.batteryinfo_value));
        assertEquals("Li-ion Battery", text(screen, R.id.battery_title));
        assertEquals("Li-ion Battery", text(screen, R.id.textView2));
        assertEquals("Good", text(screen, R.id.battery_health_value));
        // Good health must show in the colour #33cc33.
        assertEquals(Color.parseColor("#33cc33"), colour(screen, R.id.battery_health_value));
        assertEquals("USB", text(screen, R.id.battery_power_source_value));
        // The temperature extra is in tenths of a degree Celsius, so 315 shows as 31.5 C.
        assertEquals("31.5 C", text(screen, R.id.battery_temperature_value));
        // The voltage extra is in millivolts, so 4200 shows as 4.2 V.
        assertEquals("4.2 V", text(screen, R.id.battery_voltage_value));
        assertEquals("Charging", text(screen, R.id.battery_status_value));

        ProgressBar bar = screen.findViewById(R.id.pb);
        // The bar moves over time, so this polls every 20 ms, up to 500 times or about ten
        // seconds, until progress reaches 46.
        for (int i = 0; i < 500 && bar.getProgress() < 46; i++) {
            Thread.sleep(20);
            idle();
        }
        // Checked with equality, so a bar that went past 46 also fails.
        assertEquals(46, bar.getProgress());

        tap(screen, R.id.battery_temperature_value);
        // Tapping a value opens a dialog whose title holds the label and the value, and whose
        // message is the help string.
        assertArrayEquals(new String[] {"Temperature: 31.5 C", activity.getString(R.string.battery_temp_help)}, dialog());
        tap(screen, R.id.card_view);
        assertArrayEquals(new String[] {"Battery Overview", activity.getString(R.string.battery_help)}, dialog());
    }

    @Test
    public void batteryScreenShowsDeadWithoutABattery() {
        MainActivity activity = start();
        View screen = open(activity, R.id.nav_battery).getView();
        // Only EXTRA_PRESENT is sent, so the screen must cope with no level and no scale.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, false));
        idle();

        // With no battery, the screen shows DEAD! and 0%, both in red.
        assertEquals("DEAD!", text(screen, R.id.battery_health_value));
        assertEquals(Color.RED, colour(screen, R.id.battery_health_value));
        assertEquals("0%", text(screen, R.id.battery_percentage_status));
        assertEquals(Color.RED, colour(screen, R.id.battery_percentage_status));
    }

    @Test
    public void batteryScreenListensOnlyWhileShown() {
        MainActivity activity = start();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        open(activity, R.id.nav_battery);
        open(activity, R.id.nav_network);
        // Opening another screen must unregister the battery receiver.
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(battery).size());
        open(activity, R.id.nav_battery);
        // Reopening registers exactly one receiver, so switching screens does not stack receivers.
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(battery).size());
    }

    /** Sets the active network that the connectivity service reports. */
    private static void setNetwork(MainActivity activity, NetworkInfo info) {
        // Each test calls this before open, so the screen finds this network when it is created.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    @Test
    public void networkScreenWithoutConnection() {
        MainActivity activity = start();
        // Null means there is no active network at all.
        setNetwork(activity, null);
        View screen = open(activity, R.id.nav_network).getView();

        assertEquals("Not Connected", text(screen, R.id.batteryinfo_value));
        // The details section stays hidden when there is no connection.
        assertEquals(View.GONE, screen.findViewById(R.id.network_layer).getVisibility());
    }

    @Test
    public void networkScreenShowsWifiDetails() throws Exception {
        MainActivity activity = start();
        // A connected Wi-Fi network with subtype 0.
        setNetwork(activity, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setBSSID("00:11:22:33:44:55");
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setLinkSpeed(72);
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(wifi);
        View screen = open(activity, R.id.nav_network).getView();

        assertEquals("Connected", text(screen, R.id.batteryinfo_value));
        assertEquals("WIFI", text(screen, R.id.textView2));
        assertEquals("WIFI", text(screen, R.id.battery_power_source_value));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.network_layer).getVisibility());
        assertEquals("192.168.1.23", text(screen, R.id.battery_temperature_value));
        assertEquals("00:11:22:33:44:55", text(screen, R.id.battery_voltage_value));
        // Compared with what getSSID returns, so the test does not depend on how the SSID set
        // above is formatted.
        assertEquals(wifi.getSSID(), text(screen, R.id.battery_status_value));
        // The link speed 72 is shown with an Mbps suffix and no space.
        assertEquals("72Mbps", text(screen, R.id.network_linkspeed_value));

        tap(screen, R.id.network_linkspeed_value);
        assertArrayEquals(new String[] {"Link Speed: 72Mbps", activity.getString(R.string.network_link_help)}, dialog());
    }

    @Test
    public void networkScreenNamesTheMobileGeneration() {
        MainActivity activity = start();
        // A mobile network with the LTE subtype, which the screen names 4G.
        setNetwork(activity, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        View screen = open(activity, R.id.nav_network).getView();

        assertEquals("Connected", text(screen, R.id.batteryinfo_value));
        assertEquals("MOBILE", text(screen, R.id.textView2));
        assertEquals("4G", text(screen, R.id.battery_power_source_value));
        // Only Wi-Fi shows the details section; a mobile network leaves it hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.network_layer).getVisibility());
    }
}
