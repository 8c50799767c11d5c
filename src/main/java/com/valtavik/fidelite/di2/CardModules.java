/*
 * Holds the card Koin module, built once from CardModule when this class initialises, with both
 * module flags false.
 */
package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class CardModules {
    private static final Module specifiModule = org.koin.dsl.ModuleKt.module(false, false, CardModule.INSTANCE);

    public static final Module getSpecifiModule() {
        return specifiModule;
    }
}
