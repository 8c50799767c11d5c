/*
 * Declares the Retrofit HTTP calls for payment cards, loyalty enrolment, fees, account balance and
 * payment configuration, with paths relative to the client's base URL. Most calls carry an
 * X-Signature header holding a JWS string the caller has already built, and return an RxJava
 * Single or Completable that sends the request when subscribed. The three suspend functions carry
 * no signature and return their parsed body straight to a coroutine.
 */
package com.valtavik.fidelite.card.data.network

import com.valtavik.fidelite.domain.model.FidelityPoints
import com.valtavik.fidelite.payment.model.Fees
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CardAPIService {
    @POST("v1/lyfpay/externalLoyalties")
    fun addExternalLoyalieties(@Header("X-Signature") jws: String, @Body body: AddExternalLoyalitiesRequest): Single<AddExternalLoyaltiesResponse>

    @POST("v1/lyfpay/paymentCards")
    fun addPaymentCard(@Header("X-Signature") jws: String, @Body body: AddCardRequest): Single<AddCardResponse>

    /**
     * The card id fills the {paymentCardId} path segment, and the options to authorize go in the
     * request body.
     */
    @POST("v1/lyfpay/paymentCards/{paymentCardId}/authorizePaymentOptions")
    fun authorizePaymentOptions(@Header("X-Signature") jws: String, @Path("paymentCardId") cardId: String, @Body body: AuthorizePaymentOptionsQuestion): Single<AuthorizePaymentOptionsResponse>

    /**
     * A Completable reports only success or failure; any response body is ignored.
     */
    @DELETE("v1/lyfpay/paymentCards/{paymentCardId}")
    fun deleteCard(@Header("X-Signature") jws: String, @Path("paymentCardId") paymentCardId: String): Completable

    /**
     * Unlike the other lyfpay calls, enrolment sends no X-Signature header.
     */
    @POST("v1/lyfpay")
    fun enrollUserWithLyfPay(@Body body: EnrollRequest): Single<EnrollResponse>

    @GET("v1/user/me/account-balance")
    suspend fun getAccountBalance(): FidelityPoints

    @GET("v1/lyfpay/paymentCards/{paymentCardId}")
    fun getCard(@Header("X-Signature") jws: String, @Path("paymentCardId") paymentCardId: String): Single<GetCardResponse>

    @GET("v1/lyfpay/paymentCards")
    fun getCards(@Header("X-Signature") jws: String): Single<GetCardsResponse>

    @GET("v1/fees")
    suspend fun getFees(): Fees

    @GET("v2/cb4x/mma")
    suspend fun getPaymentConfiguration(): PaymentConfigurationResponse

    @PATCH("v1/lyfpay/self")
    fun updateConsumer(@Header("X-Signature") jws: String, @Body body: UpdateConsumerRequest): Single<UpdateConsumerResponse>

    /**
     * Completes with no result once the server accepts the new verifier.
     */
    @POST("v1/lyfpay/change")
    fun updateUserVerifier(@Header("X-Signature") jws: String, @Body body: UpdateVerifierRequest): Completable
}
