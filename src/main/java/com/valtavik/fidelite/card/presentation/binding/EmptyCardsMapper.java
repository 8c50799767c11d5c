/*
 * A reusable function object that reports whether a card list is empty. BoxAddMyBankCardVMImpl
 * uses it to derive displayPaymentFacilitiesInfos.
 */
package com.valtavik.fidelite.card.presentation.binding;

import com.valtavik.fidelite.payment.model.BankCard;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyCardsMapper extends Lambda<Boolean> implements Function1<List<? extends BankCard>, Boolean> {
    public static final EmptyCardsMapper INSTANCE = new EmptyCardsMapper();

    EmptyCardsMapper() {
        super(1);
    }

    public final boolean map(List<? extends BankCard> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // An empty list gives true and a list with one or more cards gives false; a null list
        // throws first.
        return receiver.isEmpty();
    }

    @Override
    public Boolean invoke(List<? extends BankCard> cards) {
        return map(cards);
    }
}
