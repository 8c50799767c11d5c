/*
 * Wraps the TransactionIdDao in a ProductLocalDataSource. DataSourceModuleDefinition registers
 * INSTANCE as a Single under TransactionIdDataSource, and ScanExpressRepositoryProvider asks for
 * that type, so one data source instance serves the repository.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.datasource.ProductLocalDataSource;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProductLocalDataSourceProvider extends Lambda<ProductLocalDataSource> implements Function2<Scope, DefinitionParameters, ProductLocalDataSource> {
    public static final ProductLocalDataSourceProvider INSTANCE = new ProductLocalDataSourceProvider();

    ProductLocalDataSourceProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProductLocalDataSource invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // The lookup is by the DAO's class with no qualifier and no parameters; ProductDaoProvider
        // is the definition that answers it, and its database comes from
        // ScanExpressDatabaseProvider.
        TransactionIdDao transactionIdDao = (TransactionIdDao) receiver.get(Reflection.getOrCreateKotlinClass(TransactionIdDao.class), null, null);
        return new ProductLocalDataSource(transactionIdDao);
    }
}
