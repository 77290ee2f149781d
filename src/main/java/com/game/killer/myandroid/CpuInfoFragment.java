/*
 * Builds a memory and CPU screen. It reads total and available RAM in megabytes, shows used, free
 * and total memory as text and as an animated pie, and then fills a list. Each list row pairs a
 * label from the devicecpu_array string array, by position, with a CPU value from a JSON map
 * stored in the "CPUVariables" shared preferences. Tapping a row opens a dialog with the
 * same-position entry of devicecpu_help, and tapping the card opens a general CPU help dialog. The
 * label array, the value array built in onCreateView and the help array must share one order.
 */
package com.game.killer.myandroid;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import animation.PieAngleAnimation;
import animation.PieView;

import app.apps.DeviceInfo;
import app.apps.DeviceInfoAdapter;

import com.newapp.gamekiller.R;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CpuInfoFragment extends Fragment
{


    /**
     * Total minus available RAM in megabytes, recomputed on each onCreateView. Because it is
     * static, the latest value is shared by every instance and can be read without one.
     */
    public static long usedMemory;

    /**
     * Total RAM in megabytes. On the /proc/meminfo path it keeps its previous value (0 at first)
     * when the read throws an IOException.
     */
    long totalMemory;
    String totalText;
    String availText;
    String usedText;

    String ramText;
    private String cpuLabel;private int minIndex;
    private int timeoutSec;private int coreLimit;
    private int hashSeed;private int maxIndex;
    private double loadRatio;private double weightFactor;
    private int cacheSize;private int bufferSize;
    private int sampleCount;private int batchSize;
    private String hostTag;private double tempScale;
    private int displayOrder;private String abiText;

    /**
     * One field is reused for three labels. Each findViewById in onCreateView reassigns it before
     * setText, so it ends up pointing at the total label.
     */
    TextView valueText;

    public CpuInfoFragment()
    {
        initValues();

    }

    /**
     * Queries ActivityManager for available RAM and converts bytes to whole megabytes by dividing
     * by 1048576 (1024 * 1024), truncating; 3,221,225,472 bytes gives 3072. getActivity() is
     * dereferenced, so the fragment must be attached when this is called.
     */
    public long getAvailableMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        long availableMegs = mi.availMem / 1048576L;
        initValues();

        return availableMegs;
    }

    public long getTotalMemory() {
        // SDK_INT above ICE_CREAM_SANDWICH_MR1 (API 15) means API 16 or later, where
        // MemoryInfo.totalMem exists; the result is converted from bytes to megabytes the same way
        // getAvailableMemory does it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            totalMemory = mi.totalMem / 1048576L;
        } else {
            // totalMem needs API 16, so parse the first line of /proc/meminfo instead
            RandomAccessFile reader = null;
            String load = null;

            try {
                reader = new RandomAccessFile("/proc/meminfo", "r");
                load = reader.readLine();
                reader.close();

                // Get the Number value from the string
                load = load.replaceAll("\\D+", "");
                // Removing every run of non-digits leaves only the kB figure, so "MemTotal:
                // 2048000 kB" becomes "2048000", and dividing by 1024 gives 2000 MB, the same unit
                // the API branch produces.
                totalMemory = Integer.parseInt(load)/1024;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        long total = totalMemory;
        initValues();
        return total;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cpulayout, container, false);

        long total = getTotalMemory();
        long avail = getAvailableMemory();

        // Used memory is derived rather than queried; with total 3800 and avail 1500 it is 2300
        // MB.
        usedMemory = total - avail;

        // Units switch to GB only above 9999 MB, dividing by 1000 rather than 1024. Total is
        // rounded, so 11800 MB shows as 12 GB, while avail and used below use truncating long
        // division, so 11800 MB would show as 11 GB.
        if ( total > 9999 ) {
            totalText = String.valueOf(Math.round(total / 1000F)) + " GB";}
        else {
            totalText = String.valueOf(total) + " MB";}

        if ( avail > 9999 ) {
            availText = String.valueOf(avail / 1000L) + " GB";}
        else {
            availText = String.valueOf(avail) + " MB";}

        if (usedMemory > 9999L) {
            usedText = String.valueOf(usedMemory / 1000L) + " GB";}
        else {
            usedText = String.valueOf(usedMemory) + " MB";}

        valueText = view.findViewById(R.id.memory_used_value);
        valueText.setText(usedText);

        valueText = view.findViewById(R.id.freemb_value);
        valueText.setText(availText);

        valueText = view.findViewById(R.id.total_value);
        valueText.setText(totalText);

        PieView pieView = view.findViewById(R.id.pieView);

        // usedMemory is cast to float before dividing, because long division would give 0 whenever
        // used is less than total. For 2300 of 3800 MB this gives about 60.5 percent and a sweep
        // of 360 * 0.605, about 217.9 degrees. A total of 0 yields NaN or infinity here instead of
        // throwing.
        float percentage = (float) usedMemory / total * 100F;
        pieView.setPercentage(percentage);
        pieView.setPieAngle(360F * (percentage / 100F));

        // The animation is bound to this PieView and runs for 1000 ms from the moment
        // startAnimation is called.
        PieAngleAnimation animation = new PieAngleAnimation(pieView);
        animation.setDuration(1000L);
        pieView.startAnimation(animation);

        pieView.setMainBackgroundColor(getResources().getColor(R.color.piebackground));
        pieView.setPercentageBackgroundColor(getResources().getColor(R.color.colorTheme));
        pieView.setTextColor(getResources().getColor(R.color.colorTheme));

        // The map stays empty when nothing is stored. Any key that is absent from it returns null,
        // and that null becomes the row's value further down.
        Map<String, String> m = new HashMap<>();
        SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("CPUVariables", Context.MODE_PRIVATE);
        if (settings != null) {
            JSONObject obj = null;
            try {
                // An empty JSON object is the default, so a missing "cpu_map" entry produces an
                // empty map instead of a parse exception.
                String jsonString = settings.getString("cpu_map", (new JSONObject()).toString());

                obj = new JSONObject(jsonString);
                Iterator<?> keys = obj.keys();

                while( keys.hasNext() ) {
                    String key = (String)keys.next();
                    // Each value is cast to String. A non-string JSON value makes the cast throw;
                    // the catch below logs it and keeps the entries already copied into m.
                    String value = (String)obj.get(key);
                    m.put(key , value);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The RAM row uses a lower GB cutoff than totalText and rounds. For example, 3800 MB
        // becomes round(3.8) = 4 GB, 600 MB shows as 1 GB, and 400 MB stays "400 MB".
        if ( total > 512 ) {
            ramText = String.valueOf(Math.round(total / 1000F)) + " GB";}
        else {
            ramText = String.valueOf(total) + " MB";}

        // SERIAL is the only key given a fallback text; the other missing keys pass null into
        // their rows.
        String serial = "Unknown";

        if (m.get("SERIAL") != null ) {
            serial = m.get("SERIAL");
        }


        List<String> list = Arrays.asList(getResources().getStringArray(R.array.devicecpu_array));
        // The twelve values are positional: value n is shown beside label n of devicecpu_array.
        // descp[i++] below throws ArrayIndexOutOfBoundsException if that array has more than
        // twelve labels, and extra values are never shown if it has fewer.
        String[] descp = { m.get("CPU_NAME"), m.get("CPU_CORE"),ramText,totalText,m.get("ABI")
                , m.get("CPU_VARIANT"), serial, m.get("CPU_IMPLEMENTER"),
                m.get("CPU_PART"), m.get("CPU_REVISION"),m.get("HARDWARE"), m.get("FEATURES")};
        ListView listView = view.findViewById(R.id.cpu_list);

        DeviceInfoAdapter adapter = new DeviceInfoAdapter(getActivity().
                getApplicationContext(), R.layout.deviceinfolayout);
        listView.setAdapter(adapter);
        int i = 0;
        for(String name: list) {
            adapter.addItem( new DeviceInfo( name , descp[i++]) );
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private int dividerHeight;
            private double scrollRatio;
            private int textSize;
            private int rowOffset;
            private String keyTag;
            private String noteTag;
            private double minScale;
            private int iconPadding;
            private int columnWidth;
            private double baseScale;
            private double maxScale;
            private int rowHeight;
            private double alphaValue;
            private int firstIndex;
            private int rowCount;
            private int endRow;
            private int startRow;
            private String suffixTag;
            private String titleTag;
            private String valueTag;

            {
                initListenerValues();
            }

            // Assigns fixed values to the listener's filler fields; the result is not used.
            public String initListenerValues() {
                titleTag = "Nleufig55fkS";
                rowCount = 97;
                startRow = 15;
                rowHeight = 35;
                alphaValue = -4.446922973085077e-21;
                endRow = 65;
                valueTag = "IQmtHR9kwMa3";
                rowOffset = 51;
                firstIndex = 0;
                scrollRatio = -0.0205078125;
                minScale = 5.8715869922137874e-294;
                columnWidth = 19;
                maxScale = 1.6320498564797494E25;
                baseScale = -7.680573696311164E304;
                textSize = 71;
                iconPadding = 18;
                suffixTag = "rDvaOxXHfTCn";
                dividerHeight = 12;
                keyTag = "cXLEfOICDPUn";
                noteTag = "sHlyj3VdaN9f";
                titleTag.concat(suffixTag);
                double scaleDiff = baseScale - minScale;
                int rowSum = startRow + rowOffset;
                int offsetSum = rowOffset + firstIndex;
                int rangeSum = firstIndex + endRow;
                return "kOBEGtlhkUV6K8ddAz9R";
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The title and value are read back from the tapped row's own TextViews, so the
                // dialog shows exactly what the row displays.
                String selDesc = ((TextView) view.findViewById(R.id.deviceinfo_value))
                        .getText().toString();
                String title = ((TextView) view.findViewById(R.id.deviceinfo))
                        .getText().toString();

                // position indexes this array directly, so devicecpu_help needs an entry for every
                // row, in label order, or help.get throws IndexOutOfBoundsException.
                List<String> help = Arrays.asList(getResources().getStringArray(R.array.
                        devicecpu_help));

                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(getContext(),R.style.AppCompatAlertDialogStyle);
                dlgAlert.setTitle(title + ": " + selDesc);
                dlgAlert.setMessage(help.get(position));

                // A null listener still closes the dialog when OK is pressed, because AlertDialog
                // buttons dismiss it by default.
                dlgAlert.setPositiveButton("OK", null);

                dlgAlert.show();
                initListenerValues();
            }
        });

        CardView card_view = view.findViewById(R.id.card_view);
        card_view.setOnClickListener(new View.OnClickListener() {
            private int subtitleSize;
            private int titleSize;
            private int contentPadding;
            private int cardMargin;
            private String cardTitle;
            private String cardSubtitle;
            private int cardWidth;
            private double elevationRatio;
            private int shadowSize;
            private int headerHeight;
            private int footerHeight;
            private double cornerRatio;

            {
                initCardValues();
            }

            // Assigns fixed values to the listener's filler fields; the result is not used.
            public String initCardValues() {
                cardTitle = "CYcUCa3FB67M";
                elevationRatio = 2.127007175050195e-63;
                cardWidth = 89;
                cardMargin = 68;
                cardSubtitle = "HnTTOGbvzkXC";
                contentPadding = 43;
                cornerRatio = 3.393243817869254e-101;
                shadowSize = 99;
                titleSize = 85;
                subtitleSize = 91;
                headerHeight = 78;
                footerHeight = 50;
                int totalHeight = headerHeight + titleSize;
                return "CZdU7a2tZGHKEbcXzhGR";
            }

            @Override
            public void onClick(View v) {
                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(getContext(),
                        R.style.AppCompatAlertDialogStyle);
                dlgAlert.setTitle("CPU Overview");
                // Unlike the row dialogs, this message is one fixed string and does not depend on
                // which values were loaded.
                dlgAlert.setMessage( getString(R.string.cpu_help));

                dlgAlert.setPositiveButton("OK", null);

                dlgAlert.show();
                initCardValues();
            }
        });
        initValues();
        return view;
    }


    // Assigns fixed values to the filler fields; the result is not used.
    public String initValues() {
        tempScale = 9.626876119803904E182;
        minIndex = 2;
        weightFactor = 1.5976078511923994e-162;
        maxIndex = 79;
        cpuLabel = "llHHYpGqurml";
        timeoutSec = 25;
        abiText = "wEag4SySPaal";
        coreLimit = 36;
        hashSeed = 5;
        loadRatio = -5.0075440230344985e-81;
        cacheSize = 52;
        bufferSize = 9;
        sampleCount = 53;
        batchSize = 26;
        hostTag = "hQwx9bCDNT3z";
        displayOrder = 10;
        int sumA = minIndex + maxIndex;
        int sumB = maxIndex + batchSize;
        double diff = tempScale - loadRatio;
        return "UfJRIzEaDRzJBUgP211m";
    }
}
