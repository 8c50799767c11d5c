package com.valtavik.fidelite.di2;

import org.koin.core.module.Module;

public final class NotImplementedScanModules {
    /**
     * Built once at class load from a configuration that adds nothing.
     */
    private static final Module notImplementedScanExpressModules = j.b.c.a_2.a(false, false, EmptyModuleConfig.INSTANCE, 3, null);

    public static final Module getNotImplementedScanExpressModules() {
        return notImplementedScanExpressModules;
    }
}
