/*
 * Converts a Store into a StoreViewObject, using the storehours helpers for the open state, the
 * next deadline and the remaining minutes. It is a stateless singleton that
 * AddFavoriteStoreUseCase passes to map.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.storehours.StoreHoursKt;

final class StoreViewObjectMapper implements io.reactivex.functions.Function<com.valtavik.fidelite.data.model.response.Store, com.valtavik.fidelite.domain.model.StoreViewObject> {
    public static final com.valtavik.fidelite.usecase.StoreViewObjectMapper INSTANCE = new StoreViewObjectMapper();
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public com.valtavik.fidelite.domain.model.StoreViewObject apply(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.data.model.response.Store it) {
        // A missing scan express flag counts as unavailable
        Boolean scanExpressAvailable = it.isScanExpressAvailable();
        // The second argument is fixed to true for every store. The three storehours values are
        // computed from the store on each apply call.
        StoreViewObject storeViewObject = new StoreViewObject(it, true, StoreHoursKt.isOpen(it),
                StoreHoursKt.nextDeadline(it), StoreHoursKt.getRemainingMin(it),
                scanExpressAvailable != null ? scanExpressAvailable.booleanValue() : false);
        return storeViewObject;
    }
    
    private StoreViewObjectMapper() {
        super();
    }
}
