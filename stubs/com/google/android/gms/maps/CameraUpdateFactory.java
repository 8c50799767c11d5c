/*
 * Stand-in for Google Maps (play-services-maps), which needs the Play services app that no machine
 * here has: only the members the app calls. The map draws nothing; it keeps its camera, markers and
 * listeners, and a run can tap a marker (performMarkerClick).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
