/*
 * Declares burger storage: an RxJava Single of all rows, a Maybe lookup by ref, and blocking bulk
 * insert and delete calls.
 */
package com.valtavik.fidelite.data.room.burger;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface BurgerDao {

    Single<List<BurgerEntity>> getBurgers();

    Maybe<BurgerEntity> getBurger(String ref);


    void insertAll(List<BurgerEntity> orders);

    void deleteAll();

    void deleteByRef(String ref);

}
