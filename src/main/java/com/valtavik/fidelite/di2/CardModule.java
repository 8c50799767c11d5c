package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.card.presentation.CardViewModel;
import com.valtavik.fidelite.card.presentation.CardViewModelSpecificDelegate;
import com.valtavik.fidelite.card.presentation.InvoiceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class CardModule extends Lambda implements Function1 {
    public static final CardModule INSTANCE = new CardModule();

    CardModule() {
        super(1);
    }

    /**
     * All three are Factory definitions, so each lookup builds a new object.
     */
    public final void configure(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        j.b.b.e.b_2 definition = new j.b.b.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(CardViewModelSpecificDelegate.class));
        definition.a(CardPresenterFactory.INSTANCE);
        definition.a(j.b.b.e.d_2.Factory);
        module.a(definition, new j.b.b.e.e_2(false, false, 1, null));
        definition = new j.b.b.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(InvoiceViewModel.class));
        definition.a(CardViewModelFactory.INSTANCE);
        definition.a(j.b.b.e.d_2.Factory);
        module.a(definition, new j.b.b.e.e_2(false, false, 1, null));
        // Applied only to the two view model definitions, right after each is added. The delegate
        // definition above gets no such call.
        j.b.a.c.c.a_2.a(definition);
        definition = new j.b.b.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(CardViewModel.class));
        definition.a(CardScreenFactory.INSTANCE);
        definition.a(j.b.b.e.d_2.Factory);
        module.a(definition, new j.b.b.e.e_2(false, false, 1, null));
        j.b.a.c.c.a_2.a(definition);
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
