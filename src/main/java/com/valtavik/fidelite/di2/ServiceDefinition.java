package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.room.cache.CachedDataDao;
import com.valtavik.fidelite.cache.MeCache2;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * CoreModule registers this as Kind.Factory, so each request builds a new MeCache2.
 * The CachedDataDao and e_2 it receives are singles, shared by every such repository.
 */
final class ServiceDefinition extends Lambda<MeCache2> implements Function2<Scope, DefinitionParameters, MeCache2> {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    ServiceDefinition() {
        super(2);
    }

    @Override
    public final MeCache2 invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Arguments follow the constructor order: the DAO first, then e_2.
        return new MeCache2((CachedDataDao) receiver.get(Reflection.getOrCreateKotlinClass(CachedDataDao.class), null, null), (Gson) receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
