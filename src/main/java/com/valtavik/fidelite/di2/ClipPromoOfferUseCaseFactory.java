/*
 * Wires a ClipBrdOfferUseCase. invoke pulls two repositories, two other use cases, an
 * AnalyticsManager and the "Worker" and "UI" Schedulers out of the Koin scope, in that order, and
 * passes all seven to the constructor. Lookups run top to bottom, so if one definition is missing,
 * the later ones are never attempted and the failure comes out of this call. The factory object is
 * stateless and shared through INSTANCE.
 */
package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.promos.clipbrd.ClipBrdOfferUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.LoadPromoUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The class is named after ClipPromoOffer, but the value it builds has type ClipBrdOfferUseCase,
 * which comes from the promos.clipbrd package.
 */
public final class ClipPromoOfferUseCaseFactory extends Lambda<ClipBrdOfferUseCase>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ClipBrdOfferUseCase> {
  public static final ClipPromoOfferUseCaseFactory INSTANCE = new ClipPromoOfferUseCaseFactory();

  ClipPromoOfferUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClipBrdOfferUseCase invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    PromoRepository promoRepository = (PromoRepository) receiver.get(Reflection.getOrCreateKotlinClass(PromoRepository.class), null, null);
    ArticleRepository articleRepository = (ArticleRepository) receiver.get(Reflection.getOrCreateKotlinClass(ArticleRepository.class), null, null);
    // LoadPromoUseCase and GetFavoriteStoreUseCase are both resolved here. LoadPromoUseCaseFactory
    // in this package also resolves a GetFavoriteStoreUseCase, so whether the two share one
    // instance depends on how that type is defined.
    LoadPromoUseCase loadPromoUseCase = (LoadPromoUseCase) receiver.get(Reflection.getOrCreateKotlinClass(LoadPromoUseCase.class), null, null);
    GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase) receiver.get(Reflection.getOrCreateKotlinClass(GetFavoriteStoreUseCase.class),
            null, null);
    AnalyticsManager analyticsManager = (AnalyticsManager) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
    org.koin.core.qualifier.StringQualifier workerQualifier = org.koin.core.qualifier.QualifierKt.named("Worker");
    Scheduler workerScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), workerQualifier, null);
    org.koin.core.qualifier.StringQualifier uiQualifier = org.koin.core.qualifier.QualifierKt.named("UI");
    Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), uiQualifier, null);
    // The two Schedulers come last, worker before UI. They share a type, so swapping them would
    // still compile.
    return new ClipBrdOfferUseCase(
            promoRepository,
            articleRepository,
            loadPromoUseCase,
            getFavoriteStoreUseCase,
            analyticsManager,
            workerScheduler,
            uiScheduler);
  }
}
