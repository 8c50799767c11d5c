/*
 * Deferred lookup of ErrorManager for the dialog, run by LazyKt.lazy on first access. invoke takes
 * Koin from the ComponentCallbacks and resolves the class from the root scope with the stored
 * qualifier and parameters. The dialog only reaches it in list mode, to turn error objects into
 * message text.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.domain.manager.ErrorManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ErrorManagerProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ErrorManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorManager.class), this.$qualifier, this.$parameters);
    }
}
