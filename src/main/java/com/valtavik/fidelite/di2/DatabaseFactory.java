/*
 * Koin definition that resolves BurgerDao, the type BurgerDaoDefinition produces, and wraps it in
 * a new RoomBurgerDataSource typed as BurgerDataSource.
 */
package com.valtavik.fidelite.di2;

import com.common.data.datasource.BurgerDataSource;
import com.valtavik.fidelite.cache.RoomBurgerDataSource;
import com.valtavik.fidelite.data.room.burger.BurgerDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BurgerDataSource single over BurgerDao (bound in DatabaseModule).
 */
final class DatabaseFactory extends Lambda<BurgerDataSource> implements Function2<Scope, DefinitionParameters, BurgerDataSource> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        // Arity 2, matching the scope-then-parameters call that Koin makes on a definition.
        super(2);
    }

    @Override
    public final BurgerDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // BurgerDao is the only dependency taken from the scope, looked up by class with no
        // qualifier or parameters; Koin throws here if no BurgerDao is bound.
        return new RoomBurgerDataSource((BurgerDao) receiver.get(Reflection.getOrCreateKotlinClass(BurgerDao.class), null, null));
    }
}
