/*
 * Koin definition that resolves the shared Database and returns its ShoppingCategoryDao.
 * DatabaseModule registers it as a single under ShoppingCategoryDao.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.entity.ShoppingCategoryDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ScoreDaoDefinition extends Lambda<ShoppingCategoryDao> implements Function2<Scope, DefinitionParameters, ShoppingCategoryDao> {
    public static final ScoreDaoDefinition INSTANCE = new ScoreDaoDefinition();

    ScoreDaoDefinition() {
        super(2);
    }

    @Override
    public final ShoppingCategoryDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The class name says score, but the DAO it returns is the shopping-category DAO from
        // database.db. Lookups must use ShoppingCategoryDao.
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).shoppingCategoryDao();
    }
}
