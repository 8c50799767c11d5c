/*
 * Module declaration that registers nothing. configure only checks its argument for null, so
 * NotImplementedScanModules ends up with an empty Koin module that adds no binding when loaded.
 */
package com.valtavik.fidelite.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class EmptyModuleConfig extends Lambda implements Function1 {
    public static final EmptyModuleConfig INSTANCE = new EmptyModuleConfig();

    EmptyModuleConfig() {
        super(1);
    }

    public final void configure(Module module) {
        // The null check is the only work done here. No definitions are declared.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
