/*
 * Shows the device's launchable apps in a vertically scrolling list. onCreateView inflates the
 * layout, gives the RecyclerView a LinearLayoutManager, and hands it an AppListAdapter built from
 * the list that AppInfoHelper returns for the current context.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.support.v4.app.Fragment;

import app.apps.AppInfoHelper;
import app.apps.AppListAdapter;

import com.newapp.gamekiller.R;

public class AppListFragment extends Fragment
{
    private RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    RecyclerView recyclerView;

    private String labelText;
    private double scaleFactor;
    private int cardHeight;
    private int maxRetries;
    private int retryDelay;
    private int rowSpacing;
    private String sectionTitle;
    private int itemLimit;
    private Context context;
    private int listPadding;
    private double offsetRatio;
    private int columnCount;
    private RelativeLayout rootLayout;

    public AppListFragment()
    {
        initValues();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initValues() {
        cardHeight = 74;
        maxRetries = 5;
        listPadding = 52;
        retryDelay = 8;
        sectionTitle = "r6gk3a1uUaXe";
        itemLimit = 59;
        columnCount = 58;
        offsetRatio = -2.74602688091241e-245;
        labelText = "y7S45kkBlgew";
        scaleFactor = -1.6112885136749594e-111;
        rowSpacing = 85;
        int sum = itemLimit + maxRetries;
        return "AIO7Fb1DBCRqv8VEHjg6";
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager, which attaches whatever onCreateView returns; passing true as well would add
        // the view twice.
        View view = inflater.inflate(R.layout.applayout, container, false);
        context = view.getContext();
        rootLayout = view.findViewById(R.id.rl);

        recyclerView = view.findViewById(R.id.recycler_view);

        // LinearLayoutManager defaults to a vertical, top-to-bottom list. A RecyclerView without a
        // layout manager lays out no children, so this must be set for any row to appear.
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        // The launchable apps are queried once, when the view is built, so apps installed or
        // removed later appear only after the view is created again.
        adapter = new AppListAdapter(getContext(),
                new AppInfoHelper(getContext()).getLaunchableApps());

        recyclerView.setAdapter(adapter);

        initValues();
        return view;
    }
}
