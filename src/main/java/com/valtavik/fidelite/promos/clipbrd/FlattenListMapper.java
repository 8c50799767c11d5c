package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import f.c.e0.o;
import f.c.n;

import java.util.List;

/**
 * Turns each per-list result back into single promos so they can be filtered and deduplicated
 * together.
 */
final class FlattenListMapper<T, R> implements o {
    public static final FlattenListMapper INSTANCE = new FlattenListMapper<>();

    FlattenListMapper() {
    }

    public final n<GenericPromoVPViewModel> apply(List<GenericPromoVPViewModel> list) {
        return n.fromIterable(list);
    }

    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }
}
