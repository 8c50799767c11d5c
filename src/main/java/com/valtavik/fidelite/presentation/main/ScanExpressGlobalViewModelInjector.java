/*
 * Resolves a BaseViewModel from a Koin scope when it is invoked, so it can serve as the
 * initializer of a Kotlin lazy delegate. The scope, qualifier and parameter supplier are captured
 * at construction and passed unchanged to Scope.get.
 */
package com.valtavik.fidelite.presentation.main;

import com.valtavik.fidelite.presentation.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Resolves the scan express view model from the given Koin scope. */
public final class ScanExpressGlobalViewModelInjector extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public ScanExpressGlobalViewModelInjector(Scope scope, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope scope = this.scope;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // A null qualifier and null parameters, as passed by MainActivityViewModel, ask Koin for
        // the unqualified BaseViewModel definition with no injection parameters.
        return scope.get(Reflection.getOrCreateKotlinClass(BaseViewModel.class), qualifier, parameters);
    }
}
