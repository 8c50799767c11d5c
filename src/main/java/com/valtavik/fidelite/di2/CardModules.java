package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class CardModules {
    /**
     * Built once at class load from CardModule's three definitions.
     */
    private static final Module specifiModule = j.b.c.a_2.a(false, false, CardModule.INSTANCE, 3, null);

    public static final Module getSpecifiModule() {
        return specifiModule;
    }
}
