package com.valtavik.fidelite.payment.model

import com.ei.blueconsumersdk.IPaymentStrategy
import com.ei.blueconsumersdk.ImmediatePaymentStrategy
import com.ei.blueconsumersdk.PostponedPaymentStrategy
import com.ei.blueconsumersdk.StaggeredPaymentStrategy

/**
 * How a payment made with the barcode is debited; [mode] is the payment SDK's strategy, which
 * gives the barcode's last two digits.
 */
sealed class PaymentMode(val mode: IPaymentStrategy) {

    /** Debited on the day of the purchase. */
    object Direct : PaymentMode(ImmediatePaymentStrategy())

    /** Debited on the given day (1 to 31) of the month. */
    class Deferred(dayOfMonth: Int) : PaymentMode(PostponedPaymentStrategy(dayOfMonth))

    /** Debited in several instalments. */
    object Split : PaymentMode(StaggeredPaymentStrategy())
}
