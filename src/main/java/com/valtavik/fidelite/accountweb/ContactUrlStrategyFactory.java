/*
 * Builds the Lazy initializer that resolves a SupportUrlProvider from a Koin scope, so the
 * provider is looked up only when it is first needed.
 */
package com.valtavik.fidelite.accountweb;

import com.valtavik.fidelite.account.presentation.faq.SupportUrlProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContactUrlStrategyFactory extends Lambda<SupportUrlProvider> implements Function0<SupportUrlProvider> {
    /**
     * A null qualifier and null parameters, as passed by AccountWebViewClient, ask Koin for the
     * default definition with no parameters.
     */
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Scope $scope;

    public ContactUrlStrategyFactory(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$scope = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final SupportUrlProvider invoke() {
        // Each call asks the scope again; the wrapping Lazy is what caches the single instance.
        return (SupportUrlProvider) this.$scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SupportUrlProvider.class), this.$qualifier, this.$parameters);
    }
}
