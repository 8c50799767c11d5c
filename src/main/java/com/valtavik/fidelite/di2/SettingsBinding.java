/*
 * Koin definition function for ReceiptRepository: invoke pulls the FideliteAPIService from the
 * scope and hands it to a new ReceiptRepositoryImpl. It shares nothing between calls, so how often
 * a repository is built depends only on how the module registers this definition.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.ReceiptRepository;
import com.valtavik.fidelite.repository.ReceiptRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ReceiptRepository single over the API service.
 */
final class SettingsBinding extends Lambda<ReceiptRepository> implements Function2<Scope, DefinitionParameters, ReceiptRepository> {
    public static final SettingsBinding INSTANCE = new SettingsBinding();

    SettingsBinding() {
        super(2);
    }

    @Override
    public final ReceiptRepository invoke(Scope receiver, DefinitionParameters it) {
        // A null receiver or parameter set fails here, before any lookup in the scope.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new ReceiptRepositoryImpl((FideliteAPIService) receiver.get(Reflection.getOrCreateKotlinClass(FideliteAPIService.class), null, null));
    }
}
