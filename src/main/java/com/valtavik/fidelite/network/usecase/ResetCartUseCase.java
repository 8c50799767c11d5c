/*
 * Resets the cart through the repository for the session's fidelity card id and the parameter's
 * store, then emits one placeholder cart built with an empty item list. The card id falls back to
 * an empty string when the session value, its card or the id is null, and a null parameter maps to
 * store -1. Because the placeholder follows the reset through andThen, a failed reset emits no
 * cart. Error, completion and termination are each logged at error level, and doOnTerminate fires
 * on both paths, so a normal run logs both onComplete and onTerminate.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import timber.log.Timber;

public final class ResetCartUseCase extends ObservableUseCase<ResetCartUseCase.Param, ScanExpressCart> {

    private final ScanExpressRepository repository;
    private final UserSessionModel userBusiness;

    public ResetCartUseCase(ScanExpressRepository scanExpressRepository, UserSessionModel userBusinessModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = scanExpressRepository;
        this.userBusiness = userBusinessModel;
    }

    @Override
    public Observable<ScanExpressCart> createObservable(Param input) {
        Me me = userBusiness.getMe().getValue();
        FidelityCard fidelityCard;
        String fidelityCardId;
        // Assignments in the condition run left to right and stop at the first null, leaving the
        // empty id.
        if (me == null || (fidelityCard = me.getFidelityCard()) == null || (fidelityCardId = fidelityCard.getId()) == null) {
            fidelityCardId = "";
        }

        // An empty cart is emitted once the reset has completed
        return repository.resetCart(fidelityCardId, input == null ? -1 : input.getStoreId())
                .andThen(Observable.just(new ScanExpressCart("", -1, "", null, new ArrayList<>(), null))).doOnError(t -> Timber.e("onError " + t)).doOnComplete(() -> Timber.e("onComplete")).doOnTerminate(() -> Timber.e("onTerminate"));

    }

    /**
     * Holds only the store id, so params with equal store ids are equal and hash to that same id.
     */
    public static final class Param {

        private final int storeId;

        public Param(int storeId) {
            this.storeId = storeId;
        }

        public final int getStoreId() {
            return storeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof Param) {
                Param param = (Param) o;
                return storeId == param.storeId;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return storeId;
        }

        @Override
        public String toString() {
            return "Param(storeId=" + storeId + ")";
        }
    }
}
