/*
 * Builds the Lazy initializer that resolves a RefundPromoViewModel from a Koin scope when the
 * value is first read, using the captured qualifier and parameters.
 */
package com.valtavik.fidelite.accountweb;

import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class RefundPromoViewModelFactory extends Lambda<RefundPromoViewModel> implements Function0<RefundPromoViewModel> {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Scope $scope;

    public RefundPromoViewModelFactory(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$scope = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final RefundPromoViewModel invoke() {
        // Nothing is resolved until this runs, so a missing Koin definition only fails at the
        // first read of the Lazy, not at construction.
        return (RefundPromoViewModel) this.$scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RefundPromoViewModel.class), this.$qualifier, this.$parameters);
    }
}
