/*
 * Fragment whose whole screen is the aboutlayout resource. It is inflated without attaching it to
 * the container, since the fragment manager adds the returned view itself.
 */
package com.game.killer.myandroid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.newapp.gamekiller.R;

/**
 * Shows the app's name and a short line about the app.
 */
public class AboutUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.aboutlayout, container, false);
    }
}
