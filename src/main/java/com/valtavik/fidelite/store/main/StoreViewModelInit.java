package com.valtavik.fidelite.store.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the NavStoreViewModel from Koin when the lazy property is first read.
public final class StoreViewModelInit extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Function0 parameters;
   final j.b.b.k.a_2 qualifier;

   /**
    * StoreMainFragment passes null for both qualifier and parameters.
    */
   public StoreViewModelInit(ComponentCallbacks callbacks, j.b.b.k.a_2 qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   /**
    * Called by the Lazy wrapper on first read; the caller casts the result.
    */
   @Override
   public final Object invoke() {
      return j.b.a.b.a.a_2.a(this.callbacks).b().a(Reflection.getOrCreateKotlinClass(NavStoreViewModel.class), this.qualifier, this.parameters);
   }
}
