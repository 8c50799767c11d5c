package com.valtavik.fidelite.cache;

import java.util.SortedMap;
import java.util.concurrent.Callable;

import f.c.b_2;
import f.c.e0.a_2;
import f.c.j_2;
import f.c.w;

import h.c0.e0;
import h.h0.d.k_2;
import h.p;

public final class CartDataSourceImpl implements CartDataSource {

    /**
     * The map is kept only in memory and is empty for each new instance.
     */
    private final SortedMap<String, Integer> map = e0.a(new p[0]);

    public j_2<Integer> getQuantityForId(final String id) {
        k_2.b(id, "id");
        j_2 maybe = j_2.a(new Callable() {
            @Override
            public final Integer call() {
                // The map is read when the callable runs, not when this method is called.
                return map.get(id);
            }
        });
        k_2.a(maybe, "Maybe.fromCallable { map[id] }");
        return maybe;
    }

    public w<Integer> addToCart(final String id, final int quantity) {
        k_2.b(id, "id");
        w single = w.b(new Callable() {

            // The quantity may be negative. Starting from 2, adding -5 stores 0, and an id not yet
            // present starts from the given quantity.
            public final int computeNewQuantity() {
                Number current = map.get(id);
                int newQuantity;
                if (current != null) {
                    newQuantity = current.intValue() + quantity;
                } else {
                    newQuantity = quantity;
                }
                // This clamp also catches int overflow: MAX_VALUE + 1 wraps negative and is stored
                // as 0.
                if (newQuantity < 0) {
                    newQuantity = 0;
                }
                // An id at 0 stays in the map with 0 rather than being removed.
                map.put(id, newQuantity);
                return newQuantity;
            }

            @Override
            public Object call() {
                return computeNewQuantity();
            }
        });
        k_2.a(single, "Single\n            .from…newQuantity\n            }");
        return single;
    }

    public b_2 clear() {
        b_2 completable = b_2.d(new a_2() {
            @Override
            public final void run() {
                // This removes every id; nothing is cleared until the action runs.
                map.clear();
            }
        });
        k_2.a(completable, "Completable.fromAction { map.clear() }");
        return completable;
    }
}
