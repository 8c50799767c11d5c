/*
 * Supplies the NavStoreViewModel to a lazy holder. As a zero-argument Kotlin function, each invoke
 * looks up the Koin instance tied to the given component callbacks and asks its root scope for a
 * NavStoreViewModel, passing the stored qualifier and parameter supplier through unchanged.
 */
package com.valtavik.fidelite.store.presentation.details;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.store.main.NavStoreViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NavStoreViewModelProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public NavStoreViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final NavStoreViewModel invoke() {
        // Resolving from the root scope ties the instance to Koin's global definitions rather than
        // to this component's lifecycle.
        return (NavStoreViewModel) ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(NavStoreViewModel.class), this.qualifier, this.parameters);
    }
}
