/*
 * Turns a Store into a StoreViewObject for FavoriteStoreFromSapCodeUseCase. Its open state, next
 * deadline and remaining minutes come from StoreHoursKt.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.storehours.StoreHoursKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class StoreToViewObjectMapper<T, R> implements Function<Store, StoreViewObject> {
    public static final StoreToViewObjectMapper INSTANCE = new StoreToViewObjectMapper();

    public static final StoreToViewObjectMapper MAPPER = new StoreToViewObjectMapper();

    StoreToViewObjectMapper() {
    }

    @Override
    public final StoreViewObject apply(Store store) {
        // A null store throws here, before any mapping is done.
        Intrinsics.checkParameterIsNotNull(store, "it");
        Boolean scanExpressAvailable;
        // The second argument is always true. A null scan-express flag becomes false.
        return new StoreViewObject(store, true, StoreHoursKt.isOpen(store), StoreHoursKt.nextDeadline(store), StoreHoursKt.getRemainingMin(store), (scanExpressAvailable = store.isScanExpressAvailable()) != null ? scanExpressAvailable.booleanValue() : false);
    }
}
