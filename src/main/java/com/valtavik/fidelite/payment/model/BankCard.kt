package com.valtavik.fidelite.payment.model

import java.util.Date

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
    val p4x: Boolean = false,
    val pdiff: Boolean = false
) {
    var isSelected: Boolean = false
    var isDefault: Boolean = false
}
