/*
 * Turns a list of promo view models into an Observable that emits each element in list order, so
 * flatMap can flatten list emissions into single items.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

final class FlattenListMapper<T, R> implements Function {
    public static final FlattenListMapper INSTANCE = new FlattenListMapper<>();

    FlattenListMapper() {
    }

    public final Observable<GenericPromoVPViewModel> apply(List<GenericPromoVPViewModel> list) {
        return Observable.fromIterable(list);
    }

    /**
     * The raw Function entry point casts its argument to List, so any other input fails with a
     * ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }
}
