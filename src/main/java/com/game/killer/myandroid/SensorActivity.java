/*
 * Shows the details and live readings of one device sensor, chosen by the "sensorname" extra of
 * the launching intent. onCreate sets the layout, titles the toolbar with that name, then
 * findSensor scans every sensor for a case-insensitive name match. For a match it inflates the
 * detail layout into a ViewStub and fills resolution, power and range with units picked by sensor
 * type, and for most types it registers this activity as listener for the default sensor of that
 * type. Readings arrive in onSensorChanged, which formats them by type into one shared text view,
 * while register records each registration so onResume can restore what onPause removed. Taps on
 * the info fields open help dialogs titled with the field's label and its current value.
 */
package com.game.killer.myandroid;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the details and the live readings of the sensor named in the
 * launching intent.
 */
public class SensorActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Views filled by loadSensorLayout after the stub is inflated; titleView is looked up again on
     * every sensor event just before its text is replaced.
     */
    TextView resolutionView, maxRangeView, titleView;
    TextView powerView;
    /**
     * Set only by the cases that pick a type-specific icon; the default case leaves whatever image
     * the inflated layout provides.
     */
    ImageView iconView;
    /**
     * Found only in the cases that hide the live-readings card: significant motion, step detector
     * and the default.
     */
    CardView cardView;

    /**
     * Fetched in findSensor and again in every register method; onPause and onResume use it
     * without a check, relying on findSensor having set it during onCreate.
     */
    private SensorManager sensorManager;
    /**
     * The sensor and rate of the last registration, which onResume registers again once onPause
     * has dropped them.
     */
    private Sensor listenedSensor;
    /**
     * SensorManager delay constant passed along with listenedSensor; SENSOR_DELAY_NORMAL for most
     * types and SENSOR_DELAY_FASTEST for the step counter.
     */
    private int listenedRate;
    /**
     * Becomes true in the first onPause and is never set back to false. Its only effect is to stop
     * onResume from registering a second time on the first resume, when onCreate has already
     * registered through findSensor.
     */
    private boolean paused;
    /**
     * The intent that started the activity; its "sensorname" extra both titles the toolbar and
     * selects the sensor, so it is read in onCreate before initToolbar and findSensor run.
     */
    Intent launchIntent;
    /**
     * Last three values of whichever three-axis event was handled most recently (acceleration,
     * gravity, rotation, field or orientation), shared by all those branches. offsetX, offsetY and
     * offsetZ hold values 3 to 5 of uncalibrated gyroscope and magnetometer events.
     */
    double accelX, accelY, accelZ,offsetY,offsetZ,offsetX;

    private double threshold, scale, weight ;
    private String tag, label, note;
    private double baseline;
    private int count;
    private String caption;
    private int limit;

    /**
     * Placeholder in sensor_detaillayout. Every case of loadSensorLayout points it at the same
     * layout and inflates it, which replaces the stub in the view tree; layoutView keeps the
     * inflated root.
     */
    ViewStub layoutStub;
    View layoutView;


    /**
     * The sensor being described. findSensor assigns each list entry to it in turn, so during a
     * match it is the matched sensor, but after the scan it is the last sensor in the list. It
     * stays null only when the list is empty.
     */
    Sensor currentSensor = null;

    /**
     * Step counter reading used as the zero point; the value 0 means no reading has been taken
     * yet, and it lasts as long as this activity instance.
     */
    private float stepBaseline;

    public SensorActivity() {
        resetState();
    }

    /**
     * Installs the toolbar as action bar, titles it with the requested sensor name and shows a
     * close icon as the Up button. If the content view has no such toolbar, nothing changes. It
     * needs setContentView and launchIntent to be set first.
     */
    private void initToolbar(){
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // After setSupportActionBar, getSupportActionBar returns the bar backed by this
            // toolbar, so these calls act on it.
            getSupportActionBar().setTitle(launchIntent.getStringExtra("sensorname"));
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the default Up arrow. Pressing it reaches onSupportNavigateUp, which closes
            // the activity.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_sensor_close);
        }
        resetState();
    }

    /**
     * The one place where the listener gets registered. It stores the sensor and rate before
     * registering, so onResume can restore exactly this registration after onPause has removed it.
     * A later call overwrites the record, so only the most recent registration is restored.
     */
    private void register(Sensor sensor, int rate) {
        listenedSensor = sensor;
        listenedRate = rate;
        // The activity itself is the listener, so every registered sensor reports to
        // onSensorChanged and onAccuracyChanged.
        sensorManager.registerListener(this, sensor, rate);
    }

    /**
     * Like the other register methods, this registers the default sensor of one type at normal
     * delay. On a device with several sensors of that type, this can be a different sensor object
     * from the matched currentSensor, so the live values and the shown specs may come from
     * different sensors.
     */
    public void registerProximity(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerHumidity(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerRotationVector(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    /**
     * The only registration at SENSOR_DELAY_FASTEST. Each reading it delivers is shown by
     * onSensorChanged minus stepBaseline.
     */
    public void registerStepCounter(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),SensorManager.SENSOR_DELAY_FASTEST);
        resetState();
    }

    /**
     * Takes a Sensor type constant, not a layout id. For every type it points the stub at the same
     * layout, inflates it, writes currentSensor's resolution, power and maximum range, then picks
     * an icon and a registration by type. It returns the chosen drawable id. layoutStub and
     * currentSensor must be set, and it can run only once per stub.
     */
    public int loadSensorLayout(int layoutId){
        //From sensor.type
        int imageResource = R.drawable.ic_sensor;
        // Units follow the type: m/s² for acceleration and gravity, rad/s for gyroscopes, μT for
        // magnetic fields, and lx, °, hPa, cm or % where they apply. Temperature, heart rate,
        // rotation vectors, motion, step types and unknown types show bare numbers. Power always
        // gets " mA".
        switch(layoutId){
            case Sensor.TYPE_ACCELEROMETER:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                // The unit is concatenated to the float before String.valueOf, so a resolution of
                // 0.0047 is shown as "0.0047 m/s²".
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+" m/s²"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" m/s²"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_accelerometer);
                registerAccelerometer();
                imageResource = R.drawable.sensor_accelerometer;
                break;

            // The deprecated TEMPERATURE type shares this case, so both types register the ambient
            // temperature sensor; onSensorChanged has a branch only for the ambient type.
            case Sensor.TYPE_TEMPERATURE:
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_temperature);
                registerAmbientTemperature();
                imageResource = R.drawable.sensor_temperature;
                break;

            // Gravity uses the same m/s² units and the same three-axis display as the
            // accelerometer, but has its own icon and registration.
            case Sensor.TYPE_GRAVITY:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+" m/s²"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" m/s²"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_gravity);
                registerGravity();
                imageResource = R.drawable.sensor_gravity;
                break;

            case Sensor.TYPE_GYROSCOPE:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " rad/s"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" rad/s"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_gyroscope);
                registerGyroscope();
                imageResource = R.drawable.sensor_gyroscope;
                break;

            // Uses the gyroscope icon; its events carry six values, which onSensorChanged shows as
            // angular speed followed by estimated drift.
            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+" rad/s"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" rad/s"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_gyroscope);
                registerGyroscopeUncalibrated();
                imageResource = R.drawable.sensor_gyroscope;
                break;

            // Resolution and range are shown without a unit. The live value appears only once a
            // positive reading arrives.
            case Sensor.TYPE_HEART_RATE:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_heartsensor);
                registerHeartRate();
                imageResource = R.drawable.sensor_heartsensor;
                break;

            case Sensor.TYPE_LIGHT:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+" lx"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" lx"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_light);
                registerLight();
                imageResource = R.drawable.sensor_light;
                break;

            case Sensor.TYPE_LINEAR_ACCELERATION:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " m/s²"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" m/s²"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_accelerometer);
                registerLinearAcceleration();
                imageResource = R.drawable.sensor_accelerometer;
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " μT"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" μT"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_magnet);
                registerMagnetometer();
                imageResource = R.drawable.sensor_magnet;
                break;

            // Events of this type also carry six values; onSensorChanged shows the last three as
            // iron bias estimation.
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " μT"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+ " μT"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_magnetic_uncalibrated);
                registerMagneticUncalibrated();
                imageResource = R.drawable.sensor_magnetic_uncalibrated;
                break;

            // Resolution and range are in degrees; readings are shown as azimuth, pitch and roll.
            case Sensor.TYPE_ORIENTATION:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " °"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower() +" mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" °"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_orientation);
                registerOrientation();
                imageResource = R.drawable.sensor_orientation;
                break;

            case Sensor.TYPE_PRESSURE:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " hPa"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" hPa"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_pressure);
                registerPressure();
                imageResource = R.drawable.sensor_pressure;
                break;


            // Proximity specs are in cm, matching the unit of the live reading.
            case Sensor.TYPE_PROXIMITY:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+" cm"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" cm"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_proximity);
                registerProximity();
                imageResource = R.drawable.sensor_proximity;
                break;

            case Sensor.TYPE_RELATIVE_HUMIDITY:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()+ " %"));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()+" %"));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_humidity);
                registerHumidity();
                imageResource = R.drawable.sensor_humidity;
                break;

            case Sensor.TYPE_ROTATION_VECTOR:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_rotation);
                registerRotationVector();
                imageResource = R.drawable.sensor_rotation;
                break;

            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_rotation);
                registerGameRotationVector();
                imageResource = R.drawable.sensor_rotation;
                break;

            // No listener is registered for significant motion or the step detector. The
            // live-readings card is hidden instead, and listenedSensor keeps its previous value,
            // which is null on a fresh activity, so onResume has nothing to restore.
            case Sensor.TYPE_SIGNIFICANT_MOTION:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_motion);
                cardView = findViewById(R.id.card_view_sensor);
                cardView.setVisibility(View.GONE);
                imageResource = R.drawable.sensor_motion;
                break;

            case Sensor.TYPE_STEP_DETECTOR:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower()+ " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_stepdetector);
                cardView = findViewById(R.id.card_view_sensor);
                cardView.setVisibility(View.GONE);
                imageResource = R.drawable.sensor_stepdetector;
                break;

            case Sensor.TYPE_STEP_COUNTER:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_stepcounter);
                registerStepCounter();
                imageResource = R.drawable.sensor_stepcounter;
                break;

            // Registration runs inside a try, so a failure is only printed to standard output and
            // the icon and return value are still set.
            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(currentSensor.getPower() + " mA");
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                iconView = findViewById(R.id.sensor_image);
                iconView.setImageResource(R.drawable.sensor_rotation);
                try {
                    registerGeomagneticRotation();
                }catch(Exception e){System.out.print("Something went wrong in geomagnetic rotation vector");}
                imageResource = R.drawable.sensor_rotation;
                break;

            // Any type not listed gets only the spec values, the generic ic_sensor id and a hidden
            // card; iconView is not touched and nothing is registered.
            default:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutView = layoutStub.inflate();
                resolutionView = findViewById(R.id.sensor_resolution_value);
                resolutionView.setText(String.valueOf(currentSensor.getResolution()));
                powerView = findViewById(R.id.sensor_power_value);
                powerView.setText(String.valueOf(currentSensor.getPower()+ " mA"));
                maxRangeView = findViewById(R.id.sensor_maximum_range_value);
                maxRangeView.setText(String.valueOf(currentSensor.getMaximumRange()));
                cardView = findViewById(R.id.card_view_sensor);
                cardView.setVisibility(View.GONE);
                imageResource = R.drawable.ic_sensor;
                break;
        }
        resetState();
        // For example, TYPE_LIGHT returns R.drawable.sensor_light, the same id already set on
        // iconView.
        return imageResource;
    }



    /**
     * Up closes this screen with finish() instead of navigating to a parent activity; returning
     * false reports that no Up navigation was performed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        resetState();
        return false;
    }

    /**
     * Scans every sensor for one whose name equals the "sensorname" extra, ignoring case. For each
     * match it loads the typed layout and fills the name, type, vendor and version fields. With no
     * match, nothing is inflated or registered and the screen keeps its initial content.
     */
    public void findSensor(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        List<List<String>> sensorDetail = new ArrayList<List<String>>();

        for (int i = 0; i < sensorList.size(); i++) {
            // Assigned before the name test, so loadSensorLayout and showSensorInfo read the
            // matched sensor inside the loop.
            currentSensor = sensorList.get(i);

            // getStringExtra gives null when the extra is absent, and equalsIgnoreCase(null) is
            // false, so no sensor matches in that case.
            if(currentSensor.getName().equalsIgnoreCase(launchIntent.getStringExtra("sensorname"))){
                try{
                // Looked up on each match. A second sensor with the same name finds the stub
                // already replaced by the first inflation; any exception from loading is caught
                // and only printed, so the screen keeps what the first match set up.
                layoutStub = findViewById(R.id.layout_stub);
                loadSensorLayout(sensorList.get(i).getType());
                // Runs after loadSensorLayout, so the name and type fields are filled only when
                // loading the layout did not throw.
                showSensorInfo();}
                catch(Exception e){System.out.print("sensor layout unable to load");}
            }

        }
        resetState();
    }

    /**
     * Writes the name, numeric type, vendor and version of currentSensor into their text fields,
     * and does nothing when currentSensor is null. The type appears as its integer constant, such
     * as 1 for the accelerometer.
     */
    public void showSensorInfo(){
            if(currentSensor!=null){
                ((TextView) findViewById(R.id.sensor_name_value)).setText(currentSensor.getName());
                ((TextView) findViewById(R.id.sensor_inttype_value)).setText(String.valueOf(currentSensor.getType()));
                ((TextView) findViewById(R.id.sensor_vendor_value)).setText(currentSensor.getVendor());
                ((TextView) findViewById(R.id.sensor_version_value)).setText(String.valueOf(currentSensor.getVersion()));
            }
            resetState();
    }

    public void registerAccelerometer(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerLinearAcceleration(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerAmbientTemperature(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }


    /**
     * Accuracy changes are not shown; readings are displayed as they arrive, whatever their
     * accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        resetState();
    }

    /**
     * Order matters: launchIntent first, then the content view, then the toolbar and sensor lookup
     * that read both. Click listeners come last because several target views exist only after
     * findSensor has inflated the stub.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        launchIntent = getIntent();
        setContentView(R.layout.sensor_detaillayout);
        initToolbar();
        // findSensor both fills the screen and registers the listener, so readings can start
        // arriving before onResume.
        findSensor();

        // Tapping the live-readings card opens a general help dialog. For the types that hide the
        // card it cannot be tapped, but the listener is still attached.
        findViewById(R.id.card_view_sensor).setOnClickListener(new View.OnClickListener() {
            private double cardValueC;
            private double cardValueD;
            private String cardTextA;
            private String cardTextD;
            private String cardTextB;
            private String cardTextC;

            private int cardCountA;
            private int cardCountB;


            private double cardValueA;
            private double cardValueB;
            {
                initCardState();
            }
            @Override
            public void onClick(View view) {
                // The builder takes the activity as its context; a null listener on the positive
                // button makes OK just dismiss the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Sensor Overview");
                builder.setMessage(getString(R.string.sensor_help)).setPositiveButton("OK",null);
                builder.show();

                initCardState();
            }

            public String initCardState(){
                cardValueC = -4.789048565205903E54;
                cardValueD = -4.195188501171101E-177;
                cardTextA = "ojz9fw26vrRi";
                cardCountA = 78;
                cardTextD = "gHPQZamW189z";
                cardTextB = "xiDZLNiPkMfQ";
                cardValueA = 4.514810859101807E205;
                cardCountB = 13;
                cardTextC = "gmtxnQEyCki6";
                cardValueB = 7.026353636049091E-150;
                cardTextD.concat(cardTextB);
                cardTextB.concat(cardTextC);
                double dbsum01 = cardValueC - cardValueD;
                double dbsum02 = cardValueD - cardValueB;
                int sum01 = cardCountB + cardCountA;
                cardTextC.concat(cardTextA);

                return "kiAXkiQDrX9kN6n8t69Y";
            }

        });

        // Tapping the name value opens a help dialog whose title joins the label text and the
        // value text with ": ", so a label "Name" and value "X" give the title "Name: X".
        findViewById(R.id.sensor_name_value).setOnClickListener(new View.OnClickListener() {
            private String nameTextA;
            private String nameTextB;
            private String nameTextC;
            private String nameTextD;
            private String nameTextE;
            private String nameTextF;
            private String nameTextG;


            private double nameValueA;
            private double nameValueB;
            private double nameValueC;
            private double nameValueD;
            private double nameValueE;
            private double nameValueF;
            private double nameValueG;

            private int nameCountA;
            private int nameCountB;
            private int nameCountC;
            private int nameCountD;
            {
                initNameState();
            }
            @Override
            public void onClick(View view) {
                // Both texts are read at tap time, so the title shows what showSensorInfo wrote,
                // or the layout's own text when no sensor matched.
                String namelabel = ((TextView) findViewById(R.id.sensor_name)).getText().toString();
                String name = ((TextView) findViewById(R.id.sensor_name_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(namelabel + ": " + name);
                builder.setMessage(getString(R.string.sensor_name_help)).setPositiveButton("OK", null);
                builder.show();

                initNameState();
            }

            public String initNameState(){
                nameValueF = 2.1922524559963544E48;
                nameValueC = -1.4678391142336458E107;
                nameValueD = -6.286414261996072E25;
                nameCountB = 56;
                nameCountC = 41;
                nameTextB = "zPt8JysYN9SF";
                nameTextF = "jGzkU9xChJIb";
                nameTextA = "jmD8TfiwHj8R";
                nameValueA = -1.6475514384313463E158;
                nameTextC = "iw3q4DPIVHiO";
                nameCountD = 69;
                nameValueB = 2.3075699946520346E206;
                nameTextD = "Shd6loNKze5r";
                nameCountA = 22;
                nameTextE = "YNIJOnvqXUVe";
                nameTextG = "tEERRIgduVjt";
                nameValueG = 1.9121718514699234E-218;
                nameValueE = -1.9795667847612067E240;
                nameTextE.concat(nameTextC);
                int sum01 = nameCountD + nameCountB;
                double dbsum01 = nameValueC - nameValueA;
                int sum02 = nameCountB + nameCountA;
                nameTextC.concat(nameTextB);
                nameTextB.concat(nameTextG);
                nameTextG.concat(nameTextA);
                double dbsum02 = nameValueA - nameValueD;
                int sum03 = nameCountA + nameCountC;

                return "wwvIXXVPKjevWhUTC6OR";
            }
        });

        // The value shown is the integer type written by showSensorInfo, so a label "Type" and the
        // accelerometer give the title "Type: 1".
        findViewById(R.id.sensor_inttype_value).setOnClickListener(new View.OnClickListener() {
            private String typeTextA;

            private double typeValueA;

            private int typeCountA;
            private int typeCountB;
            private int typeCountC;
            private int typeCountD;
            private int typeCountE;
            {
                initTypeState();
            }
            @Override
            public void onClick(View view) {
                String typelabel = ((TextView) findViewById(R.id.sensor_inttype)).getText().toString();
                String type = ((TextView) findViewById(R.id.sensor_inttype_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(typelabel + ": " + type);
                builder.setMessage(getString(R.string.sensor_type_help)).setPositiveButton("OK", null);
                builder.show();

                initTypeState();
            }

            public String initTypeState(){
                typeCountE = 52;
                typeCountA = 56;
                typeValueA = -5.143241314494083E303;
                typeCountB = 20;
                typeTextA = "ur44EYAlSXnA";
                typeCountD = 93;
                typeCountC = 73;

                return "v1BzqNgQ29FIZ7BSOiLO";
            }

        });

        // Same pattern as the name dialog: the label text of sensor_vendor and the vendor string
        // form the title above the vendor help text.
        findViewById(R.id.sensor_vendor_value).setOnClickListener(new View.OnClickListener() {
            private String vendorTextA;
            private String vendorTextB;
            private String vendorTextC;

            private double vendorValueA;
            private double vendorValueB;
            private double vendorValueC;

            private int vendorCountA;
            private int vendorCountB;
            private int vendorCountC;
            private int vendorCountD;
            {
                initVendorState();
            }
            @Override
            public void onClick(View view) {
                String vendorlabel = ((TextView) findViewById(R.id.sensor_vendor)).getText().toString();
                String vendor = ((TextView) findViewById(R.id.sensor_vendor_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(vendorlabel + ": " + vendor);
                builder.setMessage(getString(R.string.sensor_vendor_help)).setPositiveButton("OK", null);
                builder.show();


                initVendorState();
            }

            public String initVendorState(){
                vendorCountC = 32;
                vendorValueC = -9.643282869004178E279;
                vendorTextA = "OEyYsuTN4SIi";
                vendorValueA = -1.2876896209166373E36;
                vendorCountA = 98;
                vendorTextB = "qxBWjP7r9JX2";
                vendorTextC = "BJLFGVkauMLW";
                vendorValueB = -4.25671531235174E225;
                vendorCountB = 68;
                vendorCountD = 74;
                int sum01 = vendorCountD + vendorCountC;
                int sum02 = vendorCountC + vendorCountA;
                vendorTextB.concat(vendorTextC);
                vendorTextC.concat(vendorTextA);

                return "LMTUsf5GXvuGf738eQh4";
            }
        });

        // The version is the integer that showSensorInfo wrote with String.valueOf, shown after
        // the label in the title.
        findViewById(R.id.sensor_version_value).setOnClickListener(new View.OnClickListener() {
            private String versionTextA;
            private String versionTextB;
            private String versionTextC;
            private String versionTextD;
            private String versionTextE;
            private String versionTextF;
            private String versionTextG;
            private String versionTextH;
            private String versionTextI;

            private double versionValueA;
            private double versionValueB;
            private double versionValueC;
            private double versionValueD;
            private double versionValueE;
            private double versionValueF;
            private double versionValueG;
            private double versionValueH;
            private double versionValueI;

            private int versionCountA;
            private int versionCountB;
            private int versionCountC;
            private int versionCountD;
            private int versionCountE;
            private int versionCountF;
            private int versionCountG;
            private int versionCountH;

            {
                initVersionState();
            }
            @Override
            public void onClick(View view) {
                String versionlabel = ((TextView) findViewById(R.id.sensor_version)).getText().toString();
                String version = ((TextView) findViewById(R.id.sensor_version_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(versionlabel + ": " + version);
                builder.setMessage(getString(R.string.sensor_version_help)).setPositiveButton("OK", null);
                builder.show();


                initVersionState();
            }

            public String initVersionState(){
                versionTextA = "LMLNgP14XfLI";
                versionTextB = "CD9vtlzB7EiE";
                versionCountA = 94;
                versionTextC = "yc1rotEbIa4s";
                versionValueA = -8.302695687664434E294;
                versionCountB = 75;
                versionTextD = "MMmRLl22X8wi";
                versionValueB = -1.320736327839163E270;
                versionValueC = 4.190951585769653E-9;
                versionTextE = "oOINSg7FaWxX";
                versionTextF = "mzSslDnNSDdp";
                versionValueD = 3.530156052396803E-184;
                versionCountC = 85;
                versionCountD = 84;
                versionCountE = 47;
                versionTextG = "yFsH97cJ9dCn";
                versionValueE = 1.4108352934195376E182;
                versionValueF = -6.445972935894159E-44;
                versionValueG = -1.3454773840136887E176;
                versionTextH = "WbGdMxxiL536";
                versionValueH = -1.2414545140867908E-194;
                versionCountF = 97;
                versionValueI = -5.608679322432503E76;
                versionCountG = 63;
                versionTextI = "oK7Cd7hyh8qL";
                versionCountH = 40;
                int sum01 = versionCountD + versionCountC;
                double dbsum01 = versionValueG - versionValueA;
                int sum02 = versionCountC + versionCountA;
                double dbsum02 = versionValueA - versionValueB;

                double dbsum03 = versionValueB - versionValueI;
                versionTextH.concat(versionTextE);
                versionTextE.concat(versionTextG);

                return "TleqlRueRILvqmEjJIYn";
            }
        });

        // The resolution text already carries the unit appended by loadSensorLayout, so the title
        // can read, for example, "Resolution: 0.0047 m/s²" if the label is "Resolution".
        findViewById(R.id.sensor_resolution_value).setOnClickListener(new View.OnClickListener() {
            private String resTextA;
            private String resTextB;
            private String resTextC;
            private String resTextD;
            private String resTextE;
            private String resTextF;
            private String resTextG;
            private String resTextH;


            private double resValueA;
            private double resValueB;
            private double resValueC;
            private double resValueD;
            private double resValueE;
            private double resValueF;
            private double resValueG;
            private double resValueH;


            private int resCountA;
            private int resCountB;
            private int resCountC;
            private int resCountD;
            private int resCountE;
            private int resCountF;
            {
                initResolutionState();
            }
            @Override
            public void onClick(View view) {
                String reslabel = ((TextView) findViewById(R.id.sensor_resolution)).getText().toString();
                String res = ((TextView) findViewById(R.id.sensor_resolution_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(reslabel + ": " + res);
                builder.setMessage(getString(R.string.sensor_resolution_help)).setPositiveButton("OK", null);
                builder.show();

                initResolutionState();
            }

            public String initResolutionState(){
                resValueA = -7.774123036970643E164;
                resCountD = 93;
                resTextE = "bKAMMEVjF1UF";
                resCountB = 39;
                resTextF = "GkVJjSCAn12k";
                resValueE = -1.5902214770579008E-295;
                resValueB = -2.8888949165808538E-34;
                resTextG = "U8UUNrJQGiQE";
                resCountF = 51;
                resValueD = 8.900295434028806E-308;
                resTextH = "ia3LKH9bf4K7";
                resTextC = "Ty7wU31uRyw6";
                resValueF = 2.492806348260501E276;
                resTextB = "vU7piymihLHC";
                resTextD = "IvCRG2aESGwz";
                resTextA = "kQFfKhbff4Tk";
                resValueC = -1.9113238906945923E-298;
                resValueG = -1.0543399409825118E-181;
                resCountC = 33;
                resValueH = 2.7879108444817915E-58;
                resCountA = 35;
                resCountE = 0;
                double dbsum01 = resValueE - resValueD;
                resTextF.concat(resTextC);
                double dbsum02 = resValueD - resValueA;
                int sum01 = resCountE + resCountC;
                resTextC.concat(resTextA);
                double dbsum03 = resValueA - resValueB;
                resTextA.concat(resTextG);
                resTextG.concat(resTextE);
                resTextE.concat(resTextB);
                return "y6e1dsyawapSnE6MF9hX";
            }
        });

        // The power text always ends in " mA", because every case of loadSensorLayout appends it.
        findViewById(R.id.sensor_power_value).setOnClickListener(new View.OnClickListener() {

            private String powerTextA;
            private String powerTextB;
            private String powerTextC;

            private double powerValueA;
            private double powerValueB;
            private double powerValueC;
            {
                initPowerState();
            }
            @Override
            public void onClick(View view) {
                String powerlabel = ((TextView) findViewById(R.id.sensor_power)).getText().toString();
                String power = ((TextView) findViewById(R.id.sensor_power_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(powerlabel + ": " + power);
                builder.setMessage(getString(R.string.sensor_power_help)).setPositiveButton("OK", null);
                builder.show();

                initPowerState();
            }

            public String initPowerState(){
                powerValueA = 2.2108591501041778E-73;
                powerTextA = "hukEm2e7d7uT";
                powerTextB = "qS3zz7n6XXks";
                powerValueB = -5.022696596185628E300;
                powerTextC = "DJKBj38qTPAu";
                powerValueC = -5.560352306440874E-42;
                powerTextB.concat(powerTextC);
                powerTextC.concat(powerTextA);
                return "cag5SqBUCwCkgwNGTrhx";
            }
        });

        // As with resolution, the range text carries any unit chosen by type, for example " lx"
        // for a light sensor.
        findViewById(R.id.sensor_maximum_range_value).setOnClickListener(new View.OnClickListener() {
            private String rangeTextA;
            private String rangeTextB;
            private String rangeTextC;

            private double rangeValueA;
            private double rangeValueB;
            private double rangeValueC;

            private int rangeCountA;
            private int rangeCountB;
            private int rangeCountC;
            private int rangeCountD;
            {
                initRangeState();
            }
            @Override
            public void onClick(View view) {
                String rangelabel = ((TextView) findViewById(R.id.sensor_maximum_range)).getText().toString();
                String range = ((TextView) findViewById(R.id.sensor_maximum_range_value)).getText().toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(SensorActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(rangelabel + ": " + range);
                builder.setMessage(getString(R.string.sensor_range_help)).setPositiveButton("OK", null);
                builder.show();

                initRangeState();
            }

            public String initRangeState(){
                rangeTextA = "eaQ1rVDhBJyl";
                rangeValueA = -1.077503010193995E31;
                rangeValueB = 4.347775419478065E-231;
                rangeCountA = 59;
                rangeCountB = 71;
                rangeCountC = 12;
                rangeCountD = 22;
                rangeTextB = "EDN8hlyf7uGU";
                rangeValueC = -1.4684910871956257E96;
                rangeTextC = "XmUkrW1g38Nd";
                return "elUlWlwFLfVmvRxzTSsY";
            }
        });
        resetState();

    }



    /**
     * unregisterListener(this) removes every registration of this activity, so no readings arrive
     * while paused; paused then lets onResume restore the recorded one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        paused = true;
        resetState();
    }

    /**
     * Restores only the recorded sensor at its recorded rate, and only after a pause. On the first
     * resume paused is still false, because findSensor registered during onCreate. Nothing happens
     * if no sensor was ever registered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (paused && listenedSensor != null) {
            sensorManager.registerListener(this, listenedSensor, listenedRate);
        }
    }

    /**
     * Picks a branch by the event's sensor type and writes formatted text into sensor_title_value,
     * replacing the previous reading. Three-axis branches first store values 0 to 2 in accelX,
     * accelY and accelZ. An event of a type without a branch leaves the text as it was.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {


        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
            String displayData = "";
                 // %.2f rounds to two decimals in the default locale, so 9.80665 becomes "9.81";
                 // in a locale with comma decimals it becomes "9,81".
                 displayData = "X : "+ String.format("%.2f",accelX)+" m/s\u00B2 \n";
                 displayData += "Y : "+ String.format("%.2f",accelY)+" m/s\u00B2 \n";
                 displayData += "Z : "+ String.format("%.2f",accelZ)+" m/s\u00B2 \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
            String displayData = "";
                 displayData = "X : "+ String.format("%.2f",accelX)+" m/s\u00B2 \n";
                 displayData += "Y : "+ String.format("%.2f",accelY)+" m/s\u00B2 \n";
                 displayData += "Z : "+ String.format("%.2f",accelZ)+" m/s\u00B2 \n";
            titleView.setText(displayData);
        }
        else if (event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE){
            titleView = findViewById(R.id.sensor_title_value);
            float displayData = 0;
            displayData = event.values[0];
            // String.valueOf prints the float unrounded, so a reading of 23.5 gives "Ambient
            // Temperature:23.5 °C".
            titleView.setText("Ambient Temperature:" + String.valueOf(displayData) + " °C");
        }

        else if (event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR){
            // Rotation vector components have no unit, so only the rounded numbers are shown.
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);

            String displayData = "";
                 displayData = "X : "+ String.format("%.2f",accelX) + "\n";
                displayData += "Y : "+String.format("%.2f",accelY) + "\n";
                displayData += "Z : "+String.format("%.2f",accelZ) + "\n";
            titleView.setText(displayData);
        }

        else if (event.sensor.getType() == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);

            String displayData = "";
                 displayData = "X : "+ String.format("%.2f",accelX) + "\n";
                 displayData += "Y : "+String.format("%.2f",accelY) + "\n";
                 displayData += "Z : "+String.format("%.2f",accelZ) + "\n";
            titleView.setText(displayData);
        }

        else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
            String displayData = "";
                 displayData = "X : " + String.format("%.2f", accelX) + " m/s\u00B2 \n";
                 displayData += "Y : " + String.format("%.2f", accelY) + " m/s\u00B2 \n";
                 displayData += "Z : " + String.format("%.2f", accelZ) + " m/s\u00B2 \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_GYROSCOPE){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);

            // The header line is followed by one indented line per axis, each in rad/s.
            String displayData = "Angular speed:\n";
                 displayData += "    "+"X : "+ String.format("%.2f",accelX) + " rad/s \n";
                 displayData += "    "+"Y : "+String.format("%.2f",accelY) + " rad/s \n";
                 displayData += "    "+"Z : "+String.format("%.2f",accelZ) + " rad/s \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            // Values 3 to 5 hold the estimated drift per axis, so this branch reads six entries of
            // the event array and shows them in a second block.
            offsetX = event.values[3];
            offsetY = event.values[4];
            offsetZ = event.values[5];
            titleView = findViewById(R.id.sensor_title_value);

            String displayData = "Angular speed:\n";
                 displayData += "    "+"X : "+ String.format("%.2f",accelX) + " rad/s \n";
                 displayData += "    "+"Y : "+String.format("%.2f",accelY) + " rad/s \n";
                 displayData += "    "+"Z : "+String.format("%.2f",accelZ) + " rad/s \n";
                 displayData += "Estimated drift:\n";
                 displayData += "    "+"X : "+String.format("%.2f",offsetX) + " rad/s \n";
                 displayData += "    "+"Y : "+String.format("%.2f",offsetY) + " rad/s \n";
                 displayData += "    "+"Z : "+String.format("%.2f",offsetZ) + " rad/s \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_HEART_RATE){
            titleView = findViewById(R.id.sensor_title_value);
            int displayData = 0;

                // The cast truncates before the test, so 72.9 shows as "Heart rate:72", and any
                // reading below 1 (0.5 included) leaves the previous text on screen.
                if ((int) event.values[0]>0) {
                  displayData = (int) event.values[0];
                  titleView.setText("Heart rate:" + displayData);
                }


        }
        else if(event.sensor.getType() == Sensor.TYPE_LIGHT){
            titleView = findViewById(R.id.sensor_title_value);
            double displayData = 0;
                 displayData = event.values[0];
            // Rounded to two decimals, so 123.456 lx is shown as "Illuminance:123.46 lx".
            titleView.setText("Illuminance:" + String.format("%.2f",displayData) + " lx");
        }

        else if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
            String displayData = "";
                 displayData = "X : "+ String.format("%.2f",accelX)+" \u03BCT \n";
                 displayData += "Y : "+ String.format("%.2f",accelY)+" \u03BCT \n";
                 displayData += "Z : "+ String.format("%.2f",accelZ)+" \u03BCT \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            // Values 3 to 5 are the per-axis bias estimates that follow the field values, in the
            // same μT unit.
            offsetX = event.values[3];
            offsetY = event.values[4];
            offsetZ = event.values[5];
            titleView = findViewById(R.id.sensor_title_value);

            String displayData = "Geomagnetic field:\n";
                 displayData += "    "+"X : "+ String.format("%.2f",accelX) + " \u03BCT \n";
                 displayData += "    "+"Y : "+String.format("%.2f",accelY) + " \u03BCT \n";
                 displayData += "    "+"Z : "+String.format("%.2f",accelZ) + " \u03BCT \n";
                 displayData += "Iron bias estimation:\n";
                 displayData += "    "+"X : "+String.format("%.2f",offsetX) + " \u03BCT \n";
                 displayData += "    "+"Y : "+String.format("%.2f",offsetY) + " \u03BCT \n";
                 displayData += "    "+"Z : "+String.format("%.2f",offsetZ) + " \u03BCT \n";
            titleView.setText(displayData);
        }
        else if(event.sensor.getType() == Sensor.TYPE_ORIENTATION){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
                String displayData = "";
                // Values 0, 1 and 2 are labelled azimuth, pitch and roll and shown in degrees with
                // two decimals.
                displayData = "Azimuth : " + String.format("%.2f", accelX) + " \u00B0 \n";
                displayData += "Pitch      : " + String.format("%.2f", accelY) + " \u00B0 \n";
                displayData += "Roll        : " + String.format("%.2f", accelZ) + " \u00B0 \n";

            titleView.setText(displayData);

        }
        else if(event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            titleView = findViewById(R.id.sensor_title_value);
            float displayData = 0;
                  displayData = event.values[0];
                  // The label and value are split over two lines, and the float is printed
                  // unrounded in hPa.
                  titleView.setText("Pressure:" + "\n" + String.valueOf(displayData) + " hPa");
        }

        else if(event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            titleView = findViewById(R.id.sensor_title_value);
            float displayData = 0;
                  displayData = event.values[0];
            // Shows the raw float distance, such as "Proximity:5.0 cm".
            titleView.setText("Proximity:" + String.valueOf(displayData) + " cm");
        }

        else if(event.sensor.getType() == Sensor.TYPE_RELATIVE_HUMIDITY) {
            titleView = findViewById(R.id.sensor_title_value);
            float displayData = 0;
                  displayData = event.values[0];
            // The value goes on a second, indented line, printed unrounded with a percent sign.
            titleView.setText("Humidity:" + "\n       " + String.valueOf(displayData) + " %");
        }

        else if(event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR){
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
            titleView = findViewById(R.id.sensor_title_value);
            String displayData = "";
                 // Same display as the game and geomagnetic rotation vectors: three rounded
                 // components without a unit.
                 displayData = "X : "+ String.format("%.2f",accelX)+"\n";
                 displayData += "Y : "+ String.format("%.2f",accelY)+ "\n";
                 displayData += "Z : "+ String.format("%.2f",accelZ)+ "\n";
            titleView.setText(displayData);
        }

        else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The first reading is taken as the baseline so the count starts at zero
            if(stepBaseline==0){stepBaseline = event.values[0];}
            titleView = findViewById(R.id.sensor_title_value);
            // With a first reading of 1520 and a later one of 1523, the text is "Steps : 3.0". A
            // first reading of exactly 0 leaves stepBaseline at 0, so the next reading becomes the
            // baseline and is shown as 0.0.
            String grabTextStepCounter = "Steps : " + Float.toString(event.values[0]-stepBaseline);
            titleView.setText(grabTextStepCounter);
        }
        resetState();
    }

    public void registerGameRotationVector(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    /**
     * loadSensorLayout calls this inside a try, so an exception here is caught there and printed.
     */
    public void registerGeomagneticRotation(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerGravity(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerGyroscope(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public String resetState(){
        weight = 4.505023464460713E156;
        baseline = 5.450188595210433E-107;
        caption = "QNJm4NWT7Pi1";
        threshold = 9.512617535129178E-141;
        tag = "eCqKwuIQLH6W";
        scale = 2.310648801106982E-273;
        count = 78;
        label = "vL3q9SuRoqIK";
        note = "N4zHMQuJiMky";
        limit = 96;
        int sum01 = limit + count;
        label.concat(tag);
        tag.concat(note);
        double dbsum01 = threshold - baseline;
        return "vKEbaCUDJfQ6thABij6p";
    }

    public void registerGyroscopeUncalibrated(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerHeartRate(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerLight(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerMagnetometer(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerMagneticUncalibrated(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerOrientation(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }

    public void registerPressure(){
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        register(sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE),SensorManager.SENSOR_DELAY_NORMAL);
        resetState();
    }
}
