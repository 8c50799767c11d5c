/*
 * Takes the first cart from the repository and reduces its lines to EAN and quantity pairs. It
 * then hands them, with the store id, to UpdateCartArticlesUseCase, whose stream becomes this
 * one's result. The Integer input is the store id.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Values the stored cart again in the given store (input: the store id), e.g. when its screen
 * opens, so that prices and totals are up to date. Emits nothing when no cart is stored.
 */
public final class ScanPricingInteractor extends ObservableUseCase<Integer, ScanExpressCart> {
    private final ScanExpressRepository repository;
    private final UpdateCartArticlesUseCase updateCartArticlesUseCase;
    private final UserSessionModel userSessionModel;

    public ScanPricingInteractor(ScanExpressRepository repository, UpdateCartArticlesUseCase updateCartArticlesUseCase,
                                 UserSessionModel userSessionModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = repository;
        this.updateCartArticlesUseCase = updateCartArticlesUseCase;
        this.userSessionModel = userSessionModel;
    }

    @Override
    public Observable<ScanExpressCart> createObservable(Integer storeId) {
        // The boxed Integer can be null; a null store id becomes a stream error before the
        // repository is read.
        if (storeId == null) {
            return Observable.error(new IllegalArgumentException("Param cannot be null"));
        }
        return repository.getCart()
                .firstElement()
                .toObservable()
                .flatMap(cart -> updateCartArticlesUseCase.createObservable(
                        new UpdateCartArticlesUseCase.Param(toArticles(cart), storeId)));
    }

    private static List<ScanExpressArticleBusisness> toArticles(ScanExpressCart cart) {
        List<ScanExpressArticleBusisness> articles = new ArrayList<>();
        // A cart whose article list is null gives an empty list, and that empty list is still sent
        // for pricing.
        if (cart.getArticles() != null) {
            for (ScanExpressCartItem line : cart.getArticles()) {
                // Only the EAN and quantity of each line are kept, in the cart's order; the same
                // EAN on two lines stays as two articles.
                articles.add(new ScanExpressArticleBusisness(line.getEan(), line.getQuantity()));
            }
        }
        return articles;
    }
}
