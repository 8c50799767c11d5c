/*
 * Stand-in for Google Maps (play-services-maps), which needs the Play services app that no machine
 * here has: only the members the app calls. The map draws nothing; it keeps its camera, markers and
 * listeners, and a run can tap a marker (performMarkerClick).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
