/*
 * Builds a screen that describes the device's Android release. onCreateView reads the SDK level,
 * release string, build id, build time and fingerprint from static fields on MainActivity. One
 * if/else chain then picks a codename, release date, support status and icon, which go into header
 * views and a list. The status text turns green or red depending on whether it equals the
 * supported or update-only resource strings. Tapping a list row opens a dialog with the help
 * string at the same index, and tapping the card opens a dialog titled with the summary line.
 */
package com.game.killer.myandroid;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.newapp.gamekiller.R;

import app.apps.DeviceInfo;
import app.apps.DeviceInfoAdapter;

import java.util.Arrays;
import java.util.List;

public class AndroidVersionFragment extends Fragment {

    /**
     * Codename chosen in onCreateView; it is also shown as the second row of the list.
     */
    String osLabel;
    String osReleaseDate;
    /**
     * Holds either one of three string resources or, for unmatched levels, a literal; its text
     * decides the status color.
     */
    String osStatus;
    /**
     * Reused for three TextViews in turn, so after onCreateView it refers to the status view.
     */
    TextView osLabelView;
    ImageView osIconView;
    /**
     * Drawable resource id that is set as the icon view's background.
     */
    Integer osIcon;
    /**
     * Codename plus release string, kept as a field so the card click handler can read the value
     * built in onCreateView.
     */
    String osSummaryText = "";
    private int unusedIntA;
    private int unusedIntB;
    private double unusedDoubleA;
    private int unusedIntC;
    private double unusedDoubleB;
    private String unusedTextA;
    private String unusedTextB;
    private String unusedTextC;
    private double unusedDoubleC;
    private int unusedIntD;
    private int unusedIntE;
    private double unusedDoubleD;
    private int unusedIntF;
    private int unusedIntG;
    private int unusedIntH;
    private String unusedTextD;

    public AndroidVersionFragment() {
        this.resetState();
    }

