package com.valtavik.fidelite.data.room;

import androidx.room.RoomDatabase;

import com.valtavik.fidelite.data.room.dao.StoreDao;

/**
 * The stores' Room database ("store_database.db"); Room builds StoreDatabase_Impl for it.
 */
public abstract class StoreDatabase extends RoomDatabase {

    public abstract StoreDao storeDao();
}
