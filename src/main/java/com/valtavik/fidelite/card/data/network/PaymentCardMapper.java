/*
 * Stateless RxJava function, shared via INSTANCE, that unwraps the payment card from an
 * AddCardResponse. The untyped apply casts its input, so other types throw ClassCastException.
 */
package com.valtavik.fidelite.card.data.network;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PaymentCardMapper<T, R> implements Function {

    public static final PaymentCardMapper INSTANCE = new PaymentCardMapper();

    public final AddCardResponseCard apply(AddCardResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getPaymentCard();
    }

    @Override
    public Object apply(Object response) {
        return apply((AddCardResponse) response);
    }
}
