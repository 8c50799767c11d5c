/*
 * Lazily resolves the AnalyticsManager from Koin's root scope. MainApplication wraps an instance
 * in a Kotlin lazy, so invoke runs on the first call to getAnalyticsManager. onCreate makes that
 * call only after startKoin has registered the modules.
 */
package com.valtavik.fidelite;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.analytics.AnalyticsManager;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class MainApplication$AnalyticsManagerFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $parameters;

    public MainApplication$AnalyticsManagerFactory(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        $this_inject = callbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        kotlin.jvm.functions.Function0 parameters = $parameters;
        // Looks the binding up by Kotlin class plus the captured qualifier and parameters.
        // MainApplication passes null for both, so the unqualified AnalyticsManager binding is
        // returned.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
    }
}
