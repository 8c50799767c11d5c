package com.valtavik.fidelite.domain.usecase;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

/**
 * Base use case to get a Maybe.
 * For the given request it creates the Maybe subscribing on the provided worker and observing on the provided ui.
 *
 * @param REQUEST - the parameters which have to be handed in to perform the business logic in the implementation
 * @param RESPONSE - the object being returned, if any, by performing the business logic in the implementation
 */
public abstract class MaybeUseCase<REQUEST, RESPONSE> {

    /**
     * Scheduler to receive callbacks off the main thread.
     */
    private final Scheduler worker;

    /**
     * Scheduler to receive callbacks to the main thread.
     */
    private final Scheduler ui;

    public MaybeUseCase(Scheduler worker, Scheduler ui) {
        this.worker = worker;
        this.ui = ui;
    }

    /**
     * Subclasses override this method to create the Maybe that represents this use case.
     */
    public abstract Maybe<RESPONSE> createObservable(REQUEST input);

    /**
     * Executes the current use case.
     */
    public Maybe<RESPONSE> execute(REQUEST input) {
        return createObservable(input).subscribeOn(worker).observeOn(ui);
    }
}
