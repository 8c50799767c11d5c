package com.valtavik.fidelite.di2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/**
 * The core module bodies (schedulers, data sources, repositories, databases) turned into modules,
 * with the services that they inject.
 */
public final class UiCoreModulesKt {
    private static final List<Module> uiCoreModules = CollectionsKt.listOf(new Module[]{
            org.koin.dsl.ModuleKt.module(false, false, SchedulerModule.INSTANCE),
            org.koin.dsl.ModuleKt.module(false, false, CoreModule.INSTANCE),
            org.koin.dsl.ModuleKt.module(false, false, CoreSingletonsModule.INSTANCE),
            org.koin.dsl.ModuleKt.module(false, false, DatabaseModule.INSTANCE),
            CoreServicesModuleKt.getCoreServicesModule()});

    private UiCoreModulesKt() {
    }

    public static final List<Module> getUiCoreModules() {
        return uiCoreModules;
    }
}
