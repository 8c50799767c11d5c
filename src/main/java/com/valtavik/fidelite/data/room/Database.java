/*
 * Declares the main database's six DAO getters, each abstract and taking no arguments. Room's
 * generated subclass supplies their implementations, and code reaches each table's queries through
 * the matching getter.
 */
package com.valtavik.fidelite.data.room;

import androidx.room.RoomDatabase;

import com.valtavik.fidelite.data.room.burger.BurgerDao;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.data.room.discount.DiscountsDao;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDao;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDao;
import com.valtavik.fidelite.data.room.sectionmarketing.SectionMarketingDao;

/**
 * The app's main Room database ("database.db"); Room builds Database_Impl for it.
 */
public abstract class Database extends RoomDatabase {

    public abstract CachedDataDao cachedDataDao();

    public abstract DiscountsDao discountsDao();

    public abstract SectionMarketingDao sectionMarketingDao();

    /**
     * The getter is named shoppingListArticleDao while its type is ShoppingArticleDao.
     */
    public abstract ShoppingArticleDao shoppingListArticleDao();

    public abstract ShoppingCategoryDao shoppingCategoryDao();

    public abstract BurgerDao burgerDao();
}