    // Assigns filler values to the unused fields.
    public String resetState() {
        unusedIntA = 29;
        unusedIntB = 76;
        unusedDoubleA = -3.353916128995943e-302;
        unusedIntC = 60;
        unusedDoubleB = 3.974446316289815E235;
        unusedTextA = "XqmTbpcDRDUC";
        unusedTextB = "DytRFDNb5NXB";
        unusedTextC = "fxE2cwh3vMub";
        unusedDoubleC = -2.039157646249539e-56;
        unusedIntD = 46;
        unusedIntE = 56;
        unusedDoubleD = 1.1313099375916262E140;
        unusedIntF = 44;
        unusedIntG = 59;
        unusedIntH = 17;
        unusedTextD = "eGiiNK7vO8NE";
        int firstSum = this.unusedIntE + this.unusedIntB;
        int secondSum = this.unusedIntB + this.unusedIntH;
        double difference = this.unusedDoubleD - this.unusedDoubleC;
        int thirdSum = this.unusedIntH + this.unusedIntG;
        return "Cbsf68rQUjWxqWY4YtuV";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.oslayout, container, false);
        // osVersion is an Integer, so each equals compares boxed values; MainActivity.sdkVersion
        // must be set before the view is created, or the first equals throws NullPointerException.
        Integer osVersion = MainActivity.sdkVersion;
        String osRelease = MainActivity.osRelease;
        // Branches are tested top-down and each matches exact API levels, so a level newer than O
        // or older than Honeycomb reaches the final else. Several levels share a branch: for
        // example, LOLLIPOP and LOLLIPOP_MR1 both yield "Lollipop".
        if (osVersion.equals(android.os.Build.VERSION_CODES.O)) {
            this.osLabel = "Android O";
            this.osReleaseDate = "Not Available";
            this.osStatus = this.getString(R.string.os_supported);
            // O reuses the Nougat drawable as its icon.
            this.osIcon = R.drawable.ic_android_nougat;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.N_MR1)) {
            this.osLabel = "Nougat";
            this.osReleaseDate = "4 Oct 2016";
            this.osStatus = this.getString(R.string.os_supported);
            this.osIcon = R.drawable.ic_android_nougat;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.N)) {
            this.osLabel = "Nougat";
            this.osReleaseDate = "22 Aug 2016";
            this.osStatus = this.getString(R.string.os_supported);
            this.osIcon = R.drawable.ic_android_nougat;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.M)) {
            this.osLabel = "Marshmallow";
            this.osReleaseDate = "5 Oct 2015";
            this.osStatus = this.getString(R.string.os_supported);
            this.osIcon = R.drawable.ic_marshmellowlogo;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.LOLLIPOP_MR1) || osVersion.equals(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            this.osLabel = "Lollipop";
            this.osReleaseDate = "12 Nov 2014";
            this.osStatus = this.getString(R.string.os_supported);
            this.osIcon = R.drawable.ic_lollipop;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.KITKAT) || osVersion.equals(android.os.Build.VERSION_CODES.KITKAT_WATCH)) {
            this.osLabel = "KitKat";
            this.osReleaseDate = "31 Oct 2013";
            this.osStatus = this.getString(R.string.os_updateonly);
            this.osIcon = R.drawable.ic_kitkat;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.JELLY_BEAN) || osVersion.equals(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) || osVersion.equals(android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            this.osLabel = "Jelly Bean";
            this.osReleaseDate = "9 Jul 2012";
            this.osStatus = this.getString(R.string.os_discontinued);
            this.osIcon = R.drawable.ic_jelly_bean;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) || osVersion.equals(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
            this.osLabel = "Ice Cream Sandwich";
            this.osReleaseDate = "18 Oct 2011";
            this.osStatus = this.getString(R.string.os_discontinued);
            this.osIcon = R.drawable.ic_icecreamsand;
        } else if (osVersion.equals(android.os.Build.VERSION_CODES.HONEYCOMB) || osVersion.equals(android.os.Build.VERSION_CODES.HONEYCOMB_MR1) || osVersion.equals(android.os.Build.VERSION_CODES.HONEYCOMB_MR2)) {
            this.osLabel = "Honeycomb";
            this.osReleaseDate = "22 Feb 2011";
            this.osStatus = this.getString(R.string.os_discontinued);
            // Honeycomb has no codename drawable here, so it uses the launcher icon, the same as
            // the unknown case.
            this.osIcon = R.mipmap.ic_launcher;
        } else {
            this.osLabel = "Version Not available";
            this.osReleaseDate = "Not Available";
            // A plain literal rather than a resource, so it turns green only if it equals,
            // ignoring case, one of the two resource strings checked below.
            this.osStatus = "Not available";
            this.osIcon = R.mipmap.ic_launcher;
        }
        // Example: for SDK level M and a release string r, the summary becomes "Marshmallow "
        // followed by r.
        osSummaryText = this.osLabel + " " + osRelease;
        this.osLabelView = rootView.findViewById(R.id.os_label);
        this.osLabelView.setText(osSummaryText);
        // The same field is reassigned, so from here on it no longer points at the os_label view.
        this.osLabelView = rootView.findViewById(R.id.os_releasedate);
        this.osLabelView.setText(this.osReleaseDate);
        this.osLabelView = rootView.findViewById(R.id.os_status);
        this.osLabelView.setText(this.osStatus);
        // osLabelView now holds the status view, so only the status text is recolored: green for
        // supported or update-only, and red for anything else, including the fallback literal.
        if (this.osStatus.equalsIgnoreCase(getString(R.string.os_supported)) || this.osStatus.equalsIgnoreCase(getString(R.string.os_updateonly))) {
            this.osLabelView.setTextColor(Color.parseColor("#33cc33"));
        } else {
            this.osLabelView.setTextColor(Color.parseColor("#ff3300"));
        }

        this.osIconView = rootView.findViewById(R.id.iv_osicon);
        // Sets the background rather than the image source, so the drawable is drawn to fill the
        // view's bounds.
        this.osIconView.setBackgroundResource(this.osIcon);

        // Row labels come from deviceos_array and row values from osInfoValues, matched by
        // position. The array must therefore list the properties in this order: release, codename,
        // SDK level, build id, build time, fingerprint.
        List<String> deviceosinfolist = Arrays.asList(this.getResources().getStringArray(R.array.deviceos_array));
        // The SDK level and build time go through String.valueOf because each row value is a
        // String.
        String[] osInfoValues = {osRelease, osLabel, String.valueOf(osVersion), MainActivity.buildId, String.valueOf(MainActivity.buildTime), MainActivity.buildFingerprint};

        ListView listView = rootView.findViewById(R.id.os_list);

        // The adapter is attached before any items exist; rows are then appended one at a time
        // through addItem.
        DeviceInfoAdapter devInfoAdapter = new DeviceInfoAdapter(this.getActivity().getApplicationContext(), R.layout.deviceinfolayout);
        listView.setAdapter(devInfoAdapter);
        // i walks osInfoValues alongside the labels. A seventh label in deviceos_array would throw
        // ArrayIndexOutOfBoundsException, while fewer labels just drop the trailing values.
        int i = 0;
        for (String infoName : deviceosinfolist) {
            DeviceInfo info = new DeviceInfo(infoName, osInfoValues[i]);
            devInfoAdapter.addItem(info);
            i++;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            {
                initState();
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Name and value are read back from the tapped row's own TextViews rather than
                // from the source arrays.
                String value = ((TextView) view.findViewById(R.id.deviceinfo_value)).getText().toString();
                String name = ((TextView) view.findViewById(R.id.deviceinfo)).getText().toString();
                // Help text is picked by the row's position, so deviceos_help must be at least as
                // long as the list and in the same order as deviceos_array, or get throws
                // IndexOutOfBoundsException.
                List<String> deviceosinfohelp = Arrays.asList(AndroidVersionFragment.this.getResources().getStringArray(R.array.deviceos_help));
                AlertDialog.Builder builder = new AlertDialog.Builder(AndroidVersionFragment.this.getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(name + ": " + value);
                builder.setMessage(deviceosinfohelp.get(position));
                // A null listener makes the OK button simply dismiss the dialog.
                builder.setPositiveButton("OK", null);
                builder.show();
                this.initState();

            }


            public String initState() {
                unusedIntK = 54;
                unusedIntM = 57;
                unusedIntI = 79;
                unusedTextF = "PjMq6RvBzIHq";
                unusedTextE = "oMv1Dkqdkwyh";
                unusedIntJ = 53;
                unusedDoubleE = 1.9053641054174757E141;
                unusedDoubleF = 8.902094761649811e-67;
                unusedIntL = 70;
                int sum = this.unusedIntI + this.unusedIntM;
                this.unusedTextE.concat(this.unusedTextF);
                return "EiADAP8yGuQZ9gYaj5eO";
            }

            private int unusedIntK;
            private int unusedIntM;
            private int unusedIntI;
            private String unusedTextF;
            private String unusedTextE;
            private int unusedIntJ;
            private double unusedDoubleE;
            private double unusedDoubleF;
            private int unusedIntL;
        });

        // Tapping the card explains the whole version summary rather than a single property.
        CardView cardView = rootView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {

            {
                initState();
            }

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AndroidVersionFragment.this.getContext(), R.style.AppCompatAlertDialogStyle);
                // Reads the field when the click happens, which gives the summary built above.
                builder.setTitle(AndroidVersionFragment.this.osSummaryText);
                builder.setMessage(AndroidVersionFragment.this.getString(R.string.os_help_version));
                builder.setPositiveButton("OK", null);
                builder.show();
                this.initState();
            }

            public String initState() {
                unusedIntD = 25;
                unusedIntA = 4;
                unusedIntG = 18;
                unusedIntB = 46;
                unusedIntE = 0;
                unusedIntC = 80;
                unusedIntH = 83;
                unusedIntF = 56;
                return "dbPT8QR3dBiBnzuOijeo";
            }

            private int unusedIntD;
            private int unusedIntA;
            private int unusedIntG;
            private int unusedIntB;
            private int unusedIntE;
            private int unusedIntC;
            private int unusedIntH;
            private int unusedIntF;
        });
        this.resetState();
        return rootView;
    }
}
