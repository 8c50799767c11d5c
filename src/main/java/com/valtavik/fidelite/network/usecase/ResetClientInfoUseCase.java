/*
 * Resets the client info on the repository for the session's fidelity card id and the parameter's
 * store. It returns the repository's Single of ClientModel, with any error logged at error level.
 * The card id falls back to an empty string when the session value, its card or the id is null.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import timber.log.Timber;

public final class ResetClientInfoUseCase extends BaseSingleUseCase<ResetClientInfoUseCase.Param, ClientModel> {

    private final ScanExpressRepository repository;
    private final UserSessionModel userBusiness;

    // region Constructors

    public ResetClientInfoUseCase(ScanExpressRepository scanExpressRepository, UserSessionModel userBusinessModel, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.repository = scanExpressRepository;
        this.userBusiness = userBusinessModel;
    }

    // endregion

    @Override
    public Single<ClientModel> createObservable(Param input) {
        Me me = userBusiness.getMe().getValue();
        FidelityCard fidelityCard;
        String fidelityCardId;
        // Each assignment in the condition runs only when the value before it is non-null.
        if (me == null || (fidelityCard = me.getFidelityCard()) == null || (fidelityCardId = fidelityCard.getId()) == null) {
            fidelityCardId = "";
        }

        // A null parameter sends store -1, while a Param made with the no-argument constructor
        // keeps the int default 0, so the two cases reach the repository with different store ids.
        return repository.resetClientInfo(fidelityCardId,
                input == null ? -1 : input.getStoreId())
                .doOnError(it -> Timber.e("onError " + it));

    }

    public static final class Param {

        /**
         * Left at 0 when the no-argument constructor is used.
         */
        private int storeId;

        public Param() {
        }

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
