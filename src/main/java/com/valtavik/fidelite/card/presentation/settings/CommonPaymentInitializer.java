package com.valtavik.fidelite.card.presentation.settings;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.card.presentation.CommonPayment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link CommonPayment} instance from the injection container on first access. */
public final class CommonPaymentInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    /**
     * Both qualifier and parameters may be null, and MyBankCardsActivity passes null for each.
     */
    final j.b.b.k.a_2 qualifier;
    final Function0 parameters;

    public CommonPaymentInitializer(ComponentCallbacks callbacks, j.b.b.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        j.b.b.k.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return j.b.a.b.a.a_2.a(callbacks).b().a(Reflection.a(CommonPayment.class), qualifier, parameters);
    }
}
