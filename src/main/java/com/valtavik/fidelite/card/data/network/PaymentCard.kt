package com.valtavik.fidelite.card.data.network

import com.google.gson.annotations.SerializedName
import com.valtavik.fidelite.payment.model.BankCard
import com.valtavik.fidelite.payment.model.BankCardAdditionalData
import java.util.Date

/**
 * A payment card as the server returns it (GET v1/lyfpay/paymentCards[/{id}]). Gson fills the
 * fields; a missing key leaves its field null (or 0 for order).
 */
data class PaymentCard(
    @SerializedName("id") val id: String,
    @SerializedName("shortId") val shortId: String,
    @SerializedName("additionalData") val additionalData: BankCardAdditionalData?,
    @SerializedName("cardHolderName") val cardHolderName: String?,
    @SerializedName("truncatedPAN") val truncatedPAN: String?,
    @SerializedName("expirationDate") val expirationDate: Date?,
    @SerializedName("paymentCardNetwork") val paymentCardNetwork: String?,
    @SerializedName("paymentCardProvider") val paymentCardProvider: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("paymentOptions") val paymentOptions: List<ApiPaymentOption>?
) {

    /** The card as the app keeps it; the facility flags come from the options the server lists. */
    fun toBankCard(): BankCard = BankCard(
        id,
        shortId,
        additionalData,
        cardHolderName,
        truncatedPAN,
        expirationDate,
        paymentCardNetwork,
        paymentCardProvider,
        order,
        p4x = hasOption("P4X"),
        pdiff = hasOption("PDIFF")
    )

    private fun hasOption(option: String): Boolean =
        paymentOptions.orEmpty().any { it.options.orEmpty().contains(option) }
}
