/*
 * Declares cart operations: clearing it, adding a quantity for an id, and reading one id's count.
 */
package com.valtavik.fidelite.repository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface CartRepository {
    Completable clearCart();

    Single<Integer> addToCart(String id, int quantity);

    Maybe<Integer> getNbItemsInCart(String id);
}
