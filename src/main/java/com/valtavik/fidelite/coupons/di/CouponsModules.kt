package com.valtavik.fidelite.coupons.di

import com.valtavik.fidelite.di2.ClipPromoOfferUseCaseFactory
import com.valtavik.fidelite.presentation.PromoNavigation
import com.valtavik.fidelite.presentation.PromoNavigationImpl
import com.valtavik.fidelite.presentation.favorite.FavoriteStoreViewModel
import com.valtavik.fidelite.promos.clipbrd.ActivateGiftUseCase
import com.valtavik.fidelite.promos.clipbrd.CheckAnswerUseCase
import com.valtavik.fidelite.promos.clipbrd.ClipBrdOfferUseCase
import com.valtavik.fidelite.promos.clipbrd.PostOptInUseCase
import com.valtavik.fidelite.promos.clipbrd.UnclipBrdOfferUseCase
import com.valtavik.fidelite.promos.presentation.viewmodel.ClippedOffersViewModel
import com.valtavik.fidelite.promos.presentation.viewmodel.ListFragmentViewModel
import com.valtavik.fidelite.promos.presentation.viewmodel.PromoFragmentViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The coupons' screens: the view models of the promos tab, its list pages and zoom dialogs (one
 * instance each, shared), the clipped offers screen, the promo actions' use cases, and the
 * navigation to a promo's zoom and to the clipped offers that other screens use.
 */
val couponsModules = listOf(module {
    factory<ClipBrdOfferUseCase>(definition = ClipPromoOfferUseCaseFactory.INSTANCE)
    factory { UnclipBrdOfferUseCase(get(), get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { CheckAnswerUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { ActivateGiftUseCase(get(), get(named("Worker")), get(named("UI"))) }
    factory { PostOptInUseCase(get(), get(named("Worker")), get(named("UI"))) }
    single {
        ListFragmentViewModel(get(), get(), { get<ClipBrdOfferUseCase>() }, get(), get(), get(), get())
    }
    single { PromoFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { FavoriteStoreViewModel(get()) }
    factory<PromoNavigation> { PromoNavigationImpl.INSTANCE }
    factory { ClippedOffersViewModel(get(), get(), get(), get(), get(), get()) }
})
