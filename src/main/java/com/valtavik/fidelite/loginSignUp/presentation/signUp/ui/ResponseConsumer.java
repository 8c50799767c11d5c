/*
 * Wraps a Kotlin function as an RxJava Consumer, so each subscription response that is emitted
 * goes straight to that callback.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui;

import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResponseConsumer<T> implements Consumer<VerifySubscriptionResponse> {
    final Function1 consumer;

    ResponseConsumer(Function1 function1) {
        this.consumer = function1;
    }

    @Override
    public final void accept(VerifySubscriptionResponse t) {
        Function1 function1 = this.consumer;
        // Rejects a null response here, before the callback runs.
        Intrinsics.checkExpressionValueIsNotNull(t, "response");
        function1.invoke(t);
    }
}
