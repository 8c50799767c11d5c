/*
 * Exposes the repository's cart stream as a use case with no input, and hands the worker and ui
 * schedulers to the base class.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class GetCartUseCase extends ObservableUseCase<Void, ScanExpressCart> {

    private final ScanExpressRepository scanExpressRepository;

    public GetCartUseCase(ScanExpressRepository scanExpressRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.scanExpressRepository = scanExpressRepository;
    }

    @Override
    public Observable<ScanExpressCart> createObservable(Void input) {
        // The repository's Observable is returned unchanged, and the Void input is never read, so
        // null is accepted.
        return scanExpressRepository.getCart();
    }
}
