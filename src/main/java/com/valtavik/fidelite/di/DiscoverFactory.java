/*
 * Koin factory lambda that returns a new DiscoverRouterImpl on each call; AccountModule registers
 * it under the DiscoverRouter type.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.discover.DiscoverRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DiscoverFactory extends Lambda<DiscoverRouterImpl> implements Function2<Scope, DefinitionParameters, DiscoverRouterImpl> {
   public static final DiscoverFactory INSTANCE = new DiscoverFactory();

   DiscoverFactory() {
      super(2);
   }

   @Override
   public final DiscoverRouterImpl invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new DiscoverRouterImpl();
   }
}
