package com.valtavik.fidelite.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public final class AppModulesKt {
   private static final Module viewModelsModule = j.b.c.a_2.a(false, false, AccountModule.INSTANCE, 3, null);
   private static final Module strategyModule = j.b.c.a_2.a(false, false, FaqModule.INSTANCE, 3, null);
   /**
    * Static fields initialise in textual order, so this list must stay below the two modules it
    * holds, or it captures nulls.
    */
   private static final List<Module> settingsModules = CollectionsKt.listOf(new Module[]{viewModelsModule, strategyModule});

   public static final List<Module> getSettingsModules() {
      return settingsModules;
   }

}
