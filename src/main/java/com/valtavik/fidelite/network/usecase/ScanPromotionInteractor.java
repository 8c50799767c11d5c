/*
 * Reads the stored cart once and emits its list of promotions as a single value, then completes. A
 * missing list or a missing cart both become an empty list. The Void input is not read.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * The promotions applied to the stored cart; an empty list when there is no cart.
 */
public final class ScanPromotionInteractor extends ObservableUseCase<Void, List<PromotionModel>> {
    private final ScanExpressRepository repository;
    private final UpdateCartArticlesUseCase updateCartArticlesUseCase;
    private final UserSessionModel userSessionModel;

    public ScanPromotionInteractor(ScanExpressRepository repository, UpdateCartArticlesUseCase updateCartArticlesUseCase,
                                   UserSessionModel userSessionModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = repository;
        this.updateCartArticlesUseCase = updateCartArticlesUseCase;
        this.userSessionModel = userSessionModel;
    }

    @Override
    public Observable<List<PromotionModel>> createObservable(Void input) {
        return repository.getCart()
                .map(cart -> cart.getPromotion() != null ? cart.getPromotion() : new ArrayList<PromotionModel>())
                .first(new ArrayList<>())
                .toObservable();
    }
}
