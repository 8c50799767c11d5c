/*
 * Function that resolves a CatalogViewModel from the Koin root scope reached through the given
 * Android component, using the stored qualifier and parameter supplier. CatalogActivity passes
 * itself with a null qualifier and null parameters and wraps this function in a Lazy, so the view
 * model is looked up on first access rather than when the activity object is created.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CatalogViewModelInitializer extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public CatalogViewModelInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks currentCallbacks = this.callbacks;
      Qualifier currentQualifier = this.qualifier;
      Function0 currentParameters = this.parameters;
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(currentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), currentQualifier, currentParameters);
   }
}
