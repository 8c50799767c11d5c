/*
 * Koin definition that resolves the shared Database and returns its DiscountsDao. DatabaseModule
 * binds the result as a single under DiscountsDao.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.discount.DiscountsDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CouponDaoDefinition extends Lambda<DiscountsDao> implements Function2<Scope, DefinitionParameters, DiscountsDao> {
    public static final CouponDaoDefinition INSTANCE = new CouponDaoDefinition();

    CouponDaoDefinition() {
        super(2);
    }

    @Override
    public final DiscountsDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Database is looked up by type with no qualifier, which resolves to the binding built
        // from AppDatabaseDefinition, so discount data lives in database.db and not in the store
        // file.
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).discountsDao();
    }
}
