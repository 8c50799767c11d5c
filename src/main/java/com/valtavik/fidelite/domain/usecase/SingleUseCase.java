package com.valtavik.fidelite.domain.usecase;

import com.valtavik.fidelite.usecase.SingleInteractor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Base use case to get a Single
 * For the given request it creates the Single subscribing on the provided worker and observing on the provided ui
 *
 * @param REQUEST - the parameters which have to be handed in to perform the business logic in the implementation
 * @param RESPONSE - The object being returned by performing the business logic in the implementation
 */
public abstract class SingleUseCase<REQUEST, RESPONSE> implements SingleInteractor<REQUEST, RESPONSE> {

    /**
     * Scheduler to receive callbacks off the main thread.
     */
    private final Scheduler worker;

    /**
     * Scheduler to receive callbacks to the main thread.
     */
    private final Scheduler ui;

    /**
     * The composite disposable for handling the subscribed singles.
     */
    @NotNull
    protected final CompositeDisposable composite = new CompositeDisposable();

    /**
     * Default constructor for Android use cases.
     *
     * @param worker default android background scheduler.
     * @param ui default android ui scheduler.
     */
    public SingleUseCase(Scheduler worker, Scheduler ui) {
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.worker = worker;
        this.ui = ui;
    }

    /**
     * Subclasses override this method to create a Single that represents
     * this interactor.
     */
    public abstract Single<RESPONSE> createObservable(REQUEST input);

    /**
     * Executes the current use case.
     */
    @Override
    public Single<RESPONSE> execute(REQUEST input) {
        return this.createObservable(input).subscribeOn(this.worker).observeOn(this.ui);
    }

    /**
     * Disposes what the use case has subscribed.
     */
    public void dispose() {
        this.composite.clear();
    }
}
