package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.cache.MeCache2;
import com.valtavik.fidelite.cache.CartDataSource;
import com.valtavik.fidelite.cache.InvoiceCache;
import com.valtavik.fidelite.cache.MeCacheMarker;
import com.valtavik.fidelite.cache.SectionMarketingDataSource;
import com.valtavik.fidelite.cache.SessionDataSource;
import com.valtavik.fidelite.cache.StoreDataSource;

import com.google.gson.Gson;
import com.common.data.datasource.BurgerDataSource;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"}, mv = {1, 1, 15})
final class CoreModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final CoreModule INSTANCE = new CoreModule();

    CoreModule() {
        super(1);
    }

    public final void registerDefinitions(Module receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BeanDefinition gsonDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Gson.class));
        gsonDefinition.setDefinition(GsonFactory.INSTANCE);
        gsonDefinition.setKind(Kind.Single);
        receiver.declareDefinition(gsonDefinition, new Options(false, false));
        BeanDefinition databaseSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BurgerDataSource.class));
        databaseSourceDefinition.setDefinition(DatabaseFactory.INSTANCE);
        databaseSourceDefinition.setKind(Kind.Single);
        receiver.declareDefinition(databaseSourceDefinition, new Options(false, false));
        BeanDefinition cartDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CartDataSource.class));
        cartDefinition.setDefinition(ApiDataSourceFactory.INSTANCE);
        cartDefinition.setKind(Kind.Single);
        receiver.declareDefinition(cartDefinition, new Options(false, false));
        BeanDefinition sessionDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SessionDataSource.class));
        sessionDefinition.setDefinition(ContextDataSourceFactory.INSTANCE);
        sessionDefinition.setKind(Kind.Single);
        receiver.declareDefinition(sessionDefinition, new Options(false, false));
        BeanDefinition sectionMarketingDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SectionMarketingDataSource.class));
        sectionMarketingDefinition.setDefinition(RoomDataSourceFactory.INSTANCE);
        sectionMarketingDefinition.setKind(Kind.Single);
        receiver.declareDefinition(sectionMarketingDefinition, new Options(false, false));
        BeanDefinition meCacheMarkerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MeCacheMarker.class));
        meCacheMarkerDefinition.setDefinition(PreferencesFactory.INSTANCE);
        meCacheMarkerDefinition.setKind(Kind.Single);
        receiver.declareDefinition(meCacheMarkerDefinition, new Options(false, false));
        BeanDefinition preferencesDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
        preferencesDefinition.setDefinition(ContextDefinition.INSTANCE);
        preferencesDefinition.setKind(Kind.Single);
        receiver.declareDefinition(preferencesDefinition, new Options(false, false));
        BeanDefinition storeDataSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StoreDataSource.class));
        storeDataSourceDefinition.setDefinition(DaoRepositoryDefinition.INSTANCE);
        storeDataSourceDefinition.setKind(Kind.Single);
        receiver.declareDefinition(storeDataSourceDefinition, new Options(false, false));
        // The last two bindings create a new instance on every request.
        BeanDefinition cachedDataRepositoryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MeCache2.class));
        cachedDataRepositoryDefinition.setDefinition(ServiceDefinition.INSTANCE);
        cachedDataRepositoryDefinition.setKind(Kind.Factory);
        receiver.declareDefinition(cachedDataRepositoryDefinition, new Options(false, false));
        BeanDefinition invoiceCacheDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(InvoiceCache.class));
        invoiceCacheDefinition.setDefinition(LocalDataSourceFactory.INSTANCE);
        invoiceCacheDefinition.setKind(Kind.Factory);
        receiver.declareDefinition(invoiceCacheDefinition, new Options(false, false));
    }

    @Override
    public Unit invoke(Module module) {
        registerDefinitions(module);
        return Unit.INSTANCE;
    }
}
