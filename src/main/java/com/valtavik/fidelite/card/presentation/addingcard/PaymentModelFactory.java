/*
 * Looks up PaymentApplicativeModel in Koin's root scope when invoked, so it can act as the
 * initializer of a Kotlin lazy property and nothing is resolved until first access. Construction
 * only captures the component, qualifier and parameters. SuggestFacilitiesActivity passes null for
 * both of the latter, so the unqualified definition is requested with no parameters.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentModelFactory extends Lambda implements Function0 {
    final ComponentCallbacks $receiver;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public PaymentModelFactory(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$receiver = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$receiver;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // invoke keeps no result of its own, so each call repeats the lookup.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentApplicativeModel.class), qualifier, parameters);
    }
}
