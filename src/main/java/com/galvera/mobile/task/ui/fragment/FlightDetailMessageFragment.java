/*
 * Message tab of the flight detail screen: it only inflates its layout and holds no state or
 * arguments.
 */
package com.galvera.mobile.task.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvera.android.base.BaseFragment;
import com.galvera.mobile.task.R;

/**
 * 航班详情,消息
 */
public class FlightDetailMessageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_mesage, container, false);
        return view;
    }


    /**
     * Factory with no arguments; the fragment reads nothing from a bundle, so none is set.
     */
    public static FlightDetailMessageFragment newInstance() {
        return new FlightDetailMessageFragment();
    }
}
