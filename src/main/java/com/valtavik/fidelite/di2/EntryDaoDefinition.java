/*
 * Koin definition that resolves the shared Database and returns its ShoppingArticleDao.
 * DatabaseModule registers it as a single, so the DAO from the first call is reused.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class EntryDaoDefinition extends Lambda<ShoppingArticleDao> implements Function2<Scope, DefinitionParameters, ShoppingArticleDao> {
    public static final EntryDaoDefinition INSTANCE = new EntryDaoDefinition();

    EntryDaoDefinition() {
        super(2);
    }

    @Override
    public final ShoppingArticleDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The accessor is named shoppingListArticleDao, while the type it is bound under is
        // ShoppingArticleDao.
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).shoppingListArticleDao();
    }
}
