package com.valtavik.fidelite.di

import com.valtavik.fidelite.mapper.promo.ReceiptMapper
import com.valtavik.fidelite.usecase.ClipPromoOfferUseCase
import com.valtavik.fidelite.usecase.GetReceiptUseCase
import com.valtavik.fidelite.usecase.LinkCardUsecase
import com.valtavik.fidelite.usecase.RenewCardUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The use cases that the account screens' view models take: renew and link a card, the receipt
 * of a ticket and the clip of a promo. The card part may declare the card and receipt ones too.
 */
val accountUseCases = module(override = true) {
    factory { RenewCardUseCase(get(), get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { LinkCardUsecase(get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { ReceiptMapper(androidContext()) }
    factory { GetReceiptUseCase(get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { ClipPromoOfferUseCase(get(), get(), get(named("Worker")), get(named("UI"))) }
}
