/*
 * Hands Koin the ScanExpressArticleDao exposed by the shared ScanExpressDatabase.
 * DatabaseModuleDefinition registers it as a Single, and ExpressLocalDataSourceProvider resolves
 * it by that class to build its data source.
 */
package com.valtavik.fidelite.di3;

import com.valtavik.fidelite.scanexpress.data.room.ScanExpressDatabase;
import com.valtavik.fidelite.scanexpress.data.room.dao.ScanExpressArticleDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ExpressDaoProvider extends Lambda<ScanExpressArticleDao> implements Function2<Scope, DefinitionParameters, ScanExpressArticleDao> {
    public static final ExpressDaoProvider INSTANCE = new ExpressDaoProvider();

    ExpressDaoProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanExpressArticleDao invoke(Scope receiver, DefinitionParameters p1) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Getting the database through the scope rather than building it here keeps every DAO tied
        // to the single instance made by ScanExpressDatabaseProvider.
        return ((ScanExpressDatabase) receiver.get(Reflection.getOrCreateKotlinClass(ScanExpressDatabase.class), null, null)).articleDao();
    }
}
