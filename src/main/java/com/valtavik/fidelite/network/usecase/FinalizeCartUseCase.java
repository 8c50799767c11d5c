/*
 * Finalizes a checkout through the repository, then resets the cart. Both calls use the store from
 * the parameters and the fidelity card id from the user session. The id falls back to an empty
 * string whenever the session value, its card or the card's id is null, so the repository never
 * receives a null id. The returned Completable subscribes to the reset only after the finalize
 * call completes, so an error from finalizing ends the chain without a reset.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.FidelityCard;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public final class FinalizeCartUseCase extends CompletableUseCase<FinalizeCartUseCase.Param> {

    private final ScanExpressRepository scanExpressRepository;
    private final UserSessionModel userBusinessModel;

    public FinalizeCartUseCase(ScanExpressRepository scanExpressRepository, UserSessionModel userBusiness, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.scanExpressRepository = scanExpressRepository;
        this.userBusinessModel = userBusiness;
    }

    @Override
    public Completable createObservable(Param input) {
        // A null parameter is reported through the returned Completable rather than thrown, so the
        // caller sees it in its error handler.
        if (input == null) {
            return Completable.error(new IllegalArgumentException("Param cannot be null"));
        }
        Me me = userBusinessModel.getMe().getValue();
        FidelityCard fidelityCard;
        String fidelityCardId;
        // Each assignment in the condition runs only when the test before it passed, and the first
        // null short-circuits to the empty id.
        if (me == null || (fidelityCard = me.getFidelityCard()) == null || (fidelityCardId = fidelityCard.getId()) == null) {
            fidelityCardId = "";
        }
        Completable finalizeCart = scanExpressRepository.finalizeCart(input.getCheckoutBarcode(), fidelityCardId, input.getStoreId());
        // The session is read a second time for the reset id; both reads happen when the chain is
        // built, not when it is subscribed.
        Me currentMe = userBusinessModel.getMe().getValue();
        String currentFidelityCardId = "";
        if (currentMe != null) {
            FidelityCard currentFidelityCard = currentMe.getFidelityCard();
            if (currentFidelityCard != null) {
                String id = currentFidelityCard.getId();
                if (id != null) {
                    currentFidelityCardId = id;
                }
            }
        }
        // The cart is reset once the checkout has been finalized
        return finalizeCart.andThen(scanExpressRepository.resetCart(currentFidelityCardId, input.getStoreId()));
    }

    public static final class Param {
        private final String checkoutBarcode;
        private final int storeId;

        public Param(String checkoutBarcode, int storeId) {
            this.checkoutBarcode = checkoutBarcode;
            this.storeId = storeId;
        }

        public final String getCheckoutBarcode() {
            return checkoutBarcode;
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
                return (checkoutBarcode == null ? param.checkoutBarcode == null : checkoutBarcode.equals(param.checkoutBarcode))
                        && storeId == param.storeId;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null barcode hashes as 0, so a null barcode with store 7 gives 0 * 31 + 7 = 7.
            return (checkoutBarcode != null ? checkoutBarcode.hashCode() : 0) * 31 + storeId;
        }

        @Override
        public String toString() {
            return "Param(checkoutBarcode=" + checkoutBarcode + ", storeId=" + storeId + ")";
        }
    }
}
