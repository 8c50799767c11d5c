package com.valtavik.fidelite.offers.di

import com.valtavik.fidelite.cache.DiscountsCache
import com.valtavik.fidelite.di2.ClippedPromoOfferUseCaseFactory
import com.valtavik.fidelite.di2.LoadPromoUseCaseFactory
import com.valtavik.fidelite.discount.cache.DiscountCacheStrategy
import com.valtavik.fidelite.discount.cache.RoomDiscountsCache
import com.valtavik.fidelite.discount.cache.SharedPreferencesDiscountCache
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapperImpl
import com.valtavik.fidelite.promos.data.repository.PromoRepositoryImpl
import com.valtavik.fidelite.repository.PromoRepository
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase
import com.valtavik.fidelite.usecase.LoadPromoUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The offers' data: the promo repository over the API and the stored offers (10-minute expiry),
 * the discount mapper and the use cases that load the promos and the clipped offers.
 */
val offersModules = listOf(module {
    single<DiscountCacheStrategy> { SharedPreferencesDiscountCache(androidContext()) }
    single<DiscountsCache> { RoomDiscountsCache(get()) }
    single<PromoRepository> { PromoRepositoryImpl(get(), get(), get(), get(), get()) }
    factory<DiscountPromoMapper> { DiscountPromoMapperImpl() }
    factory<LoadPromoUseCase>(definition = LoadPromoUseCaseFactory.INSTANCE)
    factory<ClippedPromoOfferUseCase>(definition = ClippedPromoOfferUseCaseFactory.INSTANCE)
})
