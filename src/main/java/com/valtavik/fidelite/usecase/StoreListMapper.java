/*
 * RxJava mapping function that turns a list of Store responses into StoreViewObjects, computing
 * open state, next deadline and remaining minutes per store through StoreHoursKt; GetStoresUseCase
 * uses the single shared INSTANCE.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.storehours.StoreHoursKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class StoreListMapper<T, R> implements Function {
    public static final StoreListMapper INSTANCE = new StoreListMapper<>();

    public final List<StoreViewObject> apply(List<Store> storeList) {
        Intrinsics.checkParameterIsNotNull(storeList, "storeList");
        // Presizes the output to storeList's size; the default of 10 applies only to iterables
        // that are not Collections.
        ArrayList<StoreViewObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) storeList, 10));
        for (Store store : storeList) {
            Boolean isScanExpressAvailable = store.isScanExpressAvailable();
            // The second StoreViewObject argument is always null, and a null scan-express flag is
            // passed as false.
            arrayList.add(new StoreViewObject(store, null, StoreHoursKt.isOpen(store), StoreHoursKt.nextDeadline(store), StoreHoursKt.getRemainingMin(store), isScanExpressAvailable != null ? isScanExpressAvailable.booleanValue() : false));
        }
        return arrayList;
    }

    @Override
    public Object apply(Object input) {
        // Raw-type bridge required by Function; an input that is not a List fails with
        // ClassCastException.
        return apply((List) input);
    }
}
