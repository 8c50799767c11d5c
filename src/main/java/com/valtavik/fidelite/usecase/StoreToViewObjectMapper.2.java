package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class StoreToViewObjectMapper<T, R> implements Function<Store, StoreViewObject> {

    public static final StoreToViewObjectMapper MAPPER = new StoreToViewObjectMapper();

    StoreToViewObjectMapper() {
        super();
    }

    @Override
    public StoreViewObject apply(@NotNull Store it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new StoreViewObject(it,true, StoreHours.Companion.isOpen(it),
                StoreHours.Companion.nextDeadline(it),StoreHours.Companion.getRemainingMin(it),  it.isScanExpressAvailable() != null ? it.isScanExpressAvailable(): false);
    }

}
