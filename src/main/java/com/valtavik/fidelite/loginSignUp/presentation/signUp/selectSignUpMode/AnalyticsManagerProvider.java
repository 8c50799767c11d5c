/*
 * Supplies the analytics manager to a lazy holder: it keeps the component, qualifier and
 * parameters given at construction and, when invoked, looks AnalyticsManager up in the root scope
 * of the Koin instance reached from that component.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.analytics.AnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the AnalyticsManager from Koin when the lazy value is first read.
public final class AnalyticsManagerProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    /**
     * Both qualifier and parameters may be null, as the fragment passes them; null asks for the
     * unqualified definition with no parameters.
     */
    final Function0 parameters;

    public AnalyticsManagerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Every invoke repeats this lookup; the Lazy wrapping this provider in the fragment keeps
        // the first result.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
    }
}
