package com.valtavik.fidelite.di

import com.valtavik.fidelite.usecase.ClipPromoOfferUseCase
import com.valtavik.fidelite.usecase.LinkCardUsecase
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The use cases that the account screens' view models take: link a card and clip a promo (renew a
 * card and the receipt of a ticket are the card list's).
 */
val accountUseCases = module {
    factory { LinkCardUsecase(get(), get(), get(named("Worker")), get(named("UI"))) }
    factory { ClipPromoOfferUseCase(get(), get(), get(named("Worker")), get(named("UI"))) }
}
