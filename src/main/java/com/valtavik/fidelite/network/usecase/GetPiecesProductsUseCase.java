/*
 * Wraps the repository's list of piece products as a use case with no input, returning its
 * Observable of an ArrayList unchanged and passing the worker and ui schedulers to the base class.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

public final class GetPiecesProductsUseCase extends ObservableUseCase<Void, ArrayList<PieceProduct>> {

    private final ScanExpressRepository scanExpressRepository;

    public GetPiecesProductsUseCase(ScanExpressRepository scanExpressRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.scanExpressRepository = scanExpressRepository;
    }


    @Override
    public Observable<ArrayList<PieceProduct>> createObservable(Void input) {
        // The input is never read, so callers may pass null.
        return scanExpressRepository.getPiecesProducts();
    }
}
