/*
 * Filters a store list down to the stores that report scan-express availability. It is the map
 * step in the enrollment view model's store-loading chain, and its single shared instance holds no
 * state.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment;

import com.valtavik.fidelite.domain.model.StoreViewObject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ScanExpressAvailableFilter
        implements Function<List<StoreViewObject>, List<StoreViewObject>> {
    public static final ScanExpressAvailableFilter INSTANCE = new ScanExpressAvailableFilter();

    @Override
    public final List<StoreViewObject> apply(List<StoreViewObject> list) {
        ArrayList filteredList = new ArrayList();
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Object store = iterator.next();
            // Input order is kept, and an empty input gives an empty new list.
            if (((StoreViewObject) store).isScanExpressAvailable()) {
                filteredList.add(store);
            }
        }
        return filteredList;
    }
}
