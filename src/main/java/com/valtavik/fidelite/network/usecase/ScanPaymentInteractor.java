/*
 * Reads the stored scan express cart from the repository and passes on only its TotalModel. Each
 * cart that getCart emits with a total becomes one emission here, and carts without a total are
 * dropped, so the stream can complete empty. The Void input is not read.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * The amounts to pay for the stored cart (total, discounts, card earnings); nothing when no cart
 * is stored or it has not been valued yet.
 */
public final class ScanPaymentInteractor extends ObservableUseCase<Void, TotalModel> {
    private final ScanExpressRepository repository;
    private final UpdateCartArticlesUseCase updateCartArticlesUseCase;
    private final UserSessionModel userSessionModel;

    public ScanPaymentInteractor(ScanExpressRepository repository, UpdateCartArticlesUseCase updateCartArticlesUseCase,
                                 UserSessionModel userSessionModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = repository;
        this.updateCartArticlesUseCase = updateCartArticlesUseCase;
        this.userSessionModel = userSessionModel;
    }

    @Override
    public Observable<TotalModel> createObservable(Void input) {
        // The filter must come before map, because RxJava 2 does not allow map to return null; a
        // cart without a total would otherwise end the stream with an error.
        return repository.getCart()
                .filter(cart -> cart.getTotal() != null)
                .map(cart -> cart.getTotal());
    }
}
