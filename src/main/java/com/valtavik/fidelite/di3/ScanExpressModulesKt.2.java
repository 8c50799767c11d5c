package com.valtavik.fidelite.di3;

import kotlin.Metadata;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleKt;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\"\u0011\u0010\u0004\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0003\"\u0011\u0010\u0006\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\u0003\"\u0011\u0010\b\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u0003\"\u0011\u0010\n\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\u0003\u00a8\u0006\f", d2 = {"scanExpressDataBase", "Lorg/koin/core/module/Module;", "getScanExpressDataBase", "()Lorg/koin/core/module/Module;", "specificDataSourceModule", "getSpecificDataSourceModule", "specificInteractorModule", "getSpecificInteractorModule", "specificMapperModule", "getSpecificMapperModule", "specificRepositoryModule", "getSpecificRepositoryModule", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public final class ScanExpressModulesKt {

    private static final Module scanExpressDataBase = ModuleKt.module$default(false, false, DatabaseModuleDefinition.INSTANCE, 3, null);

    private static final Module specificDataSourceModule = ModuleKt.module$default(false, false, DataSourceModuleDefinition.INSTANCE, 3, null);

    private static final Module specificRepositoryModule = ModuleKt.module$default(false, false, RepositoryModuleDefinition.INSTANCE, 3, null);

    private static final Module specificMapperModule = ModuleKt.module$default(false, false, InteractorModuleDefinition.INSTANCE, 3, null);

    static {
        // The interactor module is built but not kept.
        ModuleKt.module$default(false, false, PresenterModuleDefinition.INSTANCE, 3, null);
    }

    public static final Module getScanExpressDataBase() {
        return scanExpressDataBase;
    }

    public static final Module getSpecificDataSourceModule() {
        return specificDataSourceModule;
    }

    public static final Module getSpecificMapperModule() {
        return specificMapperModule;
    }

    public static final Module getSpecificRepositoryModule() {
        return specificRepositoryModule;
    }
}
