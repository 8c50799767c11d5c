/*
 * Builds the settings feature's Koin modules once, when the class is initialised, and exposes them
 * as a fixed list. The list holds the modules filled by AccountModule and FaqModule, plus the
 * account use-case module.
 */
package com.valtavik.fidelite.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public final class AppModulesKt {
   private static final Module viewModelsModule = org.koin.dsl.ModuleKt.module(false, false, AccountModule.INSTANCE);
   private static final Module strategyModule = org.koin.dsl.ModuleKt.module(false, false, FaqModule.INSTANCE);
   private static final List<Module> settingsModules = CollectionsKt.listOf(new Module[]{viewModelsModule, strategyModule, AccountUseCasesKt.getAccountUseCases()});

   public static final List<Module> getSettingsModules() {
      return settingsModules;
   }

}
