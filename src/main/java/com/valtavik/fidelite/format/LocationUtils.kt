/*
 * Reads location state through static companion functions: getProviderStatus asks the system
 * LocationManager whether the GPS and network providers are enabled, and isLocationEnabled reduces
 * that pair to one flag. hasFineLocationPermission separately checks whether the fine-location
 * runtime permission has been granted.
 */
package com.valtavik.fidelite.format

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

class LocationUtils {
    companion object {
        private var providerName: String = "dummy_provider"
        fun getProviderName(): String = providerName

        /**
         * Each provider is queried in its own try block, so an exception from one leaves only that
         * flag false; the pair is ordered (gps, network).
         */
        fun getProviderStatus(context: Context): Pair<Boolean, Boolean> {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gpsEnabled = false
            var networkEnabled = false
            try {
                gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
                // ignore
            }

            try {
                networkEnabled = lm.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
            } catch (ex: Exception) {
                // ignore
            }
            return Pair(gpsEnabled, networkEnabled)
        }

        /**
         * True when the GPS or the network location provider is enabled.
         */
        fun isLocationEnabled(context: Context): Boolean {
            val (gpsEnabled, networkEnabled) = getProviderStatus(context)
            return gpsEnabled || networkEnabled
        }

        fun hasFineLocationPermission(context: Context): Boolean {
            // This only checks the current grant and never prompts the user.
            return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        }
    }
}
