/*
 * Lists every sensor the device reports. onCreateView asks SensorManager for TYPE_ALL and shows
 * the count in a header. It then builds two parallel lists, sensor names and icon ids from
 * sensorIconForType, and feeds them into a SensorInfoAdapter row by row. Tapping a row starts
 * SensorActivity with the row's displayed name as the "sensorname" extra.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.newapp.gamekiller.R;

import app.apps.SensorInfo;
import app.apps.SensorInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SensorListFragment extends Fragment {

    TextView sensorCountView;
    /**
     * Fetched fresh from the host activity on each onCreateView.
     */
    private SensorManager sensorManager;
    private int unusedIntA;
    private int unusedIntB;
    private String unusedTextA;
    private int unusedIntC;
    private int unusedIntD;
    private int unusedIntE;
    private int unusedIntF;
    private int unusedIntG;
    private int unusedIntH;
    private String unusedTextB;
    private double unusedDoubleB;
    private String unusedTextC;

    public SensorListFragment() {
        this.resetState();
    }

    // Assigns filler values to the unused fields.
    public String resetState() {
        unusedIntE = 42;
        unusedIntB = 83;
        unusedTextA = "kaxsCnAPhWVm";
        unusedTextD = "qyyMrILL76oC";
        unusedDoubleE = 2.7581404337476135E116;
        unusedIntD = 68;
        unusedIntI = 67;
        unusedDoubleD = 6.705522537231445e-8;
        unusedIntG = 71;
        unusedIntF = 74;
        unusedTextB = "U1JxxeM3Av4P";
        unusedIntA = 17;
        unusedDoubleB = -4.457475805894872E303;
        unusedDoubleC = 8.638253648038834e-239;
        unusedIntH = 11;
        unusedIntC = 46;
        unusedTextC = "MTDzo8VdJ3G9";
        this.unusedTextC.concat(this.unusedTextB);
        int firstSum = this.unusedIntF + this.unusedIntC;
        this.unusedTextB.concat(this.unusedTextD);
        int secondSum = this.unusedIntC + this.unusedIntG;
        int thirdSum = this.unusedIntG + this.unusedIntA;
        return "ihiYmHI437DQxtIFOZNL";
    }

    private double unusedDoubleD;
    private String unusedTextD;
    private int unusedIntI;
    private double unusedDoubleC;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set the view
        View rootView = inflater.inflate(R.layout.sensorlayout, container, false);

        // Get the widgets reference from xml layout
        sensorCountView = rootView.findViewById(R.id.sensor_number);

        // getActivity() is available here because onCreateView runs while the fragment is attached
        // to its activity.
        this.sensorManager = (SensorManager) this.getActivity().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> deviceSensors = this.sensorManager.getSensorList(Sensor.TYPE_ALL);

        // Example: with 14 sensors, the header reads "14 " plus the sensor_available string plus
        // "!".
        this.sensorCountView.setText(deviceSensors.size() + " " + this.getString(R.string.sensor_available) + "!");


        // Only a non-zero count turns green; with no sensors, the layout's default color stays.
        if (deviceSensors.size() != 0) {
            this.sensorCountView.setTextColor(getResources().getColor(R.color.greentext));
        }

        ArrayList<String> arrSensorNames = new ArrayList<>();
        ArrayList<Integer> arrSensorIcons = new ArrayList<>();
        int i1;
        // Names and icons are filled in one loop, so index i in both lists refers to the same
        // sensor. add(i1, …) always appends, because i1 equals the list's current size.
        for (i1 = 0; i1 < deviceSensors.size(); i1++) {

            arrSensorNames.add(i1, deviceSensors.get(i1).getName());
            arrSensorIcons.add(i1, sensorIconForType(deviceSensors.get(i1).getType()));
        }

        ListView listView = rootView.findViewById(R.id.sensor_list);

        SensorInfoAdapter devInfoAdapter = new SensorInfoAdapter(this.getActivity().getApplicationContext(), R.layout.sensorinfolayout);
        listView.setAdapter(devInfoAdapter);

        // i1 is reset so it can serve as the icon index, pairing each name with its icon.
        i1 = 0;
        for (String infoName : arrSensorNames) {
            SensorInfo info = new SensorInfo(infoName, arrSensorIcons.get(i1));
            devInfoAdapter.addItem(info);
            i1++;
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            {
                initState();
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the displayed name is sent, so the receiving activity has to identify the
                // sensor from that text alone.
                String sensorName = ((TextView) view.findViewById(R.id.sensorinfo)).getText().toString();
                Intent showSensor = new Intent(SensorListFragment.this.getActivity(), SensorActivity.class);
                showSensor.putExtra("sensorname", sensorName);
                SensorListFragment.this.startActivity(showSensor);
                this.initState();
            }

            public String initState() {
                unusedIntA = 30;
                return "CiKJM5D3weVuYAjlvcxU";
            }
            private int unusedIntA;
        });
        this.resetState();
        return rootView;
    }
    private double unusedDoubleE;

    /**
     * Maps a Sensor.TYPE_* constant to a drawable id, and is static so it needs no fragment
     * instance. Related types share one icon: accelerometer and linear acceleration, both
     * temperature types, the three rotation-vector kinds, and calibrated and uncalibrated
     * gyroscope. Any type not listed returns the generic ic_sensor. Example:
     * TYPE_GAME_ROTATION_VECTOR returns sensor_rotation.
     */
    public static int sensorIconForType(int type) {
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_LINEAR_ACCELERATION:
                return R.drawable.sensor_accelerometer;
            case Sensor.TYPE_MAGNETIC_FIELD:
                return R.drawable.sensor_magnet;
            case Sensor.TYPE_ORIENTATION:
                return R.drawable.sensor_orientation;
            case Sensor.TYPE_GYROSCOPE:
                return R.drawable.sensor_gyroscope;
            case Sensor.TYPE_LIGHT:
                return R.drawable.sensor_light;
            case Sensor.TYPE_PRESSURE:
                return R.drawable.sensor_pressure;
            case Sensor.TYPE_TEMPERATURE:
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                return R.drawable.sensor_temperature;
            case Sensor.TYPE_PROXIMITY:
                return R.drawable.sensor_proximity;
            case Sensor.TYPE_GRAVITY:
                return R.drawable.sensor_gravity;
            case Sensor.TYPE_ROTATION_VECTOR:
                return R.drawable.sensor_rotation;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                return R.drawable.sensor_humidity;
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                return R.drawable.sensor_magnetic_uncalibrated;
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                return R.drawable.sensor_rotation;
            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                return R.drawable.sensor_gyroscope;
            case Sensor.TYPE_SIGNIFICANT_MOTION:
                return R.drawable.sensor_motion;
            case Sensor.TYPE_STEP_DETECTOR:
                return R.drawable.sensor_stepdetector;
            case Sensor.TYPE_STEP_COUNTER:
                return R.drawable.sensor_stepcounter;
            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
                return R.drawable.sensor_rotation;
            case Sensor.TYPE_HEART_RATE:
                return R.drawable.sensor_heartsensor;
            default:
                return R.drawable.ic_sensor;
        }
    }

}
