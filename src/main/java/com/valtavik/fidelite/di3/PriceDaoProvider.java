/*
 * Exposes the ClientInfoDao from the shared ScanExpressDatabase; DatabaseModuleDefinition
 * registers it as a Single, and PriceLocalDataSourceProvider resolves it by that class to build
 * the client data source.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PriceDaoProvider extends Lambda<ClientInfoDao> implements Function2<Scope, DefinitionParameters, ClientInfoDao> {
    public static final PriceDaoProvider INSTANCE = new PriceDaoProvider();

    PriceDaoProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ClientInfoDao invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The database is the Single made by ScanExpressDatabaseProvider, so this DAO and the
        // others all work on the same database file.
        return ((ScanExpressDatabase) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressDatabase.class), null, null)).clientInfoDao();
    }
}
