package com.valtavik.fidelite.usecase;

import io.reactivex.Observable;

/**
 * Main Driving Port to execute an Use case returning an Observable
 *
 * @param REQUEST - the parameters which have to be handed in to perform the business logic in the implementation
 * @param RESPONSE - The object being returned by performing the business logic in the implementation
 */
public interface ObservableInteractor<REQUEST, RESPONSE> {

    /**
     * Executes the current use case
     * @param input the needed flat parameters to execute the use case
     * @return Observable with the resulting data
     */
    Observable<RESPONSE> execute(REQUEST input);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /**
         * Executes the use case; bit 1 of the mask stands for a missing input, which is then null.
         */
        public static Observable execute$default(ObservableInteractor interactor, Object input, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            return interactor.execute((mask & 1) != 0 ? null : input);
        }
    }
}
