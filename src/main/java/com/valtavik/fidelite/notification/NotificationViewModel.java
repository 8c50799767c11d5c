/*
 * Backs the notification dialog: it holds the notification-enabled state as LiveData and forwards
 * count and state changes to use cases. Building it starts the enabled check at once, so
 * notificationState receives the stored value without any call from the dialog. Only that check is
 * tracked in the CompositeDisposable and cut off in onCleared; the count updates and the state
 * write run on their own. The check and the write both post into the same LiveData, so whichever
 * emits last decides its value.
 */
package com.valtavik.fidelite.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.usecase.CheckNotificationEnabledUseCase;
import com.valtavik.fidelite.usecase.CompletableInteractor;
import com.valtavik.fidelite.usecase.UpdateNotificationPopUpCountUseCase;
import com.valtavik.fidelite.usecase.ObservableInteractor;
import com.valtavik.fidelite.usecase.UpdateNotificationCountUseCase;
import com.valtavik.fidelite.usecase.UpdateNotificationStateUseCase;
import com.valtavik.fidelite.analytics.AnalyticsManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.functions.Consumer;

public final class NotificationViewModel extends ViewModel {

    /**
     * Holds only the enabled-check subscription; onCleared disposes it.
     */
    private final CompositeDisposable disposable;
    /**
     * Written only through postValue, so values may come from a background thread; it stays empty
     * until the check or a write first emits.
     */
    private final MutableLiveData<Boolean> notificationState;
    private final CheckNotificationEnabledUseCase checkNotificationEnabledUseCase;
    private final UpdateNotificationStateUseCase updateNotificationStateUseCase;
    private final UpdateNotificationCountUseCase updateNotificationCountUseCase;
    private final UpdateNotificationPopUpCountUseCase incrementNotificationPopUpCountUseCase;

    public final void saveNumberShowTime(int count) {
        UpdateNotificationCountUseCase useCase = this.updateNotificationCountUseCase;
        UpdateNotificationCountUseCase.Param param = new UpdateNotificationCountUseCase.Param(count);
        // Subscribed with no callbacks and not added to disposable, so the update keeps running
        // after onCleared and its outcome is never observed.
        useCase.execute(param).subscribe();
    }

    public final void setNotificationEnabled(boolean enabled) {
        // On success, the returned value is pushed into notificationState. On error, the handler
        // only logs, so the state keeps its previous value. Like the counters' writes, it is not
        // disposed with the view model: the dialog closes right after the tap, and clearing its
        // view model must not cancel the write.
        this.updateNotificationStateUseCase.execute(new UpdateNotificationStateUseCase.Param(enabled)).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean value) {
                NotificationViewModel.this.getNotificationState().postValue(value);
                timber.log.Timber.d("setNotificationEnabled onComplete");
            }
        }, SetEnabledErrorHandler.INSTANCE);
    }

    @Override
    protected void onCleared() {
        this.disposable.dispose();
        super.onCleared();
    }

    public final MutableLiveData<Boolean> getNotificationState() {
        return this.notificationState;
    }

    public final void incrementPopupShowCount() {
        // Passes no parameter, so the use case falls back to its default one; as in
        // saveNumberShowTime, the result is neither handled nor tracked.
        CompletableInteractor.DefaultImpls.execute$default(this.incrementNotificationPopUpCountUseCase, null, 1, null).subscribe();
    }

    public final void isNotificationEnabled() {
        // Every emitted value is posted, so if the use case emits more than once, observers see
        // each change in turn.
        final Disposable subscription = ObservableInteractor.DefaultImpls.execute$default(this.checkNotificationEnabledUseCase, null, 1, null).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean value) {
                NotificationViewModel.this.getNotificationState().postValue(value);
                timber.log.Timber.d("isNotificationEnabled onComplete");
            }
        }, IsEnabledErrorHandler.INSTANCE);

        // Tracking it here stops deliveries into notificationState once the view model is cleared.
        DisposableKt.addTo(subscription, this.disposable);
    }

    public NotificationViewModel(CheckNotificationEnabledUseCase checkNotificationEnabledUseCase, UpdateNotificationStateUseCase updateNotificationStateUseCase, UpdateNotificationCountUseCase updateNotificationCountUseCase, UpdateNotificationPopUpCountUseCase incrementNotificationPopUpCountUseCase, AnalyticsManager analyticsManager) {
        super();
        this.checkNotificationEnabledUseCase = checkNotificationEnabledUseCase;
        this.updateNotificationStateUseCase = updateNotificationStateUseCase;
        this.updateNotificationCountUseCase = updateNotificationCountUseCase;
        this.incrementNotificationPopUpCountUseCase = incrementNotificationPopUpCountUseCase;
        // disposable and notificationState must be assigned before the check below starts, because
        // isNotificationEnabled adds to disposable at once and its callback posts into
        // notificationState; calling it earlier would reach null fields.
        this.disposable = new CompositeDisposable();
        this.notificationState = new MutableLiveData();
        this.isNotificationEnabled();
    }
}
