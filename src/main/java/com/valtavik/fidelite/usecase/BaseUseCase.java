/*
 * Abstract base for use cases that map a REQUEST to a RESPONSE through Converter; its constructor
 * rejects a null worker or ui scheduler and stores neither.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseUseCase<REQUEST, RESPONSE> implements Converter<REQUEST, RESPONSE> {

    public BaseUseCase(Scheduler worker, Scheduler ui) {
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        // Created but not retained.
        new CompositeDisposable();
    }
}
