/*
 * Stand-in for the fused location provider (play-services-location), which needs the Play services
 * app that no machine here has: only the members the app calls. The device is where the setting
 * fidelite.location ("latitude,longitude", a system property) puts it; without it no location is
 * known. The Tasks API that it answers through is the real one.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The device's location settings always suit the request here. */
public class SettingsClient {
    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
