/*
 * Supplies the payment configuration for a cache-backed resource. When remote data is needed, the
 * server's split and deferred bounds become two facility settings, first split then deferred, and
 * missing bounds pass through as null.
 */
package com.valtavik.fidelite.payment.model

import com.valtavik.fidelite.data.CacheBackedResource
import com.valtavik.fidelite.cache.CacheDataSource
import com.valtavik.fidelite.cache.room.CardPaymentConfigurationCacheDataSource
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel
import retrofit2.HttpException

internal class PaymentConfigurationData(
    private val fidelityPinManager: FidelityPinManager,
    cache: CardPaymentConfigurationCacheDataSource,
    connexionApplicativeModel: ConnexionApplicativeModel,
    resourceKey: String,
    validityDuration: Long,
    cacheDataSource: CacheDataSource<PaymentConfiguration>,
    connexion: ConnexionApplicativeModel
) : CacheBackedResource<PaymentConfiguration>(
    resourceKey,
    validityDuration,
    cacheDataSource,
    connexion
) {
    override suspend fun getDistantData(): PaymentConfiguration =
        try {
            val response = fidelityPinManager.cardApiService.getPaymentConfiguration()
            // The enabled flag is true whenever the server answers, even if both bounds are null.
            PaymentConfiguration(
                PaymentFacilityParams(true, response.split?.lowerBound, response.split?.upperBound),
                PaymentFacilityParams(true, response.deferred?.lowerBound, response.deferred?.upperBound)
            )
        } catch (e: Exception) {
            // Access refused by the server: both payment options are disabled
            if (e is HttpException && (e.code() == 423 || e.code() == 403 || e.code() == 400)) {
                // A 400, 403 or 423 thus returns a value instead of failing, with both options off
                // and no bounds.
                PaymentConfiguration(
                    PaymentFacilityParams(false, null, null),
                    PaymentFacilityParams(false, null, null)
                )
            } else {
                // Rethrown unchanged, including non-HTTP failures such as network errors and
                // coroutine cancellation.
                throw e
            }
        }
}
