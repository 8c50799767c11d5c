package com.valtavik.fidelite.di2;

import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.usecase.ClipPromoOfferUseCase;
import com.valtavik.fidelite.domain.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.domain.usecase.LoadPromoUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import f.c.v;

import h.h0.c.p;
import h.h0.d.a0;
import h.h0.d.k_2;
import h.h0.d.l_2;

final class ClipPromoOfferUseCaseFactory extends l_2<ClipPromoOfferUseCase>
        implements p<j.b.b.m.a_2, j.b.b.j.a_2, ClipPromoOfferUseCase> {
  public static final ClipPromoOfferUseCaseFactory INSTANCE = new ClipPromoOfferUseCaseFactory();

  ClipPromoOfferUseCaseFactory() {
    super(2);
  }

  @Override
  public final ClipPromoOfferUseCase a(j.b.b.m.a_2 receiver, j.b.b.j.a_2 it) {
    // Builds a new ClipPromoOfferUseCase on each call from five lookups by class alone and two
    // qualified v lookups.
    k_2.b(receiver, "$receiver");
    k_2.b(it, "it");
    PromoRepository promoRepository = (PromoRepository) receiver.a(a0.a(PromoRepository.class), null, null);
    ArticleRepository articleRepository = (ArticleRepository) receiver.a(a0.a(ArticleRepository.class), null, null);
    // LoadPromoUseCase takes a GetFavoriteStoreUseCase of its own, so that type is needed twice
    // over when this use case is built.
    LoadPromoUseCase loadPromoUseCase = (LoadPromoUseCase) receiver.a(a0.a(LoadPromoUseCase.class), null, null);
    GetFavoriteStoreUseCase getFavoriteStoreUseCase = (GetFavoriteStoreUseCase) receiver.a(a0.a(GetFavoriteStoreUseCase.class),
            null, null);
    AnalyticsManager analyticsManager = (AnalyticsManager) receiver.a(a0.a(AnalyticsManager.class), null, null);
    j.b.b.k.c_2 workerQualifier = j.b.b.k.b_2.a("Worker");
    v workerScheduler = (v) receiver.a(a0.a(v.class), workerQualifier, null);
    j.b.b.k.c_2 uiQualifier = j.b.b.k.b_2.a("UI");
    v uiScheduler = (v) receiver.a(a0.a(v.class), uiQualifier, null);
    // Seven arguments; workerScheduler and uiScheduler are both v, so swapping them would go
    // unnoticed by the compiler. Keep this order.
    return new ClipPromoOfferUseCase(
            promoRepository,
            articleRepository,
            loadPromoUseCase,
            getFavoriteStoreUseCase,
            analyticsManager,
            workerScheduler,
            uiScheduler);
  }
}
