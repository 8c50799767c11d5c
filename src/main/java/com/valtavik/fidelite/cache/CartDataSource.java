/*
 * Reactive contract for a cart that maps item ids to quantities, with lookup, add and clear.
 */
package com.valtavik.fidelite.cache;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface CartDataSource {

    Maybe<Integer> getQuantityForId(String id);

    Single<Integer> addToCart(String id, int quantity);

    Completable clear();

}
