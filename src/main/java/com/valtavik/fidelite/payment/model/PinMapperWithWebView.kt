/*
 * Signs any given value with the payment card service for the consumer id set at construction,
 * returning the signature string.
 */
package com.valtavik.fidelite.payment.model

import android.webkit.WebView

internal class PinMapperWithWebView(
    private val consumerId: String,
    private val manager: FidelityPinManager,
    cardCandidate: PaymentBusinessModel.CardCandidate,
    webViewReference: WebView
) : Function1<Any, String> {
    override fun invoke(it: Any): String =
        manager.paymentCardService.generateSignature(consumerId, it)
}
