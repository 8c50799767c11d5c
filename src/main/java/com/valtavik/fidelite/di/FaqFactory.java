/*
 * Koin factory lambda that builds a new SupportUrlBuilder on each call, with no dependencies.
 * FaqModule registers it under the SupportUrlProvider type, so a get for that type returns this
 * builder.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.faq.SupportUrlBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class FaqFactory extends Lambda<SupportUrlBuilder> implements Function2<Scope, DefinitionParameters, SupportUrlBuilder> {
   public static final FaqFactory INSTANCE = new FaqFactory();

   FaqFactory() {
      super(2);
   }

   @Override
   public final SupportUrlBuilder invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new SupportUrlBuilder();
   }
}
