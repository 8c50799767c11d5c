package com.valtavik.fidelite.card.presentation.binding;

import com.valtavik.fidelite.payment.model.BankCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardStateMapper extends Lambda<BigCardVM.State> implements Function1<BankCard, BigCardVM.State> {
    public static final CardStateMapper INSTANCE = new CardStateMapper();

    CardStateMapper() {
        super(1);
    }

    @Override
    public final BigCardVM.State invoke(BankCard bankCard) {
        Intrinsics.b(bankCard, "$receiver");
        String network = bankCard.getNetwork();
        // The masked number fills truncatedNumber; the big card shows only its last four
        // characters.
        String maskedNumber = bankCard.getMaskedNumber();
        String name = bankCard.getHolder().getName();
        String expiryMonth = bankCard.getExpiryMonth();
        String expiryYear = bankCard.getExpiryYear();
        // Order must match State's constructor: every field is a String, so swapped month and year
        // would still compile.
        return new BigCardVM.State(network, maskedNumber, name, expiryMonth, expiryYear);
    }
}
