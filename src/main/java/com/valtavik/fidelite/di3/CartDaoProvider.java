/*
 * Supplies the EanQuantityDao that Koin hands out, taken from the shared ScanExpressDatabase.
 * DatabaseModuleDefinition registers INSTANCE as a Single for EanQuantityDao, so this lookup runs
 * on first request and CartLocalDataSourceProvider then receives that same DAO.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CartDaoProvider extends Lambda<EanQuantityDao> implements Function2<Scope, DefinitionParameters, EanQuantityDao> {
    public static final CartDaoProvider INSTANCE = new CartDaoProvider();

    CartDaoProvider() {
        // Arity 2 matches the Scope and DefinitionParameters that Koin passes each time it calls a
        // definition.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final EanQuantityDao invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The DAO comes from articleOfflineDao() on the database, which is itself the single
        // instance built by ScanExpressDatabaseProvider.
        return ((ScanExpressDatabase) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressDatabase.class), null, null)).articleOfflineDao();
    }
}
