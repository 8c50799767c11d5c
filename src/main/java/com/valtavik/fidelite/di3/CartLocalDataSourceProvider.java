/*
 * Builds the CartLocalDataSource around the EanQuantityDao resolved from the Koin scope.
 * DataSourceModuleDefinition registers INSTANCE as a Single bound to ArticleOfflineDataSource, so
 * callers that ask for that type, such as ScanExpressRepositoryProvider, all get this one object.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.datasource.CartLocalDataSource;
import com.valtavik.fidelite.scanexpress.data.room.dao.EanQuantityDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CartLocalDataSourceProvider extends Lambda<CartLocalDataSource> implements Function2<Scope, DefinitionParameters, CartLocalDataSource> {
    public static final CartLocalDataSourceProvider INSTANCE = new CartLocalDataSourceProvider();

    CartLocalDataSourceProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CartLocalDataSource invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Resolving by EanQuantityDao relies on CartDaoProvider being registered for that exact
        // class; the DefinitionParameters are null-checked above but never read.
        EanQuantityDao eanQuantityDao = (EanQuantityDao) receiver.get(Reflection.getOrCreateKotlinClass(EanQuantityDao.class), null, null);
        return new CartLocalDataSource(eanQuantityDao);
    }
}
