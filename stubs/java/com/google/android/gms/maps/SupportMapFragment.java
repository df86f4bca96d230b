/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps never calls onMapReady without
 * Play services). Its view is a plain text panel on which the map writes what it shows; the
 * GoogleMap is handed to each callback once the fragment is attached.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (getContext() != null) handOver();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        handOver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE3, 0xEC, 0xD9));
        view.setTextColor(Color.DKGRAY);
        view.setPadding(24, 24, 24, 24);
        map.setView(view);
        return view;
    }

    private void handOver() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (!callbacks.isEmpty()) callbacks.remove(0).onMapReady(map);
            }
        });
    }
}
