/*
 * Sends a user's feedback on a ScanExpress visit through the repository as a Completable. The
 * worker and ui schedulers go to CompletableUseCase, and this class only builds the Completable.
 * createObservable checks the Param and passes its five string fields unchanged to sendFeedback.
 * Param is an immutable holder whose equals and hashCode are based on its values.
 */
package com.valtavik.fidelite.network.usecase;

import com.valtavik.fidelite.domain.usecase.CompletableUseCase;
import com.valtavik.fidelite.scanexpress.data.repository.protocols.ScanExpressRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case used to send user feedback.
 *
 * @param scanExpressRepository the repository used to interact with ScanExpress data.
 */
public final class SendFeedbackUseCase extends CompletableUseCase<SendFeedbackUseCase.Param> {

    /**
     * The only dependency used by createObservable; it is set once in the constructor.
     */
    private final ScanExpressRepository repository;

    public SendFeedbackUseCase(ScanExpressRepository scanExpressRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        repository = scanExpressRepository;
    }

    @Override
    public Completable createObservable(Param input) {
        // A null input returns a Completable that fails, not a thrown exception, so the
        // IllegalArgumentException reaches the subscriber's onError.
        if (input == null) {
            Completable error = Completable.error(new IllegalArgumentException("Param cannot be null"));
            return error;
        }
        // The arguments go in the order storeId, numberOfProducts, cartAmount, rate, userFeedback;
        // all are strings, so swapping two still compiles but sends the wrong data.
        return repository.sendFeedback(input.getStoreId(), input.getNumberOfProducts(), input.getCartAmount(), input.getRate(), input.getUserFeedback());
    }

    /**
     * Every field is a String and may be null; nothing is parsed or validated here, not even that
     * rate or cartAmount hold numbers.
     */
    public static final class Param {

        private final String storeId;
        private final String numberOfProducts;
        private final String cartAmount;
        private final String rate;
        private final String userFeedback;

        /**
         * @param storeId          the store identifier
         * @param numberOfProducts the number of products
         * @param cartAmount       the cart amount
         * @param rate             the mark of the user feedback
         * @param userFeedback     the comment of the user feedback*/
        public Param(String storeId, String numberOfProducts, String cartAmount, String rate, String userFeedback) {
            this.storeId = storeId;
            this.numberOfProducts = numberOfProducts;
            this.cartAmount = cartAmount;
            this.rate = rate;
            this.userFeedback = userFeedback;
        }

        public final String getCartAmount() {
            return cartAmount;
        }

        public final String getNumberOfProducts() {
            return numberOfProducts;
        }

        public final String getRate() {
            return rate;
        }

        public final String getStoreId() {
            return storeId;
        }

        public final String getUserFeedback() {
            return userFeedback;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param param = (Param) o;
                    // Intrinsics.areEqual compares null-safely, so two Params whose fields are
                    // null in the same places compare equal.
                    if (Intrinsics.areEqual((Object) storeId, (Object) param.storeId) && Intrinsics.areEqual((Object) numberOfProducts, (Object) param.numberOfProducts) && Intrinsics.areEqual((Object) cartAmount, (Object) param.cartAmount) && Intrinsics.areEqual((Object) rate, (Object) param.rate) && Intrinsics.areEqual((Object) userFeedback, (Object) param.userFeedback)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String storeIdValue = storeId;
            int userFeedbackHash = 0;
            // The result is ((((h(storeId)*31 + h(numberOfProducts))*31 + h(cartAmount))*31 +
            // h(rate))*31 + h(userFeedback)), with null counting as 0; for example, all fields
            // null gives 0, which keeps hashCode consistent with equals.
            int hash1 = (storeIdValue != null ? storeIdValue.hashCode() : 0) * 31;
            String numberOfProductsValue = numberOfProducts;
            int hash2 = (hash1 + (numberOfProductsValue != null ? numberOfProductsValue.hashCode() : 0)) * 31;
            String cartAmountValue = cartAmount;
            int hash3 = (hash2 + (cartAmountValue != null ? cartAmountValue.hashCode() : 0)) * 31;
            String rateValue = rate;
            int hash4 = (hash3 + (rateValue != null ? rateValue.hashCode() : 0)) * 31;
            String userFeedbackValue = userFeedback;
            if (userFeedbackValue != null) {
                userFeedbackHash = userFeedbackValue.hashCode();
            }
            return hash4 + userFeedbackHash;
        }

        @Override
        public String toString() {
            // The text includes the user's free-text feedback in full.
            return "Param(storeId=" + storeId + ", numberOfProducts=" + numberOfProducts + ", cartAmount=" + cartAmount + ", rate=" + rate + ", userFeedback=" + userFeedback + ")";
        }
    }
}
