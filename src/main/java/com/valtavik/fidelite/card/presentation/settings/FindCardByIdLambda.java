/*
 * Finds a card by id for the card-detail view model: it scans the list in order and returns the
 * first card whose id equals the given string, or null when the list is empty or none matches.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.BankCard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

final class FindCardByIdLambda extends Lambda implements Function2 {
    public static final FindCardByIdLambda INSTANCE = new FindCardByIdLambda();

    FindCardByIdLambda() {
        super(2);
    }

    public final BankCard invoke(String str, List<BankCard> list) {
        Iterator<BankCard> it = list.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Intrinsics.areEqual accepts nulls, so a null id matches a card whose id is null;
            // with duplicate ids the earliest card wins.
            if (Intrinsics.areEqual((Object) ((BankCard) next).getId(), (Object) str)) {
                break;
            }
        }
        return (BankCard) next;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((String) o, (List<BankCard>) o1);
    }
}
