/*
 * Turns a payment configuration into a FormValidity pair of availability flags, and is applied to
 * each configuration value by PaymentFacilitiesIconsViewModel.
 */
package com.valtavik.fidelite.card.presentation.binding;

import com.valtavik.fidelite.payment.model.PaymentConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FacilitiesIconsMapper extends Lambda<FormValidity> implements Function1<PaymentConfiguration, FormValidity> {
    public static final FacilitiesIconsMapper instance = new FacilitiesIconsMapper();

    @Override
    public final FormValidity invoke(PaymentConfiguration configuration) {
        // The first flag comes from getPayment4x and the second from getPaymentDiff, so the
        // argument order matters.
        return new FormValidity(
                configuration.getPayment4x().isAvailable(),
                configuration.getPaymentDiff().isAvailable());
    }

    FacilitiesIconsMapper() {
        super(1);
    }
}
