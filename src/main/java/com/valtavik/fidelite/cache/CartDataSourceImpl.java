/*
 * Keeps the cart in an in-memory sorted map from item id to quantity and exposes each operation as
 * a deferred Rx source. Nothing touches the map until the returned Maybe, Single or Completable is
 * subscribed. Each subscription runs the work again, so subscribing twice to one addToCart result
 * adds the quantity twice.
 */
package com.valtavik.fidelite.cache;

import java.util.SortedMap;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CartDataSourceImpl implements CartDataSource {

    /**
     * Sole state, shared by all three operations; it starts empty and lasts as long as this
     * instance.
     */
    private final SortedMap<String, Integer> map = MapsKt.sortedMapOf(new Pair[0]);

    public Maybe<Integer> getQuantityForId(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Maybe.fromCallable completes empty instead of emitting when the map has no entry for the
        // id.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            @Override
            public final Integer call() {
                return map.get(id);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.fromCallable { map[id] }");
        return maybe;
    }

    /**
     * A negative quantity removes items. The sum is floored at zero and zero is still stored, so a
     * later lookup emits 0 rather than completing empty. Example: stored 2 with quantity -5 gives
     * -3, which is floored to 0.
     */
    public Single<Integer> addToCart(final String id, final int quantity) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Single single = Single.fromCallable(new Callable() {

            public final int computeNewQuantity() {
                Number current = map.get(id);
                int newQuantity;
                if (current != null) {
                    newQuantity = current.intValue() + quantity;
                } else {
                    newQuantity = quantity;
                }
                if (newQuantity < 0) {
                    newQuantity = 0;
                }
                map.put(id, newQuantity);
                return newQuantity;
            }

            @Override
            public Object call() {
                return computeNewQuantity();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single\n            .from…newQuantity\n            }");
        return single;
    }

    public Completable clear() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                map.clear();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction { map.clear() }");
        return completable;
    }
}
