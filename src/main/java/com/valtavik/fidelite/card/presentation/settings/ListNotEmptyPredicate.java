/*
 * Kotlin-style one-argument function object that maps a list of bank cards to true when it holds
 * at least one card; its shared INSTANCE is passed to LiveDataMaps.map to derive the add-card
 * button flag.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.BankCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ListNotEmptyPredicate extends Lambda<Boolean> implements Function1<List<? extends BankCard>, Boolean> {

    public final static ListNotEmptyPredicate INSTANCE = new ListNotEmptyPredicate();

    ListNotEmptyPredicate() {
        super(1);
    }

    public final boolean isNotEmpty(List<? extends BankCard> cards) {
        // A null list throws here, before isEmpty is reached.
        Intrinsics.checkParameterIsNotNull(cards, "$receiver");
        return !cards.isEmpty();
    }

    @Override
    public Boolean invoke(List<? extends BankCard> cards) {
        return isNotEmpty(cards);
    }
}
