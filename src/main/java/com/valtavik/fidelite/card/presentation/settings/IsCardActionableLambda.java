/*
 * Decides whether the facilities box shows: options must be activated and the card must be
 * eligible, hold the facilities option and not be blocked. Example: all true but blocked gives
 * false.
 */
package com.valtavik.fidelite.card.presentation.settings;

import com.valtavik.fidelite.payment.model.BankCard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IsCardActionableLambda extends Lambda implements Function2 {
    public static final IsCardActionableLambda INSTANCE = new IsCardActionableLambda();

    IsCardActionableLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke(((Boolean) o).booleanValue(), (BankCard) o1);
    }

    public final boolean invoke(boolean z, BankCard bankCard) {
        return z && bankCard.isEligibleForFacilities() && bankCard.hasFacilitiesOption() && !bankCard.isBlocked();
    }
}
