/*
 * Reports which hardware and software features the device declares. Each String field starts as
 * "Not Supported", and onCreateView switches it to "Available" when
 * PackageManager.hasSystemFeature reports the feature. The fingerprint field is switched instead
 * when FingerprintManagerCompat detects hardware. The values are then put in a fixed order, paired
 * by position with labels from features_array, and shown in a ListView; tapping a row shows the
 * same-position entry of features_help. Fields are only ever set to "Available", so an instance
 * whose view is created again keeps earlier results.
 */
package com.game.killer.myandroid;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import app.apps.DeviceInfo;
import app.apps.DeviceInfoAdapter;

import com.newapp.gamekiller.R;

import java.util.Arrays;
import java.util.List;

public class FeatureFragment extends Fragment
{
    /**
     * Each field holds the display text for one feature row. The order of these declarations does
     * not decide the row order; the features array in onCreateView does.
     */
    String wifi = "Not Supported";
    String wifiDirect = "Not Supported";
    String bluetooth = "Not Supported";
    String bluetoothLe = "Not Supported";
    String gps = "Not Supported";
    String nfc = "Not Supported";
    String microphone = "Not Supported";
    String cameraFlash = "Not Supported";
    String usbHost = "Not Supported";
    String usbAccessory = "Not Supported";
    String multitouch = "Not Supported";
    String lowLatencyAudio = "Not Supported";
    String audioOutput = "Not Supported";
    String fingerprint = "Not Supported";
    String frontCamera = "Not Supported";
    String consumerIr = "Not Supported";
    String gamepad = "Not Supported";
    String hifiSensors = "Not Supported";
    String printing = "Not Supported";
    String cdma = "Not Supported";
    String gsm = "Not Supported";
    String appWidgets = "Not Supported";
    String proAudio = "Not Supported";
    String sipVoip = "Not Supported";
    String sip = "Not Supported";



    private int thumbSize;
    private int spanCount;
    private int delayMs;
    private int iconSize;
    private int pollInterval;
    public FeatureFragment()
    {
        initValues();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.featurelayout, container, false);

        // The FEATURE_ constants are plain strings compiled into the app, so checking one newer
        // than the device's release does not fail: the device just does not list it, the call
        // returns false, and the row stays "Not Supported".
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI)) {
            wifi = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            wifiDirect = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            bluetooth = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothLe = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            nfc = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            gps = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            microphone = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            cameraFlash = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            frontCamera = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            usbHost = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY)) {
            usbAccessory = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)) {
            multitouch = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)) {
            lowLatencyAudio = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)) {
            audioOutput = "Available";
        }

        // Fingerprint support is judged by the compat manager's hardware check instead of a
        // feature flag. FingerprintManagerCompat reports no hardware on releases before API 23.
        if (FingerprintManagerCompat.from(getContext()).isHardwareDetected()) {
            fingerprint = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)) {
            consumerIr = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_GAMEPAD)) {
            gamepad = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_HIFI_SENSORS)) {
            hifiSensors = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PRINTING)) {
            printing = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)) {
            cdma = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM)) {
            gsm = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)) {
            appWidgets = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO)) {
            proAudio = "Available";
        }

        // SIP and SIP over VoIP are checked separately, so the VoIP row may read "Available"
        // independently of the plain SIP row.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP)) {
            sip = "Available";
        }

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP)) {
            sipVoip = "Available";
        }

        // The labels come from features_array, and each label n is paired with entry n of the
        // features array below.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.
                features_array));

        // Twenty-five values, one per field. This order, not the field declaration order, decides
        // which label each value gets; index 5 is cameraFlash even though cameraFlash is the
        // eighth field declared.
        String[] features = { wifi, wifiDirect, bluetooth, bluetoothLe, gps, cameraFlash,
                frontCamera, microphone, nfc, usbHost, usbAccessory, multitouch, lowLatencyAudio,
                audioOutput, proAudio, consumerIr, gamepad, hifiSensors, printing,
                cdma, gsm, fingerprint, appWidgets, sip, sipVoip
        };

        // device_list is looked up in this fragment's own inflated layout, so it refers to the
        // list view in featurelayout.
        ListView listView = view.findViewById(R.id.device_list);

        DeviceInfoAdapter adapter = new DeviceInfoAdapter(getActivity().
                getApplicationContext(), R.layout.deviceinfolayout);
        listView.setAdapter(adapter);

        int i = 0;
        // features[i++] throws once features_array has more than 25 entries; with fewer, the
        // trailing values are never shown.
        for(String name: list) {
            adapter.addItem( new DeviceInfo( name, features[i++]) );
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private double rowRatio;
            private int rowIndex;
            private String rowTag;
            private int rowWidth;

            {
                initListenerValues();
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The label and value are read back from the tapped row's TextViews, so the dialog
                // title repeats exactly what the row displays, such as "Available".
                String selDesc = ((TextView) view.findViewById(R.id.deviceinfo_value))
                        .getText().toString();

                String title = ((TextView) view.findViewById(R.id.deviceinfo))
                        .getText().toString();

                List<String> help = Arrays.asList(getResources().getStringArray(R.array.
                        features_help));

                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(getContext(),R.style.AppCompatAlertDialogStyle);
                dlgAlert.setTitle(title + ": " + selDesc);
                // help.get(position) throws IndexOutOfBoundsException if features_help is shorter
                // than the list, so it must hold one entry per row, in label order.
                dlgAlert.setMessage(help.get(position));

                // The null listener still dismisses the dialog on OK, because AlertDialog buttons
                // close it by default.
                dlgAlert.setPositiveButton("OK", null);

                dlgAlert.show();
                initListenerValues();
            }

            // Assigns fixed values to the listener's filler fields; the result is not used.
            public String initListenerValues() {
                rowIndex = 38;
                rowTag = "ZbOJPyIgKdPh";
                rowWidth = 75;
                rowRatio = -2.9793738504863834E209;
                return "XFpccUylv2BDefEJqDFU";
            }
        });


        initValues();
        return view;
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initValues() {
        thumbSize = 56;
        spanCount = 48;
        delayMs = 18;
        iconSize = 75;
        pollInterval = 53;
        return "oUtVaCJvN1PAAut4Y5P7";
    }
}
