/*
 * Stand-in for Google Maps (play-services-maps), which needs the Play services app that no machine
 * here has: only the members the app calls. The map draws nothing; it keeps its camera, markers and
 * listeners, and a run can tap a marker (performMarkerClick).
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
