/*
 * Resolves the CommonPayment instance from Koin when invoked, so it can serve as the initializer
 * of a Kotlin lazy property and the lookup runs on first access rather than at construction. The
 * constructor only stores the component, qualifier and parameters. invoke hands them to the root
 * scope of that component's Koin instance.
 */
package com.valtavik.fidelite.card.presentation.addingcard;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.card.presentation.CommonPayment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CommonPaymentFactory extends Lambda implements Function0 {
    final ComponentCallbacks $receiver;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public CommonPaymentFactory(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity zero: invoke takes no arguments.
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
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPayment.class), qualifier, parameters);
    }
}
