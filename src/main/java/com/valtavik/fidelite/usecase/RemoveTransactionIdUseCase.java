package com.valtavik.fidelite.usecase;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\n"}, d2 = {"Lcom/valtavik/fidelite/domain/usecase/RemoveTransactionIdUseCase;", "Lcom/valtavik/fidelite/domain/usecase/CompletableUseCase;", "Landroid/content/Context;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Completable;", "input", "appcore_brandProdRelease"}, mv = {1, 1, 15})
public final class RemoveTransactionIdUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<Context> {
    public RemoveTransactionIdUseCase(Scheduler worker, Scheduler ui) {
        super(worker, ui);
    }

    @Override
    public Completable createObservable(Context context) {
        Completable completable = Completable.fromAction(new ClearTransactionIdAction(context));
        return completable;
    }
}
