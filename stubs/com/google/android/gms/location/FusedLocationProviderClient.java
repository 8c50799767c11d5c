/*
 * Stand-in for the fused location provider (play-services-location), which needs the Play services
 * app that no machine here has: only the members the app calls. The device is where the setting
 * fidelite.location ("latitude,longitude", a system property) puts it; without it no location is
 * known. The Tasks API that it answers through is the real one.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {

    /** The system property that places the device. */
    public static final String LOCATION_SETTING = "fidelite.location";

    FusedLocationProviderClient() {
    }

    /** The location the setting gives, or null when it is not set. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(settingLocation());
    }

    /** Sends the setting's location to the callback, on the looper, when it is set. */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final Location location = settingLocation();
        if (location != null && callback != null) {
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }

    private static Location settingLocation() {
        String setting = System.getProperty(LOCATION_SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
