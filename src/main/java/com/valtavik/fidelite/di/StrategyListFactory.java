package com.valtavik.fidelite.di;

import com.valtavik.fidelite.settings.ui.accountweb.SettingsFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new account tab (SettingsFragment) with no dependencies on each lookup. The scope is
 * only null-checked and injection parameters are ignored.
 */
final class StrategyListFactory extends Lambda<SettingsFragment> implements Function2<Scope, DefinitionParameters, SettingsFragment> {
   public static final StrategyListFactory INSTANCE = new StrategyListFactory();

   StrategyListFactory() {
      super(2);
   }

   @Override
   public final SettingsFragment invoke(Scope $receiver, DefinitionParameters it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new SettingsFragment();
   }
}
