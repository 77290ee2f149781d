/*
 * Acts on the app through its UI for the screen tests. After each action it runs the main looper
 * so posted work, such as fragment transactions and dialog display, has finished before anything
 * is read. open fires a drawer item and returns whatever then fills content_frame. dialog reads
 * the latest dialog's title and message, and rows and tapRow work on lists whose rows hold
 * deviceinfo and deviceinfo_value TextViews.
 */
package com.game.killer.myandroid;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests do as a user would: start the app, pick a drawer item, read and tap what
 * a screen shows.
 */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible; idle() then
        // flushes what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer item and returns the screen that then fills content_frame. */
    static Fragment open(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction calls the navigation listener just as a tap on the item would.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static String text(View root, int id) {
        // Fails with ClassCastException if the view is not a TextView, and with
        // NullPointerException if the id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The title and the message of the dialog on screen. */
    static String[] dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return new String[] {
                text(dialog.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle),
                text(dialog.getWindow().getDecorView(), android.R.id.message)};
    }

    /** Each row of a label and value list as "label=value". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter builds a fresh view for every position, so rows beyond the laid-out area
            // are read too.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.deviceinfo) + "=" + text(row, R.id.deviceinfo_value));
        }
        return rows;
    }

    static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // The position doubles as the row id passed to the click listener.
        list.performItemClick(row, position, position);
        idle();
    }
}
