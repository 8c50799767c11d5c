/*
 * Fills a Koin module with eight unnamed definitions for the account screens, each built by a
 * singleton factory lambda from this package. Every block follows the same steps: create a
 * BeanDefinition keyed by a class, attach the factory, set its kind, then declare it on the
 * receiving module. Four view-model entries are also flagged as view models right after they are
 * declared. AppModulesKt passes INSTANCE to module(...), which runs invoke while that module is
 * being built.
 */
package com.valtavik.fidelite.di;

import com.valtavik.fidelite.account.presentation.card.SettingsCardViewModel;
import com.valtavik.fidelite.account.presentation.card.SettingsChangeCardViewModel;
import com.valtavik.fidelite.account.presentation.discover.DiscoverRouter;
import com.valtavik.fidelite.account.presentation.faq.viewmodel.PromoClipViewModel;
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel;
import com.valtavik.fidelite.settings.ui.accountweb.AccountWebViewModel;
import com.valtavik.fidelite.accountweb.AccountWebPresenter;
import com.valtavik.fidelite.v.tabs.CachedTabIndex4;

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

final class AccountModule extends Lambda implements Function1 {
   public static final AccountModule INSTANCE = new AccountModule();

   AccountModule() {
      // Arity 1: the lambda takes one argument, the module being filled.
      super(1);
   }

   /**
    * Declares the definitions in a fixed order. Each one is keyed by a distinct class, so the
    * order does not change what a lookup returns.
    */
   public final void invoke(Module $receiver) {
      // Throws before any declaration is made if the module is null, so a failed call leaves the
      // module untouched.
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      StrategyFactory strategyFactory = StrategyFactory.INSTANCE;
      DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
      Kind kind = Kind.Factory;
      // Null qualifier and null scope name make this the unnamed root-scope entry, which is what a
      // plain get for AccountWebViewModel resolves to.
      BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccountWebViewModel.class));
      definition.setDefinition(strategyFactory);
      definition.setKind(kind);
      // Options(false, false) means the entry is not created eagerly at start and may not override
      // an existing definition. Declaring the same type twice across loaded modules therefore
      // fails instead of silently replacing it.
      $receiver.declareDefinition(definition, new Options(false, false));
      // The view-model flag is set on the definition object that was just declared, so the stored
      // entry carries it for Koin's androidx view-model support.
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
      CardFactory cardFactory = CardFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SettingsCardViewModel.class));
      definition.setDefinition(cardFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
      CardDetailFactory cardDetailFactory = CardDetailFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SettingsChangeCardViewModel.class));
      definition.setDefinition(cardDetailFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
      FaqPresenterFactory faqPresenterFactory = FaqPresenterFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PromoClipViewModel.class));
      definition.setDefinition(faqPresenterFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
      FaqDetailFactory faqDetailFactory = FaqDetailFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      // Single rather than Factory: Koin builds RefundPromoViewModel on the first request and
      // returns that same instance afterwards. Unlike the four entries above, it is not flagged
      // with setIsViewModel.
      kind = Kind.Single;
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RefundPromoViewModel.class));
      definition.setDefinition(faqDetailFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      DiscoverFactory discoverFactory = DiscoverFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      // Lookups for the DiscoverRouter type are answered by DiscoverFactory, which builds a
      // DiscoverRouterImpl.
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoverRouter.class));
      definition.setDefinition(discoverFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      StrategyDetailFactory strategyDetailFactory = StrategyDetailFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      // Keyed by AccountWebPresenter, with instances built through StrategyDetailFactory.
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccountWebPresenter.class));
      definition.setDefinition(strategyDetailFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
      StrategyListFactory strategyListFactory = StrategyListFactory.INSTANCE;
      definitionFactory = DefinitionFactory.INSTANCE;
      kind = Kind.Factory;
      // Keyed by CachedTabIndex4, with instances built through StrategyListFactory on every
      // request.
      definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CachedTabIndex4.class));
      definition.setDefinition(strategyListFactory);
      definition.setKind(kind);
      $receiver.declareDefinition(definition, new Options(false, false));
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((Module)receiver);
      return Unit.INSTANCE;
   }
}
