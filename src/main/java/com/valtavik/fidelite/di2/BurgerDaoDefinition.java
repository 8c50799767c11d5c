/*
 * Koin definition that resolves the Database binding and returns the DAO that burgerDao() hands
 * out; no DAO object is built here.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.burger.BurgerDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Supplies BurgerDao from the shared Database single; DatabaseFactory builds the BurgerDataSource
 * over it.
 */
final class BurgerDaoDefinition extends Lambda<BurgerDao> implements Function2<Scope, DefinitionParameters, BurgerDao> {
    public static final BurgerDaoDefinition INSTANCE = new BurgerDaoDefinition();

    BurgerDaoDefinition() {
        super(2);
    }

    @Override
    public final BurgerDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Database is looked up by class with no qualifier, so the DAO belongs to whatever
        // Database instance the container holds. A missing Database binding makes Koin throw at
        // this get, before burgerDao() is called.
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).burgerDao();
    }
}
