/*
 * Tests the sensor list screen and SensorActivity, the detail screen for the sensor named in the
 * sensorname extra. Sensors are added to the shadow sensor manager before any screen is built,
 * since screens find them by name when created. detail starts SensorActivity with that extra and
 * returns its controller, so a test can pause and resume it. Readings are then pushed to
 * registered listeners, and the reading card's text is checked.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import static com.game.killer.myandroid.Screens.dialog;
import static com.game.killer.myandroid.Screens.idle;
import static com.game.killer.myandroid.Screens.open;
import static com.game.killer.myandroid.Screens.start;
import static com.game.killer.myandroid.Screens.tap;
import static com.game.killer.myandroid.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {

    private static ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private static Sensor addSensor(int type, String name) {
        // The name is set through the sensor's shadow, and the sensor joins the manager that the
        // screens then query.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        sensors().addSensor(sensor);
        return sensor;
    }

    private static ActivityController<SensorActivity> detail(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorActivity.class).putExtra("sensorname", name);
        ActivityController<SensorActivity> controller = Robolectric.buildActivity(SensorActivity.class, intent).setup();
        idle();
        return controller;
    }

    @Test
    public void listShowsEachSensorAndOpensItsDetail() {
        addSensor(Sensor.TYPE_ACCELEROMETER, "Accel 3000");
        addSensor(Sensor.TYPE_LIGHT, "Lux Meter");
        MainActivity activity = start();
        View screen = open(activity, R.id.nav_sensor).getView();

        // The count line is the sensor total, then sensor_available, then "!", shown in greentext.
        assertEquals("2 " + activity.getString(R.string.sensor_available) + "!", text(screen, R.id.sensor_number));
        assertEquals(activity.getResources().getColor(R.color.greentext),
                ((TextView) screen.findViewById(R.id.sensor_number)).getCurrentTextColor());
        ListView list = screen.findViewById(R.id.sensor_list);
        // Row 1 is the second sensor added, so the list keeps the manager's order, and its icon is
        // chosen by the light type.
        View light = list.getAdapter().getView(1, null, list);
        assertEquals("Lux Meter", text(light, R.id.sensorinfo));
        assertEquals(R.drawable.sensor_light,
                shadowOf(((ImageView) light.findViewById(R.id.sensor_title_image)).getDrawable()).getCreatedFromResId());

        // Clicking the row starts SensorActivity with the sensor's name as the extra.
        list.performItemClick(light, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lux Meter", started.getStringExtra("sensorname"));
    }

    @Test
    public void accelerometerDetailShowsFactsAndLiveReadings() {
        Sensor sensor = addSensor(Sensor.TYPE_ACCELEROMETER, "Accel 3000");
        shadowOf(sensor).setMaximumRange(19.6F);
        // The vendor is written into the sensor's field by reflection before the detail screen
        // reads it.
        ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        ActivityController<SensorActivity> controller = detail("Accel 3000");
        SensorActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();

        assertEquals("Accel 3000", activity.getSupportActionBar().getTitle());
        assertEquals("Accel 3000", text(screen, R.id.sensor_name_value));
        // The type row shows the integer type constant, which is 1 for the accelerometer.
        assertEquals("1", text(screen, R.id.sensor_inttype_value));
        assertEquals("Acme", text(screen, R.id.sensor_vendor_value));
        // The maximum range gets the m/s² unit. Power was never set, so it reads 0.0 mA.
        assertEquals("19.6 m/s²", text(screen, R.id.sensor_maximum_range_value));
        assertEquals("0.0 mA", text(screen, R.id.sensor_power_value));
        assertEquals(R.drawable.sensor_accelerometer,
                shadowOf(((ImageView) screen.findViewById(R.id.sensor_image)).getDrawable()).getCreatedFromResId());

        sensors().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {1F, 2F, 9.81F}).build());
        // Each axis is shown with two decimals and a unit, each followed by a newline.
        assertEquals("X : 1.00 m/s² \nY : 2.00 m/s² \nZ : 9.81 m/s² \n", text(screen, R.id.sensor_title_value));

        tap(screen, R.id.sensor_vendor_value);
        assertArrayEquals(new String[] {"Vendor: Acme", activity.getString(R.string.sensor_vendor_help)}, dialog());

        // Pausing unregisters the listener. After resume, the next event updating the text shows
        // it was registered again.
        controller.pause();
        assertFalse(sensors().hasListener(activity));
        controller.resume();
        sensors().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {0F, 0F, 9.8F}).build());
        assertEquals("X : 0.00 m/s² \nY : 0.00 m/s² \nZ : 9.80 m/s² \n", text(screen, R.id.sensor_title_value));
    }

    @Test
    public void stepCounterCountsFromTheFirstReading() {
        Sensor sensor = addSensor(Sensor.TYPE_STEP_COUNTER, "Steps");
        View screen = detail("Steps").get().getWindow().getDecorView();

        // The step counter reports a running total, and the screen subtracts the first reading:
        // 1535 - 1520 = 15.0.
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {1520F}).build());
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {1535F}).build());
        assertEquals("Steps : 15.0", text(screen, R.id.sensor_title_value));
    }

    @Test
    public void typeWithoutListenerHidesTheReadingCard() {
        // No listener is registered for significant motion, so the reading card is hidden.
        addSensor(Sensor.TYPE_SIGNIFICANT_MOTION, "Motion");
        SensorActivity activity = detail("Motion").get();

        assertEquals(View.GONE, activity.findViewById(R.id.card_view_sensor).getVisibility());
        assertFalse(sensors().hasListener(activity));
    }

    @Test
    public void unknownSensorNameOpensTheBaseScreenThatUpCloses() {
        addSensor(Sensor.TYPE_LIGHT, "Lux Meter");
        // For an unknown name the title still shows that name, but the name field is empty and the
        // layout has no sensor image view. The activity still stays open.
        SensorActivity activity = detail("No Such Sensor").get();

        assertEquals("No Such Sensor", activity.getSupportActionBar().getTitle());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.sensor_name_value));
        assertNull(activity.findViewById(R.id.sensor_image));
        assertFalse(activity.isFinishing());

        // The home (Up) item finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
