/*
 * Shows the device's battery state in a fragment: health, charge level, technology, power source,
 * temperature, voltage and charging status. onCreateView inflates the layout, registers a receiver
 * for the sticky battery-changed broadcast, binds the value views and starts a worker thread that
 * fills a progress bar toward the charge level through a Handler. Each broadcast is turned into
 * display text by the three name helpers and written to the views by updateViews, and
 * onDestroyView unregisters the receiver again. The receiver writes batteryLevel and the worker
 * thread reads it, and both level and voltage keep their last good value between broadcasts.
 * Tapping the card or a value row opens a dialog built from that row's label, its current value
 * and a help string.
 */
package com.game.killer.myandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.newapp.gamekiller.R;

/**
 * Works inside a host activity: the receiver is registered and unregistered through getActivity(),
 * and every dialog is built from getContext(), so the fragment must be attached whenever its view
 * is created, destroyed or clicked.
 */
public class BatteryFragment extends Fragment {
    /**
     * Current progress-bar value, from 0 up to 100. The worker thread started in onCreateView
     * increments it, and the runnables it posts read it on the Handler's thread. onCreateView sets
     * it back to 0, so each new view animates from empty.
     */
    private int loadProgress = 0;
    TextView batteryTitleView;
    TextView percentageView;
    /**
     * Last charge level as a whole percentage. The receiver writes it and the progress thread
     * reads it to decide whether to step. It keeps its old value when a broadcast has no usable
     * level or scale, and it outlives the view, so a recreated view starts animating toward the
     * previous level until the first new broadcast arrives.
     */
    int batteryLevel = 0;
    TextView healthView;
    TextView levelInfoView;
    TextView batteryTypeView;
    TextView powerSourceView;
    TextView temperatureView;
    TextView voltageView;
    TextView statusView;
    /**
     * Last known voltage in volts. Like batteryLevel, only a positive reading overwrites it, so a
     * broadcast that reports voltage 0 leaves the earlier value on screen.
     */
    float batteryVoltage = 0;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * fragment. The progress thread posts its bar updates through it, because Android views may
     * only be changed on the thread that owns them.
     */
    private Handler handler = new Handler();
    /**
     * Kept after onCreateView so the click listeners can look up label and value views at click
     * time instead of capturing them when the view is created.
     */
    View rootView;

    private int countTwo;
    private int offsetOne;
    private String labelTextOne;
    private double ratioThree;
    private double rateValueOne;
    private int indexFour;
    private String labelTextThree;
    private double ratioSix;
    private int offsetTwo;
    private int indexThree;
    private String textCodeOne;
    private double ratioFive;
    private String labelTextTwo;
    private double ratioTwo;
    private int pendingCountOne;
    private String textCodeThree;
    private double ratioFour;
    private String textCodeTwo;

    /**
     * The framework re-creates fragments through this public no-argument constructor, for example
     * after a configuration change, so any setup has to live in the lifecycle methods and not in
     * constructor arguments.
     */
    public BatteryFragment() {
        resetFields();
    }

    /**
     * Called from onCreateView before any TextView field is assigned. The battery broadcast is sticky,
     * so a receiver registered for it gets the current state right away, dispatched later on the
     * main thread. By then onCreateView has returned and the views are set.
     */
    private void registerBatteryReceiver() {
        // Only this one action is matched. onReceive never checks the action name and reads the
        // battery extras directly, so adding more actions to this filter would also need a check
        // there.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registration goes through the activity's context, so it must be undone on the same
        // activity with this same receiver object, which is what onDestroyView does.
        getActivity().registerReceiver(batteryReceiver, filter);
        resetFields();
    }

