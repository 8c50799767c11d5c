/*
 * Koin definition that builds a new SectionMarketingRepositoryImpl from the API service and the
 * SectionMarketingDataSource binding, exposed as SectionMarketingRepository.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.SectionMarketingDataSource;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.SectionMarketingRepository;
import com.valtavik.fidelite.repository.SectionMarketingRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SectionMarketingRepository single over the API service and the
 * SectionMarketingDataSource single.
 */
final class ProfileBinding extends Lambda<SectionMarketingRepository> implements Function2<Scope, DefinitionParameters, SectionMarketingRepository> {
    /**
     * One instance backs the definition; invoke reads no fields.
     */
    public static final ProfileBinding INSTANCE = new ProfileBinding();

    ProfileBinding() {
        super(2);
    }

    @Override
    public final SectionMarketingRepository invoke(Scope receiver, DefinitionParameters it) {
        // The null checks on the scope and parameters run before any dependency is resolved.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Arguments resolve in constructor order, API service first and then the data source. The
        // service is the one coreServicesModule creates from the shared Retrofit, so marketing
        // calls go through the OkHttp client that carries the BearerAuthenticator.
        return new SectionMarketingRepositoryImpl((FideliteAPIService) receiver.get(Reflection.getOrCreateKotlinClass(FideliteAPIService.class), null, null), (SectionMarketingDataSource) receiver.get(Reflection.getOrCreateKotlinClass(SectionMarketingDataSource.class), null, null));
    }
}
