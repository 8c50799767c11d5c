package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class SpecificInteractorModules {
    /**
     * Built once at class load. Unlike the other holders here, the second flag is true.
     */
    private static final Module specificInteractorModule = j.b.c.a_2.a(false, true, SpecificInteractorModule.INSTANCE, 1, null);

    public static final Module getSpecificInteractorModule() {
        return specificInteractorModule;
    }
}
