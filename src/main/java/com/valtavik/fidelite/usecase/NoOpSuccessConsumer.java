/*
 * Success callback that discards the emitted store, paired with ErrorIgnoringConsumer for the
 * favorite-store refresh after promos load.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.StoreViewObject;
import io.reactivex.functions.Consumer;

final class NoOpSuccessConsumer<T> implements Consumer<StoreViewObject> {
    public static final NoOpSuccessConsumer INSTANCE = new NoOpSuccessConsumer();

    NoOpSuccessConsumer() {
    }

    @Override
    public final void accept(StoreViewObject storeViewObject) {
    }
}
