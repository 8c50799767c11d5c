/*
 * Builds a RoomScanExpressClientDataSource on top of the ClientInfoDao. DataSourceModuleDefinition
 * registers INSTANCE as a Single bound to ClientInfoDataSource, the type
 * ScanExpressRepositoryProvider requests, so lookups go through that type rather than the concrete
 * Room class.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.datasource.RoomScanExpressClientDataSource;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PriceLocalDataSourceProvider extends Lambda<RoomScanExpressClientDataSource> implements Function2<Scope, DefinitionParameters, RoomScanExpressClientDataSource> {
    public static final PriceLocalDataSourceProvider INSTANCE = new PriceLocalDataSourceProvider();

    PriceLocalDataSourceProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RoomScanExpressClientDataSource invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Depends on PriceDaoProvider's definition for ClientInfoDao; if the database module is
        // not loaded, this resolution fails when the data source is first requested.
        ClientInfoDao clientInfoDao = (ClientInfoDao) receiver.get(Reflection.getOrCreateKotlinClass(ClientInfoDao.class), null, null);
        return new RoomScanExpressClientDataSource(clientInfoDao);
    }
}
