package com.valtavik.fidelite.promo.list;

import android.content.ComponentCallbacks;

import com.valtavik.fidelite.domain.manager.ErrorManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Holds only what the lookup needs: the component used to reach the Koin instance, an optional
 * qualifier and a parameter supplier.
 */
public final class ConfigResolver extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public ConfigResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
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
      // Resolves from the root scope rather than a component scope, forwarding the qualifier and
      // parameters unchanged; each call repeats the lookup.
      return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorManager.class), qualifier, parameters);
   }
}
