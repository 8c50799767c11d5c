/*
 * Function object with the same logic as ListNotEmptyPredicate: a card list yields true only when
 * it has at least one element, and its INSTANCE drives the manage-PIN button flag through
 * LiveDataMaps.map.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.BankCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ListNotEmptyPredicateAlt extends Lambda<Boolean> implements Function1<List<? extends BankCard>, Boolean> {

    public final static ListNotEmptyPredicateAlt INSTANCE = new ListNotEmptyPredicateAlt();

    ListNotEmptyPredicateAlt() {
        // The arity passed to Lambda is one, matching Function1.
        super(1);
    }

    public final boolean isNotEmpty(List<? extends BankCard> cards) {
        Intrinsics.checkParameterIsNotNull(cards, "$receiver");
        return !cards.isEmpty();
    }

    @Override
    public Boolean invoke(List<? extends BankCard> cards) {
        return isNotEmpty(cards);
    }
}
