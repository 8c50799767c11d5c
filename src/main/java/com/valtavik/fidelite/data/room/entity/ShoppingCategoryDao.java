package com.valtavik.fidelite.data.room.entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * StoreEntity rows in the shopping_category table, looked up and deleted by identifier.
 */
public interface ShoppingCategoryDao {

    void insertAll(List<StoreEntity> categories);

    Maybe<StoreEntity> getByIdentifier(String identifier);

    Single<List<StoreEntity>> getAllCategories();

    void deleteAll();

    void deleteByIdentifier(String identifier);
}
