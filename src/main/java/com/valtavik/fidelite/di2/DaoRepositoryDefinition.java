/*
 * Wraps the StoreDao in a RoomStoreDataSource and exposes it only as StoreDataSource. CoreModule
 * registers it as a single, so one wrapper is shared by all callers.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.dao.StoreDao;
import com.valtavik.fidelite.cache.RoomStoreDataSource;
import com.valtavik.fidelite.cache.StoreDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DaoRepositoryDefinition extends Lambda<StoreDataSource> implements Function2<Scope, DefinitionParameters, StoreDataSource> {
    public static final DaoRepositoryDefinition INSTANCE = new DaoRepositoryDefinition();

    DaoRepositoryDefinition() {
        super(2);
    }

    @Override
    public final StoreDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // DatabaseModule reads StoreDao from StoreDatabase, so this source works on
        // store_database.db. If nothing has asked for that database yet, this lookup is what
        // builds it.
        return new RoomStoreDataSource((StoreDao) receiver.get(Reflection.getOrCreateKotlinClass(StoreDao.class), null, null));
    }
}
