package com.valtavik.fidelite.payment.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A payment card of the consumer, as the payment SDK stores it. [isSelected] and [isDefault] are
 * local state only.
 */
data class BankCard(
    val id: String,
    val shortId: String,
    val additionalData: BankCardAdditionalData?,
    val cardHolderName: String?,
    val truncatedPAN: String?,
    val expirationDate: Date?,
    val paymentCardNetwork: String?,
    val paymentCardProvider: String?,
    val order: Int,
    var p4x: Boolean = false,
    var pdiff: Boolean = false
) {
    var isSelected: Boolean = false
    var isDefault: Boolean = false

    /** The server lists a payment facility (4 times or deferred) for this card. */
    val isEligibleForFacilities: Boolean
        get() = p4x || pdiff

    /** The facilities of this card were validated with its CVV. */
    fun hasFacilitiesOption(): Boolean = additionalData?.isValidated == true

    /** An expired card can no longer pay. */
    val isBlocked: Boolean
        get() = expirationDate?.before(Date()) == true

    /** The name the user gave the card, else its network and last digits. */
    val displayName: String
        get() = additionalData?.cardName ?: listOfNotNull(paymentCardNetwork, truncatedPAN?.takeLast(4)).joinToString(" ")

    /** Expiry month, two digits ("07"); empty without a date. */
    val expiryMonth: String
        get() = expirationDate?.let { SimpleDateFormat("MM", Locale.US).format(it) }.orEmpty()

    /** Expiry year, two digits ("27"); empty without a date. */
    val expiryYear: String
        get() = expirationDate?.let { SimpleDateFormat("yy", Locale.US).format(it) }.orEmpty()
}
