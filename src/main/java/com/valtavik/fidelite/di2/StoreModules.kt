/*
 * Declares the Koin wiring for the store feature. Each use case gets one dependency resolved by
 * type plus the "Worker" and "UI" named dependencies. View models are built from those use cases,
 * and storeModules gathers all five modules so they can be loaded together.
 */
package com.valtavik.fidelite.di2

import com.valtavik.fidelite.ui.tab.StoresFragment
import com.valtavik.fidelite.presentation.StoreActions
import com.valtavik.fidelite.presentation.StoreActionsImpl
import com.valtavik.fidelite.store.presentation.catalog.CatalogNavigator
import com.valtavik.fidelite.store.presentation.catalog.CatalogViewModel
import com.valtavik.fidelite.store.presentation.catalog.DefaultCatalogNavigator
import com.valtavik.fidelite.store.presentation.map.marker.BitmapCache
import com.valtavik.fidelite.store.usecase.AddArticleToShoppingListUseCase
import com.valtavik.fidelite.store.usecase.GetFiltersUseCase
import com.valtavik.fidelite.usecase.GetStoresUseCase
import com.valtavik.fidelite.store.usecase.SetNearestStoreAlreadyCalledUseCase
import com.valtavik.fidelite.store.main.NavStoreViewModel
import com.valtavik.fidelite.store.main.StoreMainFragment
import org.koin.core.qualifier.named
import org.koin.dsl.module

val viewModelModule = module {
    // Being single, one NavStoreViewModel is shared by every injection. Each untyped get() takes
    // its type from the matching constructor parameter.
    single {
        NavStoreViewModel(
            get<GetStoresUseCase>(),
            get(),
            get(),
            get<GetFiltersUseCase>(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        CatalogViewModel(
            get()
        )
    }

    // Each lookup of the stores tab builds a new StoreMainFragment, never the one on screen.
    factory<StoresFragment> { StoreMainFragment() }
}

val useCaseModule = module {
    // A factory builds a fresh use case on each lookup; the single view models resolve theirs
    // once.
    factory { GetStoresUseCase(
        get(),
        get(named("Worker")),
        get(named("UI"))
    ) }
    factory { GetFiltersUseCase(
        get(),
        get(named("Worker")),
        get(named("UI"))
    ) }
    factory {
        SetNearestStoreAlreadyCalledUseCase(
            get(),
            get(named("Worker")),
            get(named("UI"))
        )
    }
    factory {
        AddArticleToShoppingListUseCase(
            get(),
            get(),
            get(named("Worker")),
            get(named("UI"))
        )
    }
}

val interfaceModule = module {
    factory<CatalogNavigator> { DefaultCatalogNavigator() }
}

val storeActionsModule = module {
    // The cast registers the binding under StoreActions, so lookups must ask for the interface.
    // Every lookup still returns the same INSTANCE.
    factory { StoreActionsImpl.INSTANCE as StoreActions }
}

val cachesModule = module {
    // Single, so every consumer shares one BitmapCache.
    single { BitmapCache() }
}

val storeModules = listOf(
    viewModelModule,
    storeActionsModule,
    useCaseModule,
    interfaceModule,
    cachesModule
)
