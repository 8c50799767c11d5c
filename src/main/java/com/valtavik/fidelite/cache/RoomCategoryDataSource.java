/*
 * Maps shopping-list category rows to the Category response model and back, with the same stream
 * shape and write path as the article source. The specification is never read: observe always
 * streams the whole table, flattened to one Category per row, and remove always clears it.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;
import com.valtavik.fidelite.data.model.response.Category;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDao;
import com.valtavik.fidelite.data.room.entity.ShoppingListCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Room implementation of CategoryDataSource over the shopping_category table; every spec picks all
 * the categories. Writes run on the calling thread, which must not be the main thread.
 */
public final class RoomCategoryDataSource implements CategoryDataSource {
    private final ShoppingCategoryDao categoryDao;

    public RoomCategoryDataSource(ShoppingCategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public Observable<Category> observe(CacheMarker specification) {
        // Each list of rows the DAO emits becomes a run of single Category items.
        return categoryDao.getAllCategories().toObservable().flatMapIterable(entities -> entities).map(this::toCategory);
    }

    @Override
    public void add(Category category) {
        // One category is sent as a one-element list so inserts use the same DAO call as addAll.
        List<ShoppingListCategoryEntity> entities = new ArrayList<>();
        entities.add(toEntity(category));
        categoryDao.insertAll(entities);
    }

    @Override
    public void addAll(Iterable<? extends Category> categories) {
        List<ShoppingListCategoryEntity> entities = new ArrayList<>();
        for (Category category : categories) {
            entities.add(toEntity(category));
        }
        categoryDao.insertAll(entities);
    }

    @Override
    public void remove(CacheMarker specification) {
        // The marker is ignored, so any specification, null included, empties the table.
        categoryDao.deleteAll();
    }

    private Category toCategory(ShoppingListCategoryEntity entity) {
        // Both mappings carry the same five fields, identifier, name, icon URL, order and hex
        // color, in the same order.
        return new Category(entity.getIdentifier(), entity.getName(), entity.getIconUrl(), entity.getOrder(), entity.getHexColor());
    }

    private ShoppingListCategoryEntity toEntity(Category category) {
        return new ShoppingListCategoryEntity(category.getIdentifier(), category.getName(), category.getIconUrl(), category.getOrder(),
                category.getHexColor());
    }
}
