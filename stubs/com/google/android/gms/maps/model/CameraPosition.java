/*
 * Stand-in for Google Maps (play-services-maps), which needs the Play services app that no machine
 * here has: only the members the app calls. The map draws nothing; it keeps its camera, markers and
 * listeners, and a run can tap a marker (performMarkerClick).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
