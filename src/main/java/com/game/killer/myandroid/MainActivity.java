/*
 * Hosts a navigation drawer that swaps device-information screens into one content frame. On
 * creation it also fills the header views with manufacturer and model, copies build values into
 * static fields, and gathers CPU details. selectDrawerItem is the single path for the startup
 * screen and for later drawer taps: it either replaces the fragment and sets the toolbar title, or
 * launches a share, rate or feedback intent, and then it always closes the drawer.
 * readAndStoreCPULogs merges the ABI, a core count and the labelled lines of /proc/cpuinfo into a
 * map, and saves that map as JSON in private preferences. A back press first closes an open
 * drawer; otherwise a second press within two seconds is needed to leave.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.velraria.name.util.DeviceNameHelper;
import com.newapp.gamekiller.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public static values written in onCreate from Build and DeviceNameHelper. They are null or
     * zero until the first onCreate runs, and each later creation overwrites them.
     */
    public static String deviceModel, buildFingerprint, buildId;
    public static int sdkVersion;
    public static String osRelease;
    public static Date buildTime;
    int dummy = 0;
    TextView t;
    /**
     * Set by the first back press and cleared by a runnable posted for 2000 ms later; while it is
     * true, the next back press lets the activity finish.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * These private mn_ fields are only ever assigned, always by bk_initValue, and always with the
     * same fixed values.
     */
    private int mn_initValue;
    private int mn_multValue;
    private String  mn_tempString;
    private int mn_stringlen;
    private int mn_x;
    private double mn_tempNumber;
    private int mn_counter;
    private int mn_iteration;
    private int mn_temp;
    private int mn_item;
    private int mn_recursive;

    public MainActivity()
    {
        // Gives the mn_ fields their fixed values before any lifecycle callback runs.
        bk_initValue();
    }

    /**
     * On API 17 and later the result is availableProcessors(). On earlier versions it counts the
     * entries of /sys/devices/system/cpu whose names are "cpu" followed by digits, so cpu0 to cpu3
     * give 4 while cpufreq or cpuidle are skipped.
     */
    private int getCpuCoreCount() {
        int cpuCoreCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            cpuCoreCount = Runtime.getRuntime().availableProcessors();
        } else {
            // Only the regex in accept decides the result; the fields and the values bk_initValues
            // writes play no part in it.
            class CpuFilter implements FileFilter {
                private int mn_saveOuter;
                private String mn_saveInner;
                private int mn_temp;
                private int mn_returnValue;
                private int mn_stringlen;
                private int mn_result;
                private int mn_recursive;
                private double mn_i;
                private double mn_y;
                private int mn_iteration;
                private int mn_i2;
                private double mn_integer;
                private String mn_count;
                private String mn_multValue;
                private double mn_building;
                private String mn_stringlen2;
                private double mn_initValue;
                private double mn_x2;
                private String mn_value;
                private String mn_integer2;
                private String mn_value2;
                private int mn_returnValue2;
                private double mn_x3;

                CpuFilter() {
                    bk_initValues();

                }

                /**
                 * Assigns fixed values to this filter's fields and returns a constant that accept
                 * ignores.
                 */
                public String bk_initValues() {
                    mn_saveOuter = 44;
                    mn_saveInner = "mG4aUuyLDCog";
                    mn_temp = 1;
                    mn_returnValue = 49;
                    mn_stringlen = 58;
                    mn_result = 37;
                    mn_recursive = 29;
                    mn_i = 7.860465750519907e-19;
                    mn_y = -9.905911393174126e-134;
                    mn_iteration = 77;
                    mn_i2 = 79;
                    mn_integer = 6.313690360861896e-41;
                    mn_count = "pFNeDRWRpQr9";
                    mn_multValue = "kj3txWYEIvLH";
                    mn_building = 4.828494004957362e-256;
                    mn_stringlen2 = "HTeFDVsSWp4S";
                    mn_initValue = 3.3170894008469124e-236;
                    mn_x2 = -3.3871559145227177E196;
                    mn_value = "sVEojYnK1cCa";
                    mn_integer2 = "DzBIYQ9LBMme";
                    mn_value2 = "GdZK15ATOdbX";
                    mn_returnValue2 = 52;
                    mn_x3 = -6.221222879493365E156;
                    int mn_tempInt = mn_recursive + mn_iteration;
                    int mn_tempInt_sub = mn_iteration + mn_result;
                    return "E5WVYpbrXCpq3E2pVRF3";
                }

                /**
                 * Pattern.matches must match the whole name, so "cpu" alone or "cpu0a" is
                 * rejected.
                 */
                @Override
                public boolean accept(File pathname) {
                    //Check if filename is "cpu", followed by one or more digits
                    boolean matches = Pattern.matches("cpu[0-9]+", pathname.getName());
                    bk_initValues();
                    return matches;
                }
            }

            // listFiles returns null when the directory is missing or unreadable, and files.length
            // then throws; the catch turns that, or any other exception, into a count of 1.
            try {
                //Get directory containing CPU info
                File dir = new File("/sys/devices/system/cpu/");
                //Filter to only list the devices we care about
                File[] files = dir.listFiles(new CpuFilter());
                //Return the number of cores (virtual CPU devices)
                cpuCoreCount = files.length;

            } catch (Exception e) {
                //Default to return 1 core
                cpuCoreCount = 1;
            }
            bk_initValue();
        }
        bk_initValue();
        return cpuCoreCount;
    }

    /**
     * Resets the activity's mn_ fields to the same constants on every call and returns a constant
     * string that every caller discards. It changes no view, preference or returned value of the
     * methods that call it.
     */
    public String bk_initValue(){
        mn_iteration = 98;
        mn_multValue = 10;
        mn_tempString = "TdvFAp3Lhdtd";
        mn_initValue = 63;
        mn_item = 56;
        mn_temp = 34;
        mn_stringlen = 58;
        mn_tempNumber = -1.6948174685544038E59;
        mn_counter = 72;
        mn_x = 12;
        mn_recursive = 75;

        return "tmLeQhXG5IvnAj52vo9i";
    }

    /**
     * The title starts as the app name. An id that matches no case leaves fragment null, so only
     * the title reset and the drawer close happen.
     */
    public void selectDrawerItem(int menuId) {
        Fragment fragment = null;
        String applicationTitle = getString(R.string.app_name);
        switch (menuId) {
            case R.id.nav_home:
                fragment = new DeviceInfoFragment();
                applicationTitle = getString(R.string.nav_device);
                break;

            case R.id.nav_os:
                fragment = new AndroidVersionFragment();
                applicationTitle = getString(R.string.nav_os);
                break;


            case R.id.nav_cpu:
                fragment = new CpuInfoFragment();
                applicationTitle = getString(R.string.nav_cpu);
                break;

            case R.id.nav_battery:
                fragment = new BatteryFragment();
                applicationTitle = getString(R.string.nav_battery);
                break;


            case R.id.nav_memory:
                fragment = new StorageOverviewFragment();
                applicationTitle = getString(R.string.nav_memory);
                break;


            case R.id.nav_network:
                fragment = new NetworkInfoFragment();
                applicationTitle = getString(R.string.nav_network);
                break;

            case R.id.nav_sensor:
                fragment = new SensorListFragment();
                applicationTitle = getString(R.string.nav_sensor);
                break;

            case R.id.nav_feature:
                fragment = new FeatureFragment();
                applicationTitle = getString(R.string.nav_feature);
                break;

            case R.id.nav_apps:
                fragment = new AppListFragment();
                applicationTitle = getString(R.string.nav_userapps);
                break;


            case R.id.system_apps:
                fragment = new SystemAppsFragment();
                applicationTitle = getString(R.string.nav_systemapps);
                break;

            case R.id.nav_aboutus:
                fragment = new AboutUsFragment();
                applicationTitle = getString(R.string.nav_aboutus);
                break;


            // Share, rate and feedback start another activity without setting a fragment. The
            // shown screen therefore stays, while the toolbar title still changes to the app name.
            case R.id.nav_share:
                String shareText = "Download From Playstore :-) \n" +
                        "https://goo.gl/YFnyUD";
                // An ACTION_SEND with plain text, shown through a chooser, lets the user pick
                // which app receives the text.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Spread word");
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(i, "Share via"));
                break;

            case R.id.nav_rateus:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.game.killer.myandroid")));
                break;
            case R.id.nav_feedback:
                // ACTION_SENDTO with a mailto URI narrows the chooser to apps that handle email.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@devteam.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Team,");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
        }

        // replace removes whatever fragment content_frame holds, so only one screen is ever shown.
        // commit schedules the change instead of running it at once.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment);
            transaction.commit();
        }
        // The action bar exists only after setSupportActionBar in onCreate, which runs before the
        // first call here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(applicationTitle);
        }
        // The drawer is closed after every selection, including the startup call from onCreate,
        // when it is already closed.
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        bk_initValue();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true tells NavigationView to show the tapped item as checked.
        selectDrawerItem(menuItem.getItemId());
        bk_initValue();
        return true;
    }

    /* Reads /proc/cpuinfo into a map and stores it as JSON in shared preferences */
    public HashMap<String, String> readAndStoreCPULogs() {
        // Fields absent from the file are simply missing from the map; only ABI and CPU_CORE are
        // always present.
        HashMap<String, String> m = new HashMap<String, String>();

        m.put("ABI", Build.CPU_ABI);

        m.put("CPU_CORE", String.valueOf(getCpuCoreCount()));
        String cpuInfoFile = "/proc/cpuinfo";
        if (new File(cpuInfoFile).exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(new File(cpuInfoFile)));
                String aLine;
                // Each line is checked against every label. A later line overwrites an earlier
                // value for the same key, so on a file with one block per core, values such as
                // BogoMIPS come from the last block.
                while ((aLine = br.readLine()) != null) {
                    if (aLine.equalsIgnoreCase(""))
                        continue;
                    // readLine never returns text containing '\n', so this split keeps the whole
                    // line unchanged.
                    aLine = aLine.split("\n")[0];
                    String line = aLine;
                    {
                        // contains is case-sensitive. A lowercase "processor" line does not match
                        // here, so on such files the name comes from the "model name" check below.
                        if (line.contains("Processor\t:")) {
                            m.put("CPU_NAME", line.replace("Processor\t: ", ""));
                        }
                        // "model name" fills CPU_NAME only while it is still empty, but a later
                        // "Processor" line still overwrites it.
                        if (m.get("CPU_NAME") == null && line.contains("model name\t:")) {
                            m.put("CPU_NAME", line.replace("model name\t: ", ""));
                        }
                        if (line.contains("CPU Governor\t:")) {
                            m.put("CPU_GOVERNOR", line.replace("CPU Governor\t: ", ""));
                        }
                        if (line.contains("BogoMIPS\t:")) {
                            m.put("BOGO_MIPS", line.replace("BogoMIPS\t: ", ""));
                        }
                        if (line.contains("CPU implementer\t:")) {
                            m.put("CPU_IMPLEMENTER", line.replace("CPU implementer\t: ", ""));
                        }
                        if (line.contains("CPU architecture\t:")) {
                            m.put("CPU_ARCHITECTURE", line.replace("CPU architecture\t: ", ""));
                        }
                        if (line.contains("CPU variant\t:")) {
                            m.put("CPU_VARIANT", line.replace("CPU variant\t: ", ""));
                        }
                        if (line.contains("Features\t:")) {
                            m.put("FEATURES", line.replace("Features\t: ", ""));
                        }
                        if (line.contains("CPU part\t:")) {
                            m.put("CPU_PART", line.replace("CPU part\t: ", ""));
                        }
                        if (line.contains("CPU revision\t:")) {
                            m.put("CPU_REVISION", line.replace("CPU revision\t: ", ""));
                        }
                        if (line.contains("Hardware\t:")) {
                            m.put("HARDWARE", line.replace("Hardware\t: ", ""));
                        }
                        // The capital R keeps "CPU revision" lines from also matching this check.
                        if (line.contains("Revision\t:")) {
                            m.put("REVISION", line.replace("Revision\t: ", ""));
                        }
                        // The serial label is followed by two tabs. A serial that is only
                        // whitespace is stored as "Unknown".
                        if (line.contains("Serial\t\t:")) {
                            String serial = line.replace("Serial\t\t: ", "");
                            if (serial.trim().length() == 0) {
                                m.put("SERIAL", "Unknown");
                            } else {
                                m.put("SERIAL", serial);
                            }
                        }
                    }

                }
                br.close();
                if (br != null) br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // MODE_PRIVATE keeps the "CPUVariables" file readable only by this app.
        SharedPreferences p = getApplicationContext().getSharedPreferences("CPUVariables", Context.MODE_PRIVATE);

        if (p != null) {
            // JSONObject serialises the String map into a flat object such as
            // {"ABI":"...","CPU_CORE":"4"}.
            String cpu_map = new JSONObject(m).toString();
            SharedPreferences.Editor e = p.edit();
            // The first commit applies the removal. clear() on the editor is applied before the
            // put at the second commit, whatever order they were called in, so the file ends up
            // holding only cpu_map.
            e.remove("cpu_map").commit();
            e.clear();
            e.putString("cpu_map", cpu_map);
            e.commit();
        }
        bk_initValue();
        return m;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press first, and the exit check is not touched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
                // Handler() binds to the looper of the calling thread, here the main thread. For
                // example, a press at 0 s shows the toast, a press at 1.5 s exits, and a press at
                // 2.5 s shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    // Like the activity's mn_ fields, these are only assigned fixed values and
                    // have no effect on run.
                    private int mn_tempString;
                    private int mn_returnValue;
                    private int mn_building;
                    private int mn_count;
                    private int mn_x;
                    private int mn_y;

                    {
                        initValues();
                    }

                    public String initValues() {
                        mn_tempString = 30;
                        mn_returnValue = 91;
                        mn_building = 53;
                        mn_count = 31;
                        mn_x = 44;
                        mn_y = 78;


                        return "Mykwv73ONmNuuR5SLYTN";
                    }

                    @Override
                    public void run() {
                        // Resetting the flag means the next back press asks for confirmation
                        // again.
                        doubleBackToExitPressedOnce = false;
                        initValues();
                    }
                }, 2000);
            }
        }
        bk_initValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This must come before selectDrawerItem so that getSupportActionBar is non-null and the
        // first title is applied.
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current state after the toggle is
        // registered.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // This runs on every creation, including recreation after rotation, and it replaces any
        // restored fragment with the device screen.
        selectDrawerItem(R.id.nav_home);
        navigationView.setCheckedItem(R.id.nav_home);

        deviceModel = DeviceNameHelper.getDeviceName();
        String deviceName = Build.MANUFACTURER;

        t = findViewById(R.id.devicename);
        // The manufacturer is shown in upper case, while the model text is shown as
        // DeviceNameHelper returns it.
        t.setText(deviceName.toUpperCase());

        t = findViewById(R.id.deviemodel);
        t.setText(deviceModel);


        sdkVersion = Build.VERSION.SDK_INT;
        osRelease = Build.VERSION.RELEASE;
        buildFingerprint = Build.FINGERPRINT;
        buildId = Build.ID;
        // Build.TIME is milliseconds since the epoch, so it maps straight onto Date.
        buildTime = new Date(Build.TIME);

        // The file reads run on the main thread during creation. The returned map is discarded
        // here, so only the stored preference copy remains.
        readAndStoreCPULogs();
        bk_initValue();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        bk_initValue();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and feedback behave like the matching drawer items. Every item, handled or not, is
        // still passed to super, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            String shareText = "Download From Playstore :-) \n" +
                    "https://goo.gl/YFnyUD";
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Spread word");
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(share, "Share via"));
        }

        if (id == R.id.action_feedback) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@devteam.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Team,");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
        boolean handled = super.onOptionsItemSelected(item);
        bk_initValue();
        return handled;
    }




}
