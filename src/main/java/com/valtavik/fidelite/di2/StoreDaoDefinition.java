/*
 * Supplies the StoreDao from StoreDatabase, which is kept in store_database.db, and not from the
 * main Database. DatabaseModule binds it as a single.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.StoreDatabase;
import com.valtavik.fidelite.data.room.dao.StoreDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StoreDaoDefinition extends Lambda<StoreDao> implements Function2<Scope, DefinitionParameters, StoreDao> {
    public static final StoreDaoDefinition INSTANCE = new StoreDaoDefinition();

    StoreDaoDefinition() {
        super(2);
    }

    @Override
    public final StoreDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first request for StoreDatabase here builds it through StoreDatabaseDefinition, and
        // later calls reuse that single.
        return ((StoreDatabase) receiver.get(Reflection.getOrCreateKotlinClass(StoreDatabase.class), null, null)).storeDao();
    }
}
