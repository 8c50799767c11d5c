/*
 * Stateless RxJava mapping function, shared through INSTANCE, that reduces an
 * AuthorizePaymentOptionsResponse to its card authorization token. The untyped apply casts its
 * argument, so any other type throws ClassCastException.
 */
package com.valtavik.fidelite.card.data.network;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class AuthorizationTokenMapper<T, R> implements Function {

    public static final AuthorizationTokenMapper INSTANCE = new AuthorizationTokenMapper();

    public final String apply(AuthorizePaymentOptionsResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getPaymentCardAuthorization().getToken();
    }

    @Override
    public Object apply(Object response) {
        return apply((AuthorizePaymentOptionsResponse) response);
    }
}
