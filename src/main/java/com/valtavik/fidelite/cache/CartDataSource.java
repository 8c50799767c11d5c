package com.valtavik.fidelite.cache;

import f.c.b_2;
import f.c.j_2;
import f.c.w;

/**
 * The quantity in addToCart is added to the current amount rather than set as a total.
 */
public interface CartDataSource {

    j_2<Integer> getQuantityForId(String id);

    w<Integer> addToCart(String id, int quantity);

    b_2 clear();

}
