/*
 * Stand-in for the availability check of Play services (play-services-base): the location and map
 * stand-ins serve what the app asks of Play services, so they count as available.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
