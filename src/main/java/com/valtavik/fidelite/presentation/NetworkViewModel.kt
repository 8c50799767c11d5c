/*
 * Publishes the device's connection type as LiveData. A broadcast receiver is registered on the
 * application context when the ViewModel is built. It maps each connectivity-change broadcast to
 * Wifi, Mobile or NotConnected and posts the result to networkStateLiveData, and onCleared
 * unregisters it.
 */
package com.valtavik.fidelite.presentation

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

/**
 * The same stored context registers and unregisters the receiver, so both calls refer to one
 * registration.
 */
@SuppressLint("StaticFieldLeak")
class NetworkViewModel(private val applicationContext: Context) : ViewModel() {

    sealed class NetworkStatus {
        object Wifi : NetworkStatus()
        object Mobile : NetworkStatus()
        object NotConnected : NetworkStatus()
    }

    val connectivityChange = "android.net.conn.CONNECTIVITY_CHANGE"

    val networkStateLiveData = MutableLiveData<NetworkStatus>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The filter admits only this action, but the check also drops a null intent.
            if (intent?.action == connectivityChange) {
                val connectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // No active network, or any type other than mobile or wifi such as ethernet, is
                // reported as NotConnected.
                val networkStatus =
                    if (activeNetwork != null) {
                        when (activeNetwork.type) {
                            ConnectivityManager.TYPE_MOBILE -> {
                                NetworkStatus.Mobile
                            }
                            ConnectivityManager.TYPE_WIFI -> {
                                NetworkStatus.Wifi
                            }
                            else -> {
                                NetworkStatus.NotConnected
                            }
                        }
                    } else {
                        NetworkStatus.NotConnected
                    }
                Timber.d("status changed: $networkStatus")
                // Setting value rather than posting needs the main thread, where onReceive runs
                // for a receiver registered without a handler.
                networkStateLiveData.value = networkStatus
            }
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction(connectivityChange)
        }

        applicationContext.registerReceiver(receiver, filter)
    }

    override fun onCleared() {
        // Unregistering in onCleared stops broadcasts from reaching the cleared ViewModel and ends
        // the context's hold on the receiver.
        applicationContext.unregisterReceiver(receiver)
        super.onCleared()
    }
}
