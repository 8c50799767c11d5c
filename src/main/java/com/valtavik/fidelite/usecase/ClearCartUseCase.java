/*
 * Clears the cart by returning the repository's Completable; the worker and ui schedulers go to
 * the base class.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.repository.CartRepository;
import io.reactivex.Completable;
import io.reactivex.Scheduler;

public final class ClearCartUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<Void> {
    private final CartRepository cartRepository;

    public ClearCartUseCase(CartRepository cartRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.cartRepository = cartRepository;
    }

    @Override
    public Completable createObservable(Void input) {
        return this.cartRepository.clearCart();
    }
}
