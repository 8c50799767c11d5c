package com.valtavik.fidelite.domain.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.reactivex.Scheduler
import com.valtavik.fidelite.usecase.BaseSingleUseCase
import io.reactivex.Single

class GetCurrentLocationOnceUseCase(
    private val context: Context,
    worker: Scheduler,
    ui: Scheduler
) : BaseSingleUseCase<GetCurrentLocationOnceUseCase.Param, Location>(worker, ui) {

    /**
     * Callers must already hold location permission; the lint check is suppressed, not satisfied.
     */
    @SuppressLint("MissingPermission")
    override fun createObservable(input: Param?): Single<Location> =
        Single.create<Location> { emitter ->
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Asks only the GPS provider for a single fix. The Single fails if the provider is
            // disabled; with no fix or a null location it does not complete.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                emitter.onError(IllegalStateException("GPS provider is disabled"))
                return@create
            }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (!emitter.isDisposed && location != null) {
                        emitter.onSuccess(location)
                    }
                }

                // Disabling the provider ends the Single with an error; other state changes are ignored.
                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                    if (!emitter.isDisposed) {
                        emitter.onError(IllegalStateException("GPS provider is disabled"))
                    }
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }
            }
            emitter.setCancellable { locationManager.removeUpdates(listener) }
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, Looper.getMainLooper())
        }

    class Param
}
