/*
 * Stand-in for the directions library (com.directions.route), which is not served, and whose
 * Google directions service can't be had: the route is computed here, as straight legs between the
 * waypoints, and answered on the main thread.
 */
package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRouting {

    /** How the route is travelled; the duration is the distance at the mode's mean speed. */
    public enum TravelMode {
        DRIVING(30);

        private final double kilometresPerHour;

        TravelMode(double kilometresPerHour) {
            this.kilometresPerHour = kilometresPerHour;
        }
    }

    private static final double EARTH_RADIUS_METRES = 6371000;

    protected final List<LatLng> waypoints;
    protected final TravelMode travelMode;
    protected final RoutingListener listener;

    protected AbstractRouting(List<LatLng> waypoints, TravelMode travelMode, RoutingListener listener) {
        this.waypoints = waypoints;
        this.travelMode = travelMode;
        this.listener = listener;
    }

    /**
     * Tells the listener the routing started, then answers it on the main thread: one route through
     * the waypoints, or a RouteException when there are fewer than two.
     */
    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onRoutingStart();
                if (waypoints.size() < 2) {
                    listener.onRoutingFailure(new RouteException("A route needs a start and an end"));
                    return;
                }
                ArrayList<Route> routes = new ArrayList<>();
                routes.add(computeRoute());
                listener.onRoutingSuccess(routes, 0);
            }
        });
    }

    private Route computeRoute() {
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) {
            metres += distance(waypoints.get(i - 1), waypoints.get(i));
        }
        int seconds = (int) Math.round(metres / (travelMode.kilometresPerHour / 3.6));
        return new Route(new ArrayList<>(waypoints), (int) Math.round(metres), seconds);
    }

    /** Great-circle (haversine) distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
