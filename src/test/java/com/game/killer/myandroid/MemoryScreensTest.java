/*
 * Tests the CPU and storage screens, which turn memory and file-system byte counts into text and a
 * pie angle. openCpu fakes the activity manager's memory info in whole megabytes and then opens
 * the CPU screen. The storage test registers StatFs figures for the data directory before the app
 * starts. Each expected string is traced from those inputs, and formatSize is checked on its own
 * across its units.
 */
package com.game.killer.myandroid;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.newapp.gamekiller.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import animation.PieView;

import static com.game.killer.myandroid.Screens.dialog;
import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.rows;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.tap;
import static com.game.killer.myandroid.Screens.tapRow;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoryScreensTest {

    /**
     * Bytes in one megabyte, 1024 * 1024.
     */
    private static final long MB = 1048576L;

    /** Sets the memory figures that the activity manager reports, then opens the CPU screen. */
    private static View openCpu(MainActivity activity, long totalMb, long freeMb) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = totalMb * MB;
        memory.availMem = freeMb * MB;
        // The memory info goes on the shadow before open() because the screen reads it when
        // created.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        return open(activity, R.id.nav_cpu).getView();
    }

    private static void assertMemoryTexts(View screen, String used, String free, String total) {
        assertEquals(used, text(screen, R.id.memory_used_value));
        assertEquals(free, text(screen, R.id.freemb_value));
        assertEquals(total, text(screen, R.id.total_value));
    }

    @Test
    public void cpuScreenShowsMemoryFiguresAndPie() {
        MainActivity activity = start();
        View screen = openCpu(activity, 4000, 1500);

        // Used is total minus free: 4000 - 1500 = 2500 MB. The pie angle is the used share of 360
        // degrees: 2500 / 4000 * 360 = 225.
        assertMemoryTexts(screen, "2500 MB", "1500 MB", "4000 MB");
        assertEquals(225F, ((PieView) screen.findViewById(R.id.pieView)).getPieAngle(), 0.01F);

        tap(screen, R.id.card_view);
        assertArrayEquals(new String[] {"CPU Overview", activity.getString(R.string.cpu_help)}, dialog());
    }

    @Test
    public void cpuMemoryAboveTenThousandMegabytesReadsInGigabytes() {
        // Past the GB threshold, free 10500 MB reads as 10 GB and total 11900 MB as 12 GB. Used,
        // 1400 MB, stays below the threshold and stays in MB.
        assertMemoryTexts(openCpu(start(), 11900, 10500), "1400 MB", "10 GB", "12 GB");
    }

    @Test
    public void cpuListShowsTheFactsMainActivityStored() throws Exception {
        MainActivity activity = start();
        // start() stores CPU facts as a JSON object under cpu_map in the CPUVariables preferences.
        // The ABI and core count are read back to confirm that.
        SharedPreferences preferences = activity.getSharedPreferences("CPUVariables", Context.MODE_PRIVATE);
        JSONObject stored = new JSONObject(preferences.getString("cpu_map", "{}"));
        assertEquals(Build.CPU_ABI, stored.getString("ABI"));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), stored.getString("CPU_CORE"));
        // With SERIAL removed, row 6 must fall back to Unknown. commit() writes synchronously, so
        // the change lands before the screen reads it.
        stored.remove("SERIAL");
        preferences.edit().putString("cpu_map", stored.toString()).commit();

        ListView list = openCpu(activity, 4000, 1500).findViewById(R.id.cpu_list);

        assertEquals(12, rows(list).size());
        assertEquals("Cores=" + stored.getString("CPU_CORE"), rows(list).get(1));
        // The RAM row rounds 4000 MB to 4 GB, while Total Memory keeps the exact MB figure.
        assertEquals("RAM=4 GB", rows(list).get(2));
        assertEquals("Total Memory=4000 MB", rows(list).get(3));
        assertEquals("ABI=" + Build.CPU_ABI, rows(list).get(4));
        assertEquals("Serial=Unknown", rows(list).get(6));
        tapRow(list, 4);
        assertArrayEquals(new String[] {"ABI: " + Build.CPU_ABI,
                activity.getResources().getStringArray(R.array.devicecpu_help)[4]}, dialog());
    }

    @Test
    public void storageScreenShowsInternalFiguresAndTheErrorCardWithoutAVolume() {
        // The arguments are total, free and available blocks. With the shadow's 4096-byte blocks,
        // that is 5 GB total, 1 GB free and 4 GB used, which gives 4 / 5 * 360 = 288 degrees.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1310720, 262144, 262144);
        // The external state is mounted but no second volume has figures, so the card_view_cpu
        // card is hidden and the error card is shown.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = start();
        View screen = open(activity, R.id.nav_memory).getView();

        assertEquals("4.0 GB", text(screen, R.id.memory_used_value));
        assertEquals("1.0 GB", text(screen, R.id.memory_free_value));
        assertEquals("5.0 GB", text(screen, R.id.memory_total_value));
        assertEquals(288F, ((PieView) screen.findViewById(R.id.pieView)).getPieAngle(), 0.01F);
        assertEquals(View.GONE, screen.findViewById(R.id.card_view_cpu).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_view_error).getVisibility());

        tap(screen, R.id.card_view);
        assertArrayEquals(new String[] {"Internal Memory Overview", activity.getString(R.string.memory_help)}, dialog());
    }

    @Test
    public void formatSizeStepsThroughTheUnits() {
        // Each unit step divides by 1024 and keeps one decimal: 1536 / 1024 = 1.5 KB, and 1023
        // stays in bytes.
        assertEquals("1023.0 B", StorageOverviewFragment.formatSize(1023));
        assertEquals("1.5 KB", StorageOverviewFragment.formatSize(1536));
        assertEquals("1.5 MB", StorageOverviewFragment.formatSize(1572864));
        assertEquals("5.0 GB", StorageOverviewFragment.formatSize(5368709120L));
    }
}
