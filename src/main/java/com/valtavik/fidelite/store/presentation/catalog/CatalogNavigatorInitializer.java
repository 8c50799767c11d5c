/*
 * Function that, when invoked, resolves a CatalogNavigator from the Koin scope it was built with,
 * passing the stored qualifier and parameter supplier. CatalogViewModel wraps it in a Kotlin Lazy,
 * so the lookup runs once, on first use, rather than at construction.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CatalogNavigatorInitializer extends Lambda implements Function0 {
   final Scope scope;
   final Qualifier qualifier;
   final Function0 parameters;

   public CatalogNavigatorInitializer(Scope scope, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.scope = scope;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      Scope currentScope = this.scope;
      Qualifier currentQualifier = this.qualifier;
      Function0 currentParameters = this.parameters;
      return currentScope.get(Reflection.getOrCreateKotlinClass(CatalogNavigator.class), currentQualifier, currentParameters);
   }
}
