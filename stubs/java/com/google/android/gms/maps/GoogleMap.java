/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps can't show a map without Play services).
 * It keeps its camera, markers and polylines, and writes them as text on the fragment's view, so
 * that a test or a person can read what the map shows.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private boolean myLocationEnabled;
    private TextView view;

    GoogleMap() {
    }

    void setView(TextView view) {
        this.view = view;
        show();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
        show();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        show();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        show();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        show();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The markers and polylines added so far, in order. */
    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<PolylineOptions> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    private void show() {
        if (view == null) return;
        StringBuilder text = new StringBuilder("Map ").append(cameraPosition);
        for (MarkerOptions marker : markers) text.append("\nmarker ").append(marker.getPosition());
        for (PolylineOptions line : polylines) text.append("\nroute of ").append(line.getPoints().size()).append(" points");
        if (myLocationEnabled) text.append("\nmy location shown");
        view.setText(text);
    }
}
