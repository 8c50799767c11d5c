/*
 * Supplies the value for the lazy NavStoreViewModel property as a zero-argument Kotlin function.
 * invoke gets the Koin instance reachable from the given ComponentCallbacks and asks its root
 * scope for NavStoreViewModel, passing the stored qualifier and parameters through unchanged.
 */
package com.valtavik.fidelite.store.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the NavStoreViewModel from Koin when the lazy property is first read.
public final class StoreViewModelInit extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Function0 parameters;
   final org.koin.core.qualifier.Qualifier qualifier;

   public StoreViewModelInit(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      // Arity 0 marks it as a Function0 for Kotlin's lambda machinery.
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NavStoreViewModel.class), this.qualifier, this.parameters);
   }
}
