/*
 * Stand-in for the fused location provider (play-services-location), which needs the Play services
 * app that no machine here has: only the members the app calls. The device is where the setting
 * fidelite.location ("latitude,longitude", a system property) puts it; without it no location is
 * known. The Tasks API that it answers through is the real one.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests);
        }
    }
}
