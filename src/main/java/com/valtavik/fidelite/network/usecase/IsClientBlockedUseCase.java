/*
 * Asks the repository whether the client is blocked and returns its Single of Boolean unchanged;
 * the use case takes no input and hands its worker and ui schedulers to the base single use case.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.usecase.BaseSingleUseCase;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class IsClientBlockedUseCase extends BaseSingleUseCase<Void, Boolean> {

    private final ScanExpressRepository scanExpressRepository;

    public IsClientBlockedUseCase(ScanExpressRepository scanExpressRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.scanExpressRepository = scanExpressRepository;
    }

    @Override
    public Single<Boolean> createObservable(Void input) {
        return scanExpressRepository.isClientBlocked();
    }

}
