/*
 * Stand-in for Google Maps' CameraPosition: the point the camera looks at and its zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "at " + target.latitude + ", " + target.longitude + " zoom " + zoom;
    }
}
