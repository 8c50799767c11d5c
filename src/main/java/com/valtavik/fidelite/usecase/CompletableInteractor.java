package com.valtavik.fidelite.usecase;

import io.reactivex.Completable;

/**
 * Main Driving Port to execute an Use case returning a Completable
 *
 * @param REQUEST - the parameters which have to be handed in to perform the business logic in the implementation
 */
public interface CompletableInteractor<REQUEST> {

    /**
     * Executes the current use case
     * @param input the needed flat parameters to execute the use case
     * @return Completable that completes when the work is done
     */
    Completable execute(REQUEST input);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /**
         * Executes the use case; bit 1 of the mask stands for a missing input, which is then null.
         */
        public static Completable execute$default(CompletableInteractor interactor, Object input, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            return interactor.execute((mask & 1) != 0 ? null : input);
        }
    }
}
