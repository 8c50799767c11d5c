package com.valtavik.fidelite.payment.model;

import android.content.Context;
import android.webkit.WebView;

import com.valtavik.fidelite.card.BuildConfig;
import com.valtavik.fidelite.card.data.network.UpdateConsumerResponseConsumer;
import com.crashlytics.android.Crashlytics;
import com.ei.blueconsumersdk.BlueConsumerSDK;
import com.ei.blueconsumersdk.BlueEnvironment;
import com.ei.blueconsumersdk.Consumer;
import com.ei.blueconsumersdk.IPSPCallback;
import com.ei.blueconsumersdk.PSPTransactionError;
import com.ei.blueconsumersdk.PaymentCard;
import com.ei.blueconsumersdk.PaymentOption;
import com.ei.blueconsumersdk.Title;
import com.google.gson.Gson;

import io.reactivex.Completable;

import java.util.UUID;

import org.json.JSONObject;

class LyfPayServiceImpl(
    applicationContext: Context,
    val gson: Gson
) : PaymentCardService {

    private val blueConsumerSDK = BlueConsumerSDK(
        applicationContext,
        BlueEnvironment.valueOf("FUT"),
        BuildConfig.LIFPAY_LOG
    )

    fun BankCard.toSdkCard(): PaymentCard {
        val paymentCard = PaymentCard(
            UUID.fromString(id),
            shortId,
            JSONObject(gson.toJson(additionalData, BankCardAdditionalData::class.java)),
            cardHolderName,
            truncatedPAN,
            expirationDate,
            paymentCardNetwork,
            paymentCardProvider,
            order
        )
        paymentCard.paymentOptions = mutableListOf<PaymentOption>().apply {
            if (p4x) add(PaymentOption.P4X)
            if (pdiff) add(PaymentOption.PDIFF)
        }
        return paymentCard
    }

    fun PaymentCard.toBankCard(): BankCard = BankCard(
        id.toString(),
        shortId,
        gson.fromJson(additionalData.toString(), BankCardAdditionalData::class.java),
        cardHolderName,
        truncatedPAN,
        expirationDate,
        paymentCardNetwork,
        paymentCardProvider,
        order,
        p4x = paymentOptions?.contains(PaymentOption.P4X) ?: false,
        pdiff = paymentOptions?.contains(PaymentOption.PDIFF) ?: false
    )

    private fun <R> doCatching(action: () -> R): R {
        return try {
            action()
        } catch (e: Exception) {
            Crashlytics.log("BlueConsumerSDK Error")
            Crashlytics.logException(e)
            throw e
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * Generate Signature
     * Generate a JWS for the given request.
     *
     * @param consumerId Your Internal Consumer ID
     * @param request request object to sign, an empty object when null
     */
    override fun generateSignature(consumerId: String, request: Any?): String = doCatching {
        Crashlytics.log("BlueConsumerSDK generateSignature")
        blueConsumerSDK.generateJWS(consumerId, request?.let { JSONObject(gson.toJson(it)) } ?: JSONObject("{}"))
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * Generate Verifier
     *
     * @param externalId Your Internal Consumer ID
     * @param derivedPin derived PIN
     */
    override fun generateVerifier(externalId: String, derivedPin: String): String = doCatching {
        Crashlytics.log("BlueConsumerSDK generateVerifier")
        blueConsumerSDK.generateVerifier(externalId, derivedPin)
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * registerPaymentCard
     *
     * @param payementCardId          payment card id
     * @param paymentCardNumber       payment card number
     * @param paymentCardMonth        payment card expiration month
     * @param payementCardYear        payment card expiration year
     * @param payementCardCVV         payment card CVV
     * @param shortId                 card short id
     * @param token                   token
     * @param webview                 webView used by the sdk
     * @param onSuccess               called when the registration succeeds
     * @param onFailure               called when the registration fails
     */
    override fun registerPaymentCard(payementCardId: String,
                                     paymentCardNumber: String,
                                     paymentCardMonth: String,
                                     payementCardYear: String,
                                     payementCardCVV: String,
                                     shortId: String, token: String,
                                     webview: WebView,
                                     onSuccess: () -> Unit,
                                     onFailure: () -> Unit) {
        try {
            doCatching {
                Crashlytics.log("BlueConsumerSDK registerPaymentCard")
                blueConsumerSDK.registerPaymentCard(
                    payementCardId, paymentCardNumber, paymentCardMonth, payementCardYear, payementCardCVV, shortId, token, webview,
                    object : IPSPCallback {
                        override fun onFailure(error: PSPTransactionError?) {
                            timber.log.Timber.d("---onFailure--- ${error?.name} ${error?.toString()}")
                            onFailure.invoke()
                        }

                        override fun onSuccess() {
                            timber.log.Timber.d("---onSuccess---")
                            onSuccess.invoke()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            onFailure.invoke()
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * validatePaymentCardOptions
     *
     * @param cvv       payment card CVV
     * @param token     token
     */
    override fun validatePaymentCardOptions(cvv: String, token: String): Completable = doCatching {
        Crashlytics.log("BlueConsumerSDK validatePaymentCardOptions")
        Completable.create { emitter ->
            blueConsumerSDK.validatePaymentCardOptions(cvv, token, object : IPSPCallback {
                override fun onSuccess() {
                    emitter.onComplete()
                }

                override fun onFailure(error: PSPTransactionError?) {
                    emitter.onError(Exception(error?.name))
                }
            })
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * updateConsumer
     * Updates a Consumer
     *
     * @param externalId      a [String].
     * @param serverConsumer  a [UpdateConsumerResponseConsumer].
     */
    override fun updateConsumer(
        externalId: String,
        serverConsumer: UpdateConsumerResponseConsumer
    ) {
        doCatching {
            val consumer = blueConsumerSDK.getConsumer(externalId)?.apply {
                title = Title.valueOf(serverConsumer.title)
                firstName = serverConsumer.firstName
                lastName = serverConsumer.lastName
                serverConsumer.birthName?.let { birthName = it }
                birthDate = serverConsumer.birthDate
                birthDepartment = serverConsumer.birthDepartment
                serverConsumer.address?.let { address = it }
                serverConsumer.city?.let { city = it }
                serverConsumer.zipCode?.let { zipCode = it }
                country = "FR"
            } ?: throw IllegalStateException("Consumer non stocké")
            Crashlytics.log("BlueConsumerSDK updateConsumer")
            blueConsumerSDK.storeConsumer(consumer)
            consumer
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * delete Consumer
     * deleteConsumer
     *
     * @param consumerId
     */

    override fun deleteConsumer(consumerId: String) {
        doCatching {
            Crashlytics.log("BlueConsumerSDK deleteConsumer")
            blueConsumerSDK.deleteConsumer(consumerId)
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     *  storeConsumer
     * Stores a Consumer
     *
     * @param clearId
     * @param externalId
     * @param phone
     * @param mail
     * @param serverPublicKey
     * @param barcodePrefix
     */
    override fun storeConsumer(clearId: String, externalId: String, phone: String, mail: String, serverPublicKey: String, barcodePrefix: String) {
        doCatching {
            blueConsumerSDK.storeConsumer(
                Consumer(UUID.fromString(clearId), externalId, phone, mail, serverPublicKey, barcodePrefix).apply { country = "FR" }
            )
        }
    }


    /***
     * Generate Technical Data
     * generateTechnicalData
     *
     * @param consumerId Your Internal Consumer ID
     */
    override fun generateTechnicalData(consumerId: String): TechnicalData = doCatching {
        Crashlytics.log("BlueConsumerSDK generateTechnicalData")
        blueConsumerSDK.generateTechnicalData(consumerId).let {
            gson.fromJson(it.toString(), TechnicalData::class.java)
        }
    }

    /***
     * areDetailsInfosSaved
     *
     * @param consumerId Your Internal Consumer ID
     * @return true when the stored consumer has all its details
     */
    override fun areDetailsInfosSaved(consumerId: String): Boolean = doCatching {
        Crashlytics.log("BlueConsumerSDK areDetailsInfosSaved")
        blueConsumerSDK.getConsumer(consumerId)?.let {
            (it.title != null)
                    && (it.firstName != null)
                    && (it.lastName != null)
                    && (it.birthDate != null)
                    && (it.birthDepartment != null)
                    && (it.address != null)
                    && (it.city != null)
                    && (it.zipCode != null)
                    && (it.phone != null)
        } ?: false
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * storeCard
     * Stores a Card
     *
     * @param consumerId      a [String]
     * @param bankCard        a [BankCard]
     */
    override fun storeCard(consumerId: String, bankCard: BankCard) {
        doCatching {
            Crashlytics.log("BlueConsumerSDK storeCard")
            blueConsumerSDK.storePaymentCard(consumerId, bankCard.toSdkCard())
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * storeCards
     * Stores multiple Cards
     *
     * @param consumerId      a [String]
     * @param cards           a list of [BankCard]
     */
    override fun storeCards(consumerId: String, cards: List<BankCard>) {
        doCatching {
            Crashlytics.log("BlueConsumerSDK storeCards")
            blueConsumerSDK.storePaymentCards(consumerId, cards.map { it.toSdkCard() })
        }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * getCards
     *
     * @param consumerId       Your Internal Consumer ID
     */
    override fun getCards(consumerId: String): List<BankCard> = doCatching {
        Crashlytics.log("BlueConsumerSDK getCards")
        blueConsumerSDK.getPaymentCards(consumerId).map { it.toBankCard() }
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * generateBarCode
     *
     * @param consumerId       Your Internal Consumer ID
     * @param derivedPin       derived PIN
     * @param apiCard          card to pay with
     * @param mode             payment mode
     */
    override fun generateBarCode(consumerId: String, derivedPin: String, apiCard: BankCard, mode: PaymentMode): String = doCatching {
        Crashlytics.log("BlueConsumerSDK generateBarCode")
        blueConsumerSDK.generateBarcode(consumerId, derivedPin, apiCard.toSdkCard(), true, mode.mode)
    }

    /***
     * getConsumerPhoneNumber
     *
     * @param externalId Your Internal Consumer ID
     * @return the consumer's phone number, or null when no consumer is stored
     */
    override fun getConsumerPhoneNumber(externalId: String) = doCatching {
        Crashlytics.log("BlueConsumerSDK getConsumerPhoneNumber")
        blueConsumerSDK.getConsumer(externalId)?.phone
    }

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * storeExternalLoyalties
     * @param consumerId
     * @param idsList
     */
    override fun storeExternalLoyalties(consumerId: String, idsList: List<String>) = Unit

    /*** --------------------------------------------------------------------------------------------------------------------------------------------
     * getExternalLoyalties
     * @param consumerId
     */
    override fun getExternalLoyalties(consumerId: String): List<String> = emptyList()

}
