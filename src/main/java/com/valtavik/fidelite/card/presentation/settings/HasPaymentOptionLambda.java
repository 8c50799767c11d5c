/*
 * Tells whether a payment configuration offers any payment option: true when getPaymentDiff or
 * getPayment4x reports available, false only when neither does; the card-detail view model uses it
 * for paymentOptionsActivated.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.PaymentConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HasPaymentOptionLambda extends Lambda implements Function1 {
    public static final HasPaymentOptionLambda INSTANCE = new HasPaymentOptionLambda();

    HasPaymentOptionLambda() {
        super(1);
    }

    public final boolean invoke(PaymentConfiguration paymentConfiguration) {
        return paymentConfiguration.getPaymentDiff().isAvailable() || paymentConfiguration.getPayment4x().isAvailable();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PaymentConfiguration) o);
    }
}
