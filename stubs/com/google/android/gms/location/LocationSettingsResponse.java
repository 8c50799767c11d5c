/*
 * Stand-in for the fused location provider (play-services-location), which needs the Play services
 * app that no machine here has: only the members the app calls. The device is where the setting
 * fidelite.location ("latitude,longitude", a system property) puts it; without it no location is
 * known. The Tasks API that it answers through is the real one.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
