/*
 * Builds the Lazy initializer that fetches AccountWebPresenter from a Koin scope on first use,
 * keeping the lookup out of field initialisation.
 */
package com.valtavik.fidelite.accountweb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class PresenterFactory extends Lambda<AccountWebPresenter> implements Function0<AccountWebPresenter> {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Scope $scope;

    public PresenterFactory(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$scope = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final AccountWebPresenter invoke() {
        // Resolves by the class, qualifier and parameters captured at construction; each invoke
        // repeats the lookup, so caching depends on the wrapping Lazy.
        return (AccountWebPresenter) this.$scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountWebPresenter.class), this.$qualifier, this.$parameters);
    }
}
