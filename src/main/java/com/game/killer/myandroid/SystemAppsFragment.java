/*
 * Shows a vertical list of launchable packages. onCreateView inflates the layout and attaches a
 * LinearLayoutManager to the RecyclerView. It then builds a SystemAppListAdapter over the package
 * list computed by a fresh SystemAppInfoHelper. The list is gathered once per view creation, so it
 * reflects the packages present when the view was made.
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

import com.newapp.gamekiller.R;

import app.apps.SystemAppInfoHelper;
import app.apps.SystemAppListAdapter;

/**
 * Shows the packages returned by SystemAppInfoHelper.getLaunchablePackages in a RecyclerView.
 */
public class SystemAppsFragment extends Fragment {

    /**
     * Replaced on every onCreateView; the RecyclerView needs a layout manager before it can lay
     * out rows.
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * Declared with the base Adapter type, so only generic RecyclerView.Adapter methods are
     * reachable through this field.
     */
    RecyclerView.Adapter appAdapter;
    private Context context;
    private RelativeLayout rootLayout;
    RecyclerView systemAppList;
    private String unusedTextA;
    private String unusedTextB;
    private String unusedTextC;
    private double unusedDoubleA;
    private double unusedDoubleB;
    private double unusedDoubleC;
    private int unusedIntA;
    private int unusedIntC;
    private double unusedDoubleD;
    private int unusedIntB;
    private String unusedTextD;
    private double unusedDoubleE;
    private String unusedTextE;
    private double unusedDoubleF;
    private String unusedTextF;
    private String unusedTextG;
    private double unusedDoubleG;
    private String unusedTextH;
    private int unusedIntD;
    private double unusedDoubleH;

    public SystemAppsFragment() {
        this.resetState();
    }

    // Assigns filler values to the unused fields.
    public String resetState() {
        unusedTextG = "au49O2uVGXKq";
        unusedTextD = "QyyaOCtmsfsw";
        unusedIntB = 88;
        unusedDoubleE = 7.899777326288223E283;
        unusedIntD = 62;
        unusedDoubleA = 2.3259752421787724E-265;
        unusedTextC = "fjmpiYvCre8q";
        unusedTextF = "dCN8nKeBxrB8";
        unusedTextA = "hbVfJGYOR8VD";
        unusedIntA = 64;
        unusedDoubleC = -6.299089654510001E79;
        unusedIntC = 16;
        unusedTextE = "TFUJfcNDqDPV";
        unusedTextB = "zjJAN3wEqUmX";
        unusedDoubleH = 6.184563972055912E-11;
        unusedTextH = "EF4RKp86p596";
        unusedDoubleF = -4.330324757606745E-182;
        unusedDoubleB = -2.1434691370838597E118;
        unusedDoubleG = -4.877732109868738E142;
        unusedDoubleD = 5.4445178707350154E41;
        double firstDifference = this.unusedDoubleD - this.unusedDoubleA;
        double secondDifference = this.unusedDoubleA - this.unusedDoubleE;
        double thirdDifference = this.unusedDoubleE - this.unusedDoubleF;
        int firstSum = this.unusedIntD + this.unusedIntB;
        this.unusedTextE.concat(this.unusedTextH);
        int secondSum = this.unusedIntB + this.unusedIntA;
        return "dcRoTNMoJ91ZLiUIJLnI";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.systemapplayout, container, false);
        // Taken from the inflated view, so it is the context the layout was inflated with.
        this.context = rootView.getContext();
        rootLayout = rootView.findViewById(R.id.srl);

        systemAppList = rootView.findViewById(R.id.system_recycler_view);
        // LinearLayoutManager defaults to vertical orientation, which stacks one row per package
        // from top to bottom.
        layoutManager = new LinearLayoutManager(this.getActivity());
        systemAppList.setLayoutManager(layoutManager);
        // The package list is read once here, and a new helper is created on each call. Nothing in
        // this fragment refreshes the list afterward, so it changes only when the view is created
        // again.
        appAdapter = new SystemAppListAdapter(this.getContext(), new SystemAppInfoHelper(this.getContext()).getLaunchablePackages());
        systemAppList.setAdapter(appAdapter);

        this.resetState();
        return rootView;
    }
}
