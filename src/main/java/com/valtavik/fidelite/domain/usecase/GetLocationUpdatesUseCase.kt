/*
 * Streams device locations for a subscriber through the fused location provider, once the system
 * location settings check passes. createObservable reads whether GPS or network is enabled while
 * it builds the Observable. On subscribe it checks the settings, emits the last known location
 * and, if asked, periodic updates. A settings failure or missing providers end the stream with an
 * error. The callback and client are kept in fields so dispose can stop updates, and a last known
 * fix accurate to 20 metres or better disposes the use case early.
 */
package com.valtavik.fidelite.domain.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Scheduler
import timber.log.Timber

class GetLocationUpdatesUseCase(
        worker: Scheduler,
        ui: Scheduler
) : ObservableUseCase<GetLocationUpdatesUseCase.Param, Location>(worker, ui) {

    /**
     * context is used for the location manager, the settings client and the fused client;
     * getUpdates false yields only the last known location.
     */
    data class Param(
            val context: Context,
            val getUpdates: Boolean = true
    )

    /**
     * Both fields are written on each subscription and read by dispose, so a later subscription
     * replaces what an earlier one stored.
     */
    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null


    private fun isGooglePlayServicesAvailable(context: Context): Boolean = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * Asks for high accuracy fixes every 5000 ms, with the same 5000 ms floor on how fast updates
     * may arrive.
     */
    private fun createLocationRequest(): LocationRequest = LocationRequest().apply {
        setInterval(5000)
        setFastestInterval(5000)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    @SuppressLint("MissingPermission")
    override fun createObservable(input: Param?): Observable<Location> {
        // A null input gives a null manager; the !! then throws inside each try, which counts as
        // disabled, and the method returns an empty Observable below.
        val locationManager = input?.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gpsEnabled = try {
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            false
        }
        val networkEnabled = try {
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            false
        }

        // The provider flags were read when the Observable was built, not when it is subscribed.
        return input?.run {
            Observable.create(ObservableOnSubscribe<Location> { emitter: ObservableEmitter<Location> ->

                if (gpsEnabled || networkEnabled) {
                    val locationRequest = createLocationRequest()
                    val locationRequestBuilder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                    val settingsClient = LocationServices.getSettingsClient(context)
                    val task = settingsClient.checkLocationSettings(locationRequestBuilder.build())

                    // A batch result may carry several locations; each one is emitted in order
                    // while the emitter is live.
                    val callback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult?) {
                            Timber.v("locationResult: $locationResult")
                            if (locationResult != null) {
                                for (location in locationResult.locations) {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(location)
                                    }
                                }
                            }
                        }
                    }
                    locationCallback = callback

                    task.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                        override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {

                            // The client is created only after the settings check passes; until
                            // then dispose has no client to stop.
                            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

                            fusedLocationClient?.lastLocation?.addOnSuccessListener {
                                if (!emitter.isDisposed && it != null) {
                                    emitter.onNext(it)
                                    // A known fix with accuracy in (0, 20] metres, for example
                                    // 12.5, disposes the whole use case, which also removes the
                                    // update callback; an accuracy of 0 or 35 keeps the stream
                                    // running.
                                    if (it.accuracy > 0 && it.accuracy <= 20) {
                                        dispose()
                                    }
                                }
                            }
                            if (getUpdates) {
                                val client = fusedLocationClient
                                // Updates arrive on the main looper; the cancellable removes this
                                // subscription's callback when the subscriber disposes.
                                client?.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                                emitter.setCancellable { client?.removeLocationUpdates(callback) }
                            }
                        }
                    })

                    task.addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(exception: Exception) {
                            // A ResolvableApiException reaches the subscriber, so it can
                            // start the resolution. Other failures also end the stream with their error.
                            if (exception is ResolvableApiException) {
                                try {
                                    if (!emitter.isDisposed) {
                                        emitter.onError(exception)
                                    }
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    if (!emitter.isDisposed) {
                                        emitter.onError(sendEx)
                                    }
                                }
                            } else if (!emitter.isDisposed) {
                                emitter.onError(exception)
                            }
                        }
                    })
                } else {
                    // With neither provider enabled, the error text tells a device without Play
                    // Services apart from one whose providers are off.
                    if (!isGooglePlayServicesAvailable(context)) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("No google play services"))
                        }
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("No provider authorized"))
                        }
                    }
                }
            })
        } ?: Observable.empty()
    }


    /**
     * Stops updates for the callback stored by the latest subscription, after the base disposal.
     */
    override fun dispose() {
        super.dispose()
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }
}
