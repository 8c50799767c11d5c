/*
 * Wraps the ScanExpressArticleDao in a RoomScanExpressArticleDataSource.
 * DataSourceModuleDefinition registers INSTANCE as a Single bound to ScanExpressArticleDataSource
 * rather than to the concrete Room class, so lookups go through that type, as
 * ScanExpressRepositoryProvider's do.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.datasource.RoomScanExpressArticleDataSource;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ExpressLocalDataSourceProvider extends Lambda<RoomScanExpressArticleDataSource> implements Function2<Scope, DefinitionParameters, RoomScanExpressArticleDataSource> {
    public static final ExpressLocalDataSourceProvider INSTANCE = new ExpressLocalDataSourceProvider();

    ExpressLocalDataSourceProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RoomScanExpressArticleDataSource invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The DAO must already be resolvable; ExpressDaoProvider supplies it once
        // DatabaseModuleDefinition's module is loaded into the same container.
        ScanExpressArticleDao scanExpressArticleDao = (ScanExpressArticleDao) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressArticleDao.class), null, null);
        return new RoomScanExpressArticleDataSource(scanExpressArticleDao);
    }
}
