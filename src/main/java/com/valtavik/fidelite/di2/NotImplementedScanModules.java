/*
 * Holds an empty Koin module built once from EmptyModuleConfig when this class initialises, with
 * both module flags false.
 */
package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class NotImplementedScanModules {
    private static final Module notImplementedScanExpressModules = org.koin.dsl.ModuleKt.module(false, false, EmptyModuleConfig.INSTANCE);

    public static final Module getNotImplementedScanExpressModules() {
        return notImplementedScanExpressModules;
    }
}