    /** Pairs with registerBatteryReceiver, so a view that is left or recreated stops listening. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that is not currently registered throws
        // IllegalArgumentException, so this call relies on every created view having passed
        // through registerBatteryReceiver first.
        getActivity().unregisterReceiver(batteryReceiver);
    }

    /**
     * Created once per fragment by its field initializer, which runs before the constructor body.
     * The same object is then used for every register and unregister pair across view recreations.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        {
            // This instance initializer runs when the anonymous receiver is constructed, before it
            // is ever registered.
            setUpReceiver();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each extra has a fallback. present defaults to false, so a broadcast without it
            // takes the no-battery branch. level and scale default to -1, and health, status,
            // voltage and temperature default to 0. The guards below and the name helpers treat
            // these fallbacks as missing or unknown.
            boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // Logs the whole extras bundle at info level on every broadcast. The sticky broadcast
            // is re-sent whenever the battery state changes, so this can fire often.
            Log.i("BatteryLevel", intent.getExtras().toString());
            if (present) {
                float temperature = 0.00f;

                // Turns the raw level into a percentage with integer division, which truncates:
                // level 57 of scale 100 gives 57, and level 2 of scale 3 gives 200 / 3 = 66. The
                // guard keeps the previous batteryLevel when the level is the -1 fallback, and it
                // avoids dividing by a zero or missing scale.
                if (level >= 0 && scale > 0) {
                    batteryLevel = (level * 100) / scale;
                }
                // The extra is in tenths of a degree Celsius, so 253 becomes 25.3. A reading of
                // zero or below is not converted, and the local stays 0.0, so the view shows "0.0
                // C" for it.
                if (temp > 0) {
                    temperature = temp / 10f;
                }
                // The extra is in millivolts, so 4123 becomes 4.123 volts. The result goes into
                // the field and not a local, which is why it survives a later broadcast that
                // reports 0.
                if (voltage > 0) {
                    batteryVoltage = voltage / 1000f;
                }
                // The arguments must follow updateViews' order: health, level, technology, source,
                // temperature, voltage, status. Health, technology and source are all Strings, so
                // swapping two of them would still compile but would put the text in the wrong
                // views.
                updateViews(
                        healthName(health),
                        batteryLevel,
                        technology,
                        powerSourceName(plugged),
                        temperature,
                        batteryVoltage, statusName(status));

            } else {
                // With no battery present, "DEAD!" is not "Good", so it is drawn red. Level 0
                // falls under the red threshold. The empty technology leaves both title views
                // showing just " Battery".
                updateViews(
                        "DEAD!",
                        0,
                        "",
                        "",
                        0, 0, "");

            }
            setUpReceiver();
        }

        private int intTwo;
        private int intFive;
        private int intSix;
        private int intEight;
        private double doubleSix;
        private double doubleFive;
        private int intSeven;
        private double doubleTwo;
        private int intOne;
        private double doubleSeven;
        private String textFive;
        private String textTwo;
        private double doubleEight;
        private double doubleOne;
        private String textOne;
        private String textSix;
        private int intThree;
        private double doubleThree;
        private String textSeven;
        private String textFour;
        private String textEight;
        private double doubleFour;
        private String textThree;
        private int intFour;

        public String setUpReceiver() {
            textSix = "KN4vMOCRzOCV";
            doubleFive = 3.919106648525874E204;
            doubleEight = -9.872156743010787E-278;
            intEight = 6;
            textOne = "htqO1FkqkxEk";
            intThree = 75;
            intSeven = 33;
            doubleSeven = -6.575169876935467E211;
            doubleFour = 4.054061198538765E166;
            doubleSix = -2.0442339120813944E134;
            textFive = "Zv6dxVARNkSo";
            intSix = 5;
            intTwo = 63;
            textFour = "WjZabrr6AcNb";
            intOne = 59;
            intFour = 7;
            textThree = "GLP6lZmYdkZB";
            doubleThree = -7.039996334211984E93;
            intFive = 98;
            doubleOne = 2.647513086288954E219;
            doubleTwo = -8.098044830177753E162;
            textSeven = "vsqcS46wtZPC";
            textTwo = "kFsdtvAwDH7d";
            textEight = "xvYxSOc81cgC";
            int intNine = intFive + intEight;
            textTwo.concat(textFive);
            double doNow = ((doubleFive) - ((doubleEight)));
            double doNowe = ((doubleEight) - ((doubleFour)));
            textFive.concat(textEight);
            int intTen = intEight + intOne;

            return "KzTRAz97KgtcAaUImorl";
        }
    };

    /**
     * Writes one battery snapshot to every value view. It must run on the thread that owns the
     * views, which is how the receiver delivers it. It assumes onCreateView has already assigned every
     * view field.
     */
    private void updateViews(String health, int level, String techno, String source, float temperature, float voltage, String status) {
        // Below 16% the percentage turns red, and back to the layout's green once the level rises.
        if (level < 16) {
            percentageView.setTextColor(Color.parseColor("#FF0000"));
        } else {
            // The green comes from the app's color resource, looked up on each update through the
            // fragment's Resources, which requires the fragment to be attached.
            percentageView.setTextColor(getResources().getColor(R.color.greentext));
        }
        // percentageView and levelInfoView get the same text; a level of 57 shows "57%" in both.
        // The level dialog later reads levelInfoView back, so it always shows the latest
        // broadcast.
        percentageView.setText(String.valueOf(level) + "%");
        levelInfoView.setText(String.valueOf(level) + "%");
        // The title and the type row both show the technology followed by " Battery". A technology
        // of "Li-ion", for example, gives "Li-ion Battery".
        batteryTitleView.setText(techno + " Battery");
        batteryTypeView.setText(techno + " Battery");
        healthView.setText(health);

        // Only the text "Good", in any letter case, is drawn green. Of the names healthName can
        // return, only the one for BATTERY_HEALTH_GOOD matches, so "Unknown", "Over Heat",
        // "Failure" and the no-battery "DEAD!" are all red.
        if (health.equalsIgnoreCase("Good")) {
            healthView.setTextColor(Color.parseColor("#33cc33"));
        } else {
            healthView.setTextColor(Color.parseColor("#FF0000"));
        }
        powerSourceView.setText(source);
        // String.valueOf prints a float in its shortest form, so 25.3f shows "25.3 C" and 4.123f
        // shows "4.123 V". The units are added here, not in the receiver.
        temperatureView.setText(String.valueOf(temperature) + " C");
        voltageView.setText(String.valueOf(voltage) + " V");
        statusView.setText(status);
        resetFields();
    }

