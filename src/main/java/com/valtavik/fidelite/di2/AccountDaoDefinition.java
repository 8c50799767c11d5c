/*
 * Koin definition function that returns the CachedDataDao of the shared Database. DatabaseModule
 * registers it as a single, so the DAO is fetched once and then reused by every consumer,
 * including each MeCache2 that ServiceDefinition builds.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.Database;
import com.valtavik.fidelite.data.room.cache.CachedDataDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AccountDaoDefinition extends Lambda<CachedDataDao> implements Function2<Scope, DefinitionParameters, CachedDataDao> {
    public static final AccountDaoDefinition INSTANCE = new AccountDaoDefinition();

    AccountDaoDefinition() {
        // Arity 2 marks this lambda as taking the scope and the definition parameters.
        super(2);
    }

    @Override
    public final CachedDataDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((Database) receiver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).cachedDataDao();
    }
}
