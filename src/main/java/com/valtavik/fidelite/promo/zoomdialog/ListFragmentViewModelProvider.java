/*
 * Deferred lookup of ListFragmentViewModel, the view model the dialog uses when it is not
 * highlighted. LazyKt.lazy calls invoke on first use, and invoke resolves the class from Koin's
 * root scope with the stored qualifier and parameters. Because the instance comes from the root
 * scope, whether the dialog shares it with the list screen depends on how the class is declared in
 * Koin. A single definition yields the shared instance.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.promos.presentation.viewmodel.ListFragmentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ListFragmentViewModelProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ListFragmentViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Reflection turns the Java class into the KClass key that Koin's get expects.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ListFragmentViewModel.class), qualifier, function0);
    }
}
