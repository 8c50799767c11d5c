/*
 * Turns a BankCard into the BigCardVM.State that ViewBindingsKt renders on the large card view.
 */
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
        Intrinsics.checkNotNullParameter(bankCard, "$receiver");
        // A null network, truncated PAN or holder name becomes an empty string, so a card without
        // a name renders with a blank name.
        String network = java.util.Objects.toString(bankCard.getPaymentCardNetwork(), "");
        String maskedNumber = java.util.Objects.toString(bankCard.getTruncatedPAN(), "");
        String name = java.util.Objects.toString(bankCard.getCardHolderName(), "");
        // Expiry month and year are not defaulted, so if either is null, the State constructor's
        // null check throws.
        String expiryMonth = bankCard.getExpiryMonth();
        String expiryYear = bankCard.getExpiryYear();
        return new BigCardVM.State(network, maskedNumber, name, expiryMonth, expiryYear);
    }
}
