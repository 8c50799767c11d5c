/*
 * Holds the Koin module built from SpecificInteractorModule when this class initialises. Unlike
 * the card and empty modules, it passes true for module()'s second argument, the override flag.
 */
package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class SpecificInteractorModules {
    private static final Module specificInteractorModule = org.koin.dsl.ModuleKt.module(false, true, SpecificInteractorModule.INSTANCE);

    public static final Module getSpecificInteractorModule() {
        return specificInteractorModule;
    }
}
