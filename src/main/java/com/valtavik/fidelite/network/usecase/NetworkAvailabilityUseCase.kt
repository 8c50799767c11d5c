package com.valtavik.fidelite.network.usecase

import com.valtavik.fidelite.data.network.ApiSettings
import com.valtavik.fidelite.domain.usecase.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NetworkAvailabilityUseCase(worker: Scheduler, ui: Scheduler) :
    ObservableUseCase<Void, Boolean>(worker, ui) {

    /**
     * Emits the connectivity state right away and then every 20 seconds.
     */
    public override fun createObservable(input: Void?): Observable<Boolean> =
        Observable
            .interval(0, 20, TimeUnit.SECONDS)
            .concatMap {
                // The check blocks for the whole request, and concatMap keeps results in tick
                // order, so a slow check delays the later emissions.
                Observable.just(isNetworkAvailable2())
            }

    /**
     * Requests the API base URL (ApiSettings) and reports true only on an HTTP 200 answer.
     */
    private fun isNetworkAvailable2(): Boolean {
        try {
            Timber.v("ping")
            val url = URL(ApiSettings.getBaseUrl())
            val urlc = url.openConnection() as HttpURLConnection
            // This bounds connection setup and reading the response, each at 3 seconds.
            urlc.connectTimeout = 3000
            urlc.readTimeout = 3000
            try {
                urlc.connect()
                // Any other status reports false.
                if (urlc.responseCode == 200)
                {
                    Timber.v("ping ok")
                    return true
                } else {
                    return false
                }
            } finally {
                urlc.disconnect()
            }
        } catch (e1: MalformedURLException) {
            Timber.e("ping failed: " + e1)
            e1.printStackTrace()
        } catch (e: IOException) {
            Timber.e("ping failed: " + e)
            e.printStackTrace()
        }
        // Reached only after a caught exception.
        return false;
    }
}
