/*
 * Koin definition that resolves the FideliteAPIService binding and wraps it in a new
 * UserRepositoryImpl, exposed as UserRepository.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.UserRepository;
import com.valtavik.fidelite.repository.UserRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the UserRepository single over the API service.
 */
final class ConfigBinding extends Lambda<UserRepository> implements Function2<Scope, DefinitionParameters, UserRepository> {
    public static final ConfigBinding INSTANCE = new ConfigBinding();

    ConfigBinding() {
        super(2);
    }

    @Override
    public final UserRepository invoke(Scope receiver, DefinitionParameters it) {
        // A null scope or parameters object throws here, before any lookup runs.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The API service is fetched by class without a qualifier; coreServicesModule binds it as
        // the single Retrofit creates, so this repository goes through the same HTTP client as
        // every other API user.
        return new UserRepositoryImpl((FideliteAPIService) receiver.get(Reflection.getOrCreateKotlinClass(FideliteAPIService.class), null, null));
    }
}
