package com.valtavik.fidelite.card.presentation.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the {@link MyBankCardsViewModel} for the given owner on first access. */
public final class MyBankCardsViewModelInitializer extends Lambda implements Function0 {
    /**
     * The owner the view model is resolved against; MyBankCardsActivity passes itself.
     */
    final j_2 owner;
    final j.b.b.k.a_2 qualifier;
    final Function0 parameters;

    public MyBankCardsViewModelInitializer(j_2 owner, j.b.b.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        j_2 owner = this.owner;
        j.b.b.k.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return j.b.a.c.d.a.b_2.a(owner, Reflection.a(MyBankCardsViewModel.class), qualifier, parameters);
    }
}