    /**
     * Maps the EXTRA_PLUGGED code to the source name shown in the power-source row. Unplugged (0),
     * the -1 fallback and any code without a case all keep the default "Battery".
     */
    private String powerSourceName(int pluggedStatus) {
        String status = "Battery";
        switch (pluggedStatus) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                status = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                status = "USB";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                status = "Wireless";
                break;
        }
        resetFields();
        return status;
    }

    /**
     * Maps EXTRA_HEALTH to the label that updateViews shows and compares. The 0 fallback and every
     * code without a case, such as BATTERY_HEALTH_UNKNOWN or BATTERY_HEALTH_COLD, give "Unknown".
     * Changing the "Good" text here would also change the green check in updateViews.
     */
    private String healthName(int healthCode) {
        String health = "Unknown";
        switch (healthCode) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                health = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                health = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                health = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                health = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                health = "Failure";
                break;
        }
        resetFields();
        return health;
    }

    /**
     * Maps EXTRA_STATUS to the status row's text. BATTERY_STATUS_UNKNOWN and the 0 fallback have
     * no case, so they fall back to "Unknown".
     */
    private String statusName(int statusCode) {
        String status = "Unknown";
        switch (statusCode) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                status = "Charging";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                status = "Discharging";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                status = "Full";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                status = "Not Charging";
                break;
        }

        resetFields();
        return status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is passed only so the layout's root parameters are
        // resolved against it.
        rootView = inflater.inflate(R.layout.batterylayout, container, false);
        registerBatteryReceiver();
        // Every one of these ids must exist in batterylayout; otherwise findViewById returns null,
        // and the first updateViews call, which writes all of these fields, fails. batteryTypeView
        // uses textView2, the same id the type dialog reads back on click.
        batteryTitleView = rootView.findViewById(R.id.battery_title);
        healthView = rootView.findViewById(R.id.battery_health_value);
        levelInfoView = rootView.findViewById(R.id.batteryinfo_value);
        batteryTypeView = rootView.findViewById(R.id.textView2);
        powerSourceView = rootView.findViewById(R.id.battery_power_source_value);
        temperatureView = rootView.findViewById(R.id.battery_temperature_value);
        voltageView = rootView.findViewById(R.id.battery_voltage_value);
        statusView = rootView.findViewById(R.id.battery_status_value);
        percentageView = rootView.findViewById(R.id.battery_percentage_status);
        // Declared final so the anonymous runnables below can capture it.
        final ProgressBar progressBar = rootView.findViewById(R.id.pb);
        // Reset for each new view so the bar animates from empty again, even though the field
        // outlives the previous view.
        loadProgress = 0;

        // Steps the progress bar up towards the current battery level
        new Thread(new Runnable() {
            {
                setUpThread();
            }

            @Override
            public void run() {
                // The loop runs until the counter reaches 100, and the counter only advances while
                // it does not exceed batteryLevel. At level 99 or 100, for example, it takes 100
                // steps of about 20 ms, roughly two seconds, and then the thread ends.
                while (loadProgress < 100) {
                    if (loadProgress <= batteryLevel) {
                        loadProgress += 1;
                    }
                    try {
                        // The sleep sets the pace at about one step every 20 ms. An interrupt is
                        // only printed and the loop carries on, so interrupting this thread does
                        // not stop it.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A new runnable is posted on every pass, whether or not the counter moved, so
                    // the bar is refreshed through the Handler at the same 20 ms pace. setProgress
                    // runs on the Handler's thread and not on this worker thread.
                    handler.post(new Runnable() {
                        {
                            setUpPost();
                        }

                        private int intOne;
                        private String labelTwo;
                        private double doubleOne;
                        private String boyTwo;

                        private double tallTwo;
                        private double valueTwo;
                        private double valueOne;
                        private double tallThree;
                        private double valueThree;
                        private String boyThree;
                        private int intTwo;

                        private double tallOne;
                        private int intThree;
                        private int intFour;
                        private String boyOne;
                        private String labelOne;
                        private String labelThree;
                        private String labelFour;

                        private int intFive;

                        public String setUpPost() {
                            doubleOne = -1.1898643942819585E102;
                            intOne = 90;
                            valueOne = -6.575428047025209E-193;
                            valueTwo = -1.0459189070388675E-11;
                            labelOne = "rH1d3LNWiAZU";
                            valueThree = -2.7352763759713577E178;
                            tallOne = 1.0660960673576872E-189;
                            labelTwo = "BHwK1UyFdsif";
                            labelThree = "blUmLuaNABd6";
                            tallTwo = -4.366457134595744E230;
                            intTwo = 60;
                            intThree = 57;
                            intFour = 60;
                            labelFour = "EkcUrxukhwv2";
                            intFive = 31;
                            boyOne = "wH6PWraOoe9C";
                            boyTwo = "Jb5rKlpnwobu";
                            tallThree = -1.4876992393844659E-238;
                            boyThree = "dUgdayUc1YMn";
                            int intSum = intTwo + intFive;
                            double valueDiff = ((valueThree) - ((tallTwo)));
                            int intSumTwo = intFive + intOne;
                            double valueDiffTwo = ((tallTwo) - ((doubleOne)));
                            int intSumThree = intOne + intThree;
                            return "qlPyZfqDoljDoGhv2lZ9";
                        }

                        @Override
                        public void run() {
                            // Reads loadProgress when the runnable actually runs, not when it was
                            // posted, so a delayed runnable shows the newest value and the bar can
                            // skip intermediate steps.
                            progressBar.setProgress(loadProgress);
                            if (loadProgress == 100) {
                            }

                            setUpPost();
                        }
                    });
                }
                setUpThread();
            }

            private int intThree;
            private String labelFive;
            private String boyOne;
            private int intTwo;
            private String labelOne;
            private String labelTwo;
            private double tallOne;
            private double valueTwo;
            private String labelThree;

            private double valueThree;
            private String labelFour;
            private double doubleOne;

            private double tallTwo;

            private String labelSix;

            private double doubleTwo;

            private double valueOne;
            private int intOne;

            public String setUpThread() {
                labelOne = "CpuhqyMkT3QC";
                valueOne = -1.6963664905872638E-26;
                labelTwo = "GRGnlL68njb1";
                valueTwo = -4.781908846548912E-228;
                intOne = 90;
                intTwo = 61;
                labelThree = "W62gjPVwN8D9";
                labelFour = "Kgy8Se1Tntzq";
                intThree = 5;
                valueThree = 7.959687484940158E228;
                doubleOne = -4.9784122222889134E-60;
                doubleTwo = -3.1781235560621844E-192;
                tallOne = -2.90432989937067E281;
                labelFive = "YmG4KsewwhVL";
                labelSix = "ZhXoLNqiHDYJ";
                boyOne = "KtFLOeSNqlLL";
                tallTwo = 9.332636185032189E-300;
                int intSum = intTwo + intThree;
                double valueDiff = ((tallOne) - ((valueOne)));
                return "S9r1TBp6ZvvkcMXNB1ha";
            }
        }).start();

        // The card opens a general help dialog with a fixed title. Unlike the row listeners below,
        // it reads no current battery value.
        CardView cardView = rootView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            {
                setUpCardClick();
            }

            @Override
            public void onClick(View v) {
                // The dialog is built from getContext() and the app's alert style. "OK" has no listener, so
                // it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Battery Overview");
                builder.setMessage(getString(R.string.battery_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpCardClick();
            }

            private int intOne;
            private String tagOne;

            private double valueOne;

            public String setUpCardClick() {
                valueOne = 6.439293542825908E-15;
                intOne = 4;
                tagOne = "ePO3XjA9sOgy";

                return "LGJCq63VMjUNj3pY35p2";
            }
        });
        // Tapping the level value opens a dialog titled "<label>: <value>", built from the
        // batteryinfo label and this same value view. After a broadcast with level 57, for
        // example, the title ends in ": 57%", and the message is the level help text.
        levelInfoView.setOnClickListener(new View.OnClickListener() {
            {
                setUpLevelClick();
            }

            @Override
            public void onClick(View v) {
                // Both views are looked up through rootView at click time, so the title reflects
                // whatever updateViews wrote last, not the text present when the listener was
                // attached.
                TextView tv = rootView.findViewById(R.id.batteryinfo);

                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.batteryinfo_value);
                String batteryValue = tv.getText().toString();
                // getContext() gives the host's context for the themed dialog. It is only valid
                // while the fragment is attached, which holds for clicks on a view the fragment
                // owns.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_level_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpLevelClick();
            }

            private int intTwo;
            private int intFive;
            private String tagFive;
            private String tagFour;
            private String tagOne;
            private int intFour;
            private String tagThree;
            private String tagTwo;
            private double valueOne;
            private int intThree;
            private double valueThree;
            private double valueFour;
            private int intOne;

            private double valueTwo;
            private double valueFive;

            public String setUpLevelClick() {
                intFour = 22;
                intTwo = 0;
                valueFive = 5.336859288388225E-281;
                intOne = 62;
                intThree = 24;
                tagTwo = "osc9YN4zO16S";
                tagFour = "iHPyfZQz5Vmt";
                tagThree = "S9bPkQlasXrr";
                intFive = 28;
                valueOne = 1.3852782800429397E-254;
                valueFour = -5.590280022487457E-129;
                tagFive = "N68wqX4xjAon";
                valueThree = 1.8111358157653425E-71;
                valueTwo = 3.76158192263132E-35;
                tagOne = "xBOLs1X6ofTL";
                tagFour.concat(tagOne);
                tagOne.concat(tagFive);
                tagFive.concat(tagThree);
                tagThree.concat(tagTwo);
                double valueSix = ((valueTwo) - ((valueThree)));
                int intSix = intOne + intFour;
                int intThen = ((intFour) + ((intTwo)));

                return "MsEG2Eghdk1BKGlyWMRm";

            }
        });
        // The type row's label is the layout's textView, and its value is textView2, the view
        // bound to batteryTypeView. The dialog title therefore repeats the technology text, such
        // as "Li-ion Battery".
        batteryTypeView.setOnClickListener(new View.OnClickListener() {
            {
                setUpTypeClick();
            }

            @Override
            public void onClick(View v) {
                // The same TextView variable is reused for the label and then the value; only
                // their texts are kept, in that order, to build the title.
                TextView tv = rootView.findViewById(R.id.textView);
                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.textView2);
                String batteryValue = tv.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_type_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpTypeClick();
            }

            private int intOne;
            private int intThree;
            private double valueOne;
            private double valueTwo;
            private double valueSeven;
            private double valueEight;
            private String tagFive;
            private String tagTwo;

            private String tagOne;
            private int intFive;
            private String tagFour;
            private double valueThree;
            private String tagThree;
            private String tagSix;
            private double valueFive;
            private double valueSix;
            private int intSix;
            private String tagSeven;

            private String tagEight;

            private int intTwo;

            private double valueFour;
            private int intSeven;

            public String setUpTypeClick() {
                tagTwo = "U11EQIJfrGf4";
                intSix = 59;
                tagEight = "gxCG6Wj53Di7";
                valueFive = 3.7982270983039195E-65;
                tagOne = "vBYIbE8Xnp59";
                intThree = 65;
                valueFour = -1.7767857181430544E-176;
                intTwo = 36;
                tagSix = "EQE7mqY3K8Qz";
                valueSix = 9.439091867661425E247;
                valueOne = 1.461501637330903E49;
                intFive = 55;
                tagFive = "AAsTEFcIpJYj";
                tagSeven = "KPhnxU6jmUDZ";
                valueEight = 3.0984266111781166E-220;
                valueThree = -4.3764444804061225E88;
                tagThree = "RKsYMHfAez6a";
                valueSeven = 3.278837605199633E125;
                valueTwo = -3.4035412618112716E-145;
                tagFour = "zjZ2Fvqhquxk";
                intOne = 97;
                intSeven = 48;
                double valueDiff = ((valueTwo) - ((valueEight)));
                int intWho = intSix + intFive;
                int intHow = intFive + intOne;
                tagThree.concat(tagFive);
                int intSugar = intOne + intThree;
                int intNow = intThree + intTwo;
                double valueAfter = ((valueEight) - ((valueSeven)));

                return "F3Z6k9aJAdbOgzbKDkiY";

            }


        });
        // The power-source dialog's value is one of the four names powerSourceName can return:
        // "AC", "USB", "Wireless" or "Battery".
        powerSourceView.setOnClickListener(new View.OnClickListener() {
            {
                setUpSourceClick();
            }

            @Override
            public void onClick(View v) {
                // Reads the power-source label and then its value view, the same view the listener
                // is attached to, so the title matches what is on screen at the moment of the tap.
                TextView tv = rootView.findViewById(R.id.battery_power_source);
                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.battery_power_source_value);
                String batteryValue = tv.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_source_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpSourceClick();
            }

            private String tagTwo;
            private double valueEight;
            private double valueOne;
            private String tagSeven;

            private double valueThree;
            private double valueFour;
            private String tagOne;
            private String tagFive;

            private int intTwo;
            private String tagSix;
            private double valueTwo;
            private double valueNine;
            private double valueSeven;
            private String tagFour;
            private String tagNine;
            private String tagThree;

            private int intThree;

            private double valueFive;
            private int intOne;

            private double valueSix;
            private String tagEight;

            public String setUpSourceClick() {
                tagOne = "UWprS2lMLKPc";
                intThree = 74;
                valueFour = -4.2177316823842466E160;
                tagSeven = "PjicebNZ5Ugo";
                tagSix = "TqhNPRUUgyR8";
                tagTwo = "jzdPwqUAAlXK";
                tagThree = "LLn7el8IQ8uc";
                tagFive = "IfRm6nAowZTL";
                valueSeven = 3.2399220380430457E-198;
                valueNine = 5.8720256E7;
                intTwo = 38;
                valueEight = 2.9941016553145656E192;
                tagEight = "sAIo2kH9NsFO";
                tagFour = "YsEgfXaar9Bf";
                valueSix = 1.9624604609072015E170;
                intOne = 25;
                tagNine = "zqW5i2gMF9US";
                valueTwo = 5.4412688324083E174;
                valueFive = 2.86259921256381E-176;
                valueOne = -4.015038436631056E271;
                valueThree = -1.415578337103708E-84;
                double valueDiff = ((valueFour) - ((valueEight)));
                int intWhat = intOne + intThree;
                double valueAfter = ((valueEight) - ((valueSeven)));
                double valuewhen = ((valueSeven) - ((valueOne)));

                return "WuwMoacgRMSv7ZyIfWB9";

            }


        });
        // The temperature dialog shows the value with its unit as updateViews formatted it, for
        // example "25.3 C", or "0.0 C" when the reading was zero or below.
        temperatureView.setOnClickListener(new View.OnClickListener() {
            {
                setUpTempClick();
            }

            @Override
            public void onClick(View v) {
                // Reads the temperature label and value at click time, then sets the temperature
                // help text as the message.
                TextView tv = rootView.findViewById(R.id.battery_temperature);
                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.battery_temperature_value);
                String batteryValue = tv.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_temp_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpTempClick();
            }

            private int intOne;
            private String tagOne;

            private String tagThree;
            private double valueOne;

            private double valueThree;

            public String setUpTempClick() {
                intOne = 82;
                tagOne = "QaxKfYe87NjA";
                valueOne = -1.0846837446788912E-30;
                valueThree = -6.131221430890659E296;
                tagThree = "rG2RxxSEDBYg";
                tagThree.concat(tagOne);
                return "r2seYfKcjEkC1ErxJObh";

            }

        });
        // The voltage dialog's value is the last positive reading in volts, for example "4.123 V",
        // since batteryVoltage keeps its previous value when a broadcast reports 0.
        voltageView.setOnClickListener(new View.OnClickListener() {
            {
                setUpVoltageClick();
            }

            @Override
            public void onClick(View v) {
                // Reads the voltage label and value at click time, then sets the voltage help text
                // as the message.
                TextView tv = rootView.findViewById(R.id.battery_voltage);
                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.battery_voltage_value);
                String batteryValue = tv.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_voltage_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpVoltageClick();
            }

            private String tagThree;
            private int intFour;
            private double valueThree;
            private String tagFour;
            private double valueTwo;
            private String tagOne;
            private String tagEight;
            private double valueOne;

            private String tagSix;
            private double valueFive;
            private int intSix;
            private double valueFour;

            private int intOne;
            private int intTwo;
            private int intThree;
            private String tagFive;
            private String tagTwo;

            private double valueSeven;
            private double valueEight;

            private String tagSeven;
            private int intFive;
            private double valueSix;
            private int intSeven;

            public String setUpVoltageClick() {
                intFour = 81;
                tagTwo = "HaBW44bcOi6e";
                valueEight = 5.170923996658113E215;
                valueThree = 2.065799902469527E121;
                valueFive = -1.7315334754274918E113;
                tagFour = "zzc8bivCGJdW";
                tagFive = "LsxCG8liaj2E";
                intTwo = 20;
                valueSeven = -2.0838363276422601E-162;
                tagSix = "vTobAJ8mnNvX";
                valueSix = -3.2539712396028086E-139;
                intSix = 48;
                intOne = 25;
                intThree = 98;
                valueTwo = -1.9081908485037395E108;
                tagSeven = "jLr8Mr35ApKG";
                intFive = 32;
                valueFour = -8.266848337882815E235;
                intSeven = 80;
                tagOne = "tvAJ5cCWZGSq";
                tagEight = "J3qMmQAPNcKd";
                tagThree = "lVUOQasTv9yo";
                valueOne = -3.308722450212111E-24;
                double valueDiff = ((valueFour) - ((valueSeven)));
                int intWhat = intThree + intSeven;
                double valueBet = ((valueSeven) - ((valueEight)));

                return "OKnxTlTy2dAjx9FktIsF";

            }


        });
        // The status dialog shows one of statusName's results, "Charging", "Discharging", "Full",
        // "Not Charging" or "Unknown", or an empty value after a no-battery broadcast.
        statusView.setOnClickListener(new View.OnClickListener() {
            {
                setUpStatusClick();
            }

            @Override
            public void onClick(View v) {
                // Reads the status label and value at click time and pairs them with the status
                // help text.
                TextView tv = rootView.findViewById(R.id.battery_status);
                String batteryText = tv.getText().toString();
                tv = rootView.findViewById(R.id.battery_status_value);
                String batteryValue = tv.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(batteryText + ": " + batteryValue);
                builder.setMessage(getString(R.string.battery_status_help));
                builder.setPositiveButton("OK", null);
                builder.show();
                setUpStatusClick();
            }

            private double valueOne;
            private String tagTwo;
            private int intFour;
            private String tagSix;
            private double valueTwo;
            private String tagThree;
            private double valueThree;
            private int intOne;

            private double valueFour;

            private double valueFive;

            private String tagFour;
            private String tagFive;
            private String tagOne;
            private String tagSeven;

            private int intThree;
            private double valueSeven;

            private double valueSix;

            private String tagEight;
            private int intSix;

            private int intFive;
            private double valueEight;

            private int intTwo;

            public String setUpStatusClick() {
                intFour = 22;
                intSix = 0;
                valueEight = 2.952788478457066E100;
                intOne = 41;
                tagSeven = "TRZUxIKSYcrf";
                valueOne = -5.428372769879244E-25;
                tagThree = "twSG8hydduc3";
                tagFive = "knhUCI6ppyLB";
                intFive = 84;
                tagSix = "TKXbSaPN4qPP";
                tagTwo = "cp77hwsQJANs";
                tagOne = "Rzv5D9X5Ko8b";
                valueSix = -3.115912746330076E253;
                tagEight = "QCJG5gHCtBsP";
                intThree = 69;
                valueFour = 7.733881199447039E292;
                valueThree = 3.770613459286136E-188;
                valueFive = -5.101712237182299E131;
                valueTwo = 7.70527719953375E208;
                intTwo = 44;
                valueSeven = -1.481276015288309E-297;
                tagFour = "iPF3SPunrkWJ";
                int intSum = intSix + intFive;
                tagFive.concat(tagEight);
                double valueDiff = ((valueEight) - ((valueFive)));
                tagEight.concat(tagSix);
                return "jWUcpDeAU4sy2IbczklP";

            }


        });
        resetFields();
        return rootView;
    }

    /**
     * Sets each of the fragment's own number and string fields to a fixed value and returns a
     * fixed string. It touches no view, no receiver and neither batteryLevel nor batteryVoltage,
     * so its many call sites can run it at any point without changing what is displayed.
     */
    public String resetFields() {
        rateValueOne = -1.1926493297234693E59;
        labelTextTwo = "qUpfUfqD5ife";
        labelTextThree = "f6ms75oWImv6";
        offsetTwo = 18;
        ratioFive = -1.5467208119068697E-283;
        labelTextOne = "LwJiVaxDpzo8";
        countTwo = 72;
        ratioFour = -1.0321149009750798E-296;
        offsetOne = 12;
        pendingCountOne = 69;
        textCodeOne = "A7FG1PmGPN6F";
        textCodeThree = "kV4dCcsTnEKS";
        textCodeTwo = "pTRK9gxIn4wY";
        ratioThree = -1.827262301258248E-136;
        indexFour = 73;
        indexThree = 70;
        ratioTwo = 7.531857866676931E-283;
        ratioSix = -6.742117549592031E207;
        double ratioNoenw = ((ratioFive) - ((ratioTwo)));
        int countNeew = pendingCountOne + offsetOne;
        int countNow = offsetOne + countTwo;
        int offsetNow = countTwo + indexThree;
        int indexNow = indexThree + indexFour;
        double rateNow = ((ratioTwo) - ((rateValueOne)));

        return "LNKyjvnSmoHhPL29rhs3";

    }
}
