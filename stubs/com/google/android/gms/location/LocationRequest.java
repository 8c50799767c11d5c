/*
 * Stand-in for the fused location provider (play-services-location), which needs the Play services
 * app that no machine here has: only the members the app calls. The device is where the setting
 * fidelite.location ("latitude,longitude", a system property) puts it; without it no location is
 * known. The Tasks API that it answers through is the real one.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
