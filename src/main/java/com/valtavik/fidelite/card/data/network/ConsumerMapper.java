/*
 * Stateless RxJava function, shared via INSTANCE, that unwraps the consumer from an
 * UpdateConsumerResponse. The untyped apply casts its input, so any other type throws
 * ClassCastException.
 */
package com.valtavik.fidelite.card.data.network;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerMapper<T, R> implements Function {

    public static final ConsumerMapper INSTANCE = new ConsumerMapper();

    public final UpdateConsumerResponseConsumer apply(UpdateConsumerResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getConsumer();
    }

    @Override
    public Object apply(Object response) {
        return apply((UpdateConsumerResponse) response);
    }
}
