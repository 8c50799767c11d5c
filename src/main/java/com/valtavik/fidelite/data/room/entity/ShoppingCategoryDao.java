package com.valtavik.fidelite.data.room.entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * ShoppingListCategoryEntity rows in the shopping_category table, looked up and deleted by identifier.
 */
public interface ShoppingCategoryDao {

    void insertAll(List<ShoppingListCategoryEntity> categories);

    Maybe<ShoppingListCategoryEntity> getByIdentifier(String identifier);

    Single<List<ShoppingListCategoryEntity>> getAllCategories();

    void deleteAll();

    void deleteByIdentifier(String identifier);
}
