@file:JvmName("SpecificStoreModules")

package com.valtavik.fidelite.di

import com.valtavik.fidelite.cache.AppPreferences
import com.valtavik.fidelite.cache.UserPrefsStore
import com.valtavik.fidelite.di2.AddFavoriteStoreUseCaseFactory
import com.valtavik.fidelite.di2.DispatcherPairDefinition
import com.valtavik.fidelite.di2.FavoriteStoreFromSapCodeUseCaseFactory
import com.valtavik.fidelite.di2.GetFavoriteStoreUseCaseFactory
import com.valtavik.fidelite.domain.repository.UserPrefsRepository
import com.valtavik.fidelite.store.usecase.GetCatalogUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The store use cases that the store screens and the promotions share: the favourite store, the
 * user's location, the catalogs, and the preferences they write.
 */
val specificStoreModules = listOf(module {
    factory { GetFavoriteStoreUseCaseFactory.INSTANCE.invoke(this, it) }
    factory { AddFavoriteStoreUseCaseFactory.INSTANCE.invoke(this, it) }
    factory { FavoriteStoreFromSapCodeUseCaseFactory.INSTANCE.invoke(this, it) }
    factory { DispatcherPairDefinition.INSTANCE.invoke(this, it) }
    factory { GetCatalogUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory<UserPrefsRepository> { get<AppPreferences>() as UserPrefsStore }
})
