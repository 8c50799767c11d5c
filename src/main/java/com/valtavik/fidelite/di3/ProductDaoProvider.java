/*
 * Pulls the TransactionIdDao out of the shared ScanExpressDatabase. DatabaseModuleDefinition
 * registers it as a Single for TransactionIdDao, which ProductLocalDataSourceProvider then
 * resolves to create its data source.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProductDaoProvider extends Lambda<TransactionIdDao> implements Function2<Scope, DefinitionParameters, TransactionIdDao> {
    public static final ProductDaoProvider INSTANCE = new ProductDaoProvider();

    ProductDaoProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TransactionIdDao invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Reaching the database through the scope keeps one database object behind all the DAOs
        // instead of opening a second instance here.
        return ((ScanExpressDatabase) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressDatabase.class), null, null)).transactionIdDao();
    }
}
