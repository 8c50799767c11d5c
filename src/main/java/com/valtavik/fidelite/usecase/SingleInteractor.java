package com.valtavik.fidelite.usecase;

import io.reactivex.Single;

/**
 * Main Driving Port to execute an Use case returning a Single
 *
 * @param REQUEST - the parameters which have to be handed in to perform the business logic in the implementation
 * @param RESPONSE - The object being returned by performing the business logic in the implementation
 */
public interface SingleInteractor<REQUEST, RESPONSE> {

    /**
     * Executes the current use case
     * @param input the needed flat parameters to execute the use case
     * @return Single with the resulting data
     */
    Single<RESPONSE> execute(REQUEST input);

    final class SingleInteractorDefaults {

        public static Single execute$default(SingleInteractor interactor, Object input, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            return interactor.execute((mask & 1) != 0 ? null : input);
        }

    }

}
