/*
 * Fills a Koin module with a single unnamed Factory definition keyed by SupportUrlProvider and
 * built by FaqFactory. AppModulesKt passes INSTANCE to module(...), which calls invoke once while
 * building that module.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.faq.SupportUrlProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class FaqModule extends Lambda implements Function1 {
   public static final FaqModule INSTANCE = new FaqModule();

   FaqModule() {
      super(1);
   }

   public final void invoke(Module $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      FaqFactory faqFactory = FaqFactory.INSTANCE;
      DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
      Kind kind = Kind.Factory;
      // Null qualifier and scope name: a plain get for SupportUrlProvider resolves here.
      BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SupportUrlProvider.class));
      definition.setDefinition(faqFactory);
      definition.setKind(kind);
      // Not created at start and not allowed to override another SupportUrlProvider definition.
      // Since the kind is Factory, a new builder is produced on every lookup.
      $receiver.declareDefinition(definition, new Options(false, false));
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((Module)receiver);
      return Unit.INSTANCE;
   }
}
