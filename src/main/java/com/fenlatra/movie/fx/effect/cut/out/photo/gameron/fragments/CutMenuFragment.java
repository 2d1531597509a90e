/*
 * Inflates the cut screen's bottom navigation bar and hands its item selection to the listener
 * Main_Cutter supplies, so the activity, not the fragment, reacts to mode changes.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.Main_Cutter;

/**
 * Main_Cutter's bottom bar: rectangle or manual selection, handled by the screen's listener.
 */
public class CutMenuFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomNavigationView bar = (BottomNavigationView) inflater.inflate(R.layout.cut_menu_bar, container, false);
        // The cast requires a Main_Cutter host; any other host throws ClassCastException here,
        // during view creation.
        bar.setOnNavigationItemSelectedListener(((Main_Cutter) getActivity()).getNavigationListener());
        return bar;
    }
}
