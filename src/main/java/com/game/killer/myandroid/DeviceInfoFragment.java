/*
 * Lists device identity values in a ListView backed by DeviceInfoAdapter: Build fields, the
 * ANDROID_ID secure setting, and the screen size in pixels. Each value is paired by position with
 * a label from the deviceinfo_array string array. Tapping a row opens a dialog titled with that
 * row's label and value, whose message is the same-position entry of deviceinfo_help, so the
 * label, value and help arrays must share one order.
 */
package com.game.killer.myandroid;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import app.apps.DeviceInfo;
import app.apps.DeviceInfoAdapter;

import com.newapp.gamekiller.R;

import java.util.Arrays;
import java.util.List;

public class DeviceInfoFragment extends Fragment
{
    private int columns;
    private int lineHeight;
    private String infoTitle;
    private int headerSize;
    private int gapSize;
    private double ratioValue;
    private int marginSize;
    private int padding;
    private int fontSize;

    public DeviceInfoFragment()
    {
        initValues();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.homelayout, container, false);

        // getContext() is non-null here because onCreateView runs while the fragment is attached,
        // so the content resolver lookup can go ahead.
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String resolution;
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the size for the current orientation, so height and width trade
        // places when the device is rotated.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // Height comes first, for example "1920 * 1080 " followed by the home_pixel string.
        resolution = height + " * " + width +  " " + getString(R.string.home_pixel );

        List<String> list = Arrays.asList(getResources().getStringArray(R.array.
                deviceinfo_array));

        // Eleven values, whose order must match deviceinfo_array. descp[i++] below throws if that
        // array has more than eleven labels.
        String[] descp = { Build.MANUFACTURER, Build.BRAND, Build.MODEL,
                Build.BOARD, Build.HARDWARE, Build.SERIAL, androidId, resolution,
                Build.BOOTLOADER, Build.USER, Build.HOST
        };

        ListView listView = view.findViewById(R.id.device_list);

        // The adapter gets the application context and the row layout, and its rows carry the
        // deviceinfo and deviceinfo_value TextViews that the click handler reads.
        DeviceInfoAdapter adapter = new DeviceInfoAdapter(getActivity().getApplicationContext(), R.layout.deviceinfolayout);
        listView.setAdapter(adapter);

        int i = 0;
        for(String name: list) {
            adapter.addItem( new DeviceInfo( name, descp[i++]) );
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private int maxLines;
            private String prefixTag;
            private String labelTag;
            private int valueWidth;
            private int labelWidth;
            private int itemHeight;
            private double zoomRatio;
            private int extraLines;
            private double highRatio;
            private int minLines;
            private double lowRatio;
            private int itemGap;
            private String suffixTag;

            {
                initListenerValues();
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The label and value are read back from the tapped row's own views, so the title
                // matches what the row shows.
                String selDesc = ((TextView) view.findViewById(R.id.deviceinfo_value))
                        .getText().toString();
                String title = ((TextView) view.findViewById(R.id.deviceinfo))
                        .getText().toString();

                List<String> help = Arrays.asList(getResources().getStringArray(R.array.
                        deviceinfo_help));

                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(getContext(),R.style.AppCompatAlertDialogStyle);
                dlgAlert.setTitle(title + ": " + selDesc);
                // position selects the help text, so deviceinfo_help must have at least as many
                // entries as there are rows, or help.get throws IndexOutOfBoundsException.
                dlgAlert.setMessage(help.get(position));

                dlgAlert.setPositiveButton("OK", null);

                dlgAlert.show();
                initListenerValues();
            }

            // Assigns fixed values to the listener's filler fields; the result is not used.
            public String initListenerValues() {
                lowRatio = -2.818361756262618e-293;
                minLines = 4;
                maxLines = 91;
                prefixTag = "AW7f7oa6gkCa";
                highRatio = -1.284522923435364E46;
                suffixTag = "y1aZFE1VbzO4";
                labelTag = "XvWktGBb29Hn";
                labelWidth = 33;
                valueWidth = 21;
                zoomRatio = 1.2216173834785643E184;
                itemGap = 10;
                itemHeight = 35;
                extraLines = 35;
                int lineSum = maxLines + minLines;
                prefixTag.concat(suffixTag);
                double ratioDiff = highRatio - lowRatio;
                int lineTotal = minLines + extraLines;
                return "qoJOrwQvtX79rXmgXNXw";
            }
        });


        initValues();
        return view;
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initValues() {
        headerSize = 44;
        padding = 49;
        gapSize = 10;
        ratioValue = -2.283596308329536E47;
        lineHeight = 48;
        marginSize = 7;
        infoTitle = "uZrHr7i3If5Y";
        columns = 6;
        fontSize = 62;
        return "VjsiHI8rPzRLfvYDGJIG";
    }
}
