/*
 * Acts as the factory for a Kotlin Lazy: invoke fetches CommonPayment from the root scope of the
 * Koin container reached through the given component callbacks, forwarding the stored qualifier
 * and parameters. Each invoke does a fresh lookup; the Lazy runs it once.
 */
package com.valtavik.fidelite.card.presentation.settings;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.card.presentation.CommonPayment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link CommonPayment} instance from the injection container on first access. */
public final class CommonPaymentInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    /**
     * MyBankCardsActivity passes itself with a null qualifier and null parameters.
     */
    public CommonPaymentInitializer(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPayment.class), qualifier, parameters);
    }
}
