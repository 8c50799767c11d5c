/*
 * Exposes the promo-notification setting as read-only LiveData and writes the user's changes to
 * it. The constructor subscribes once to the check use case. Each setPromoNotificationsEnabled
 * call subscribes to the update use case. Both streams post into the same
 * promoNotificationsEnabled, so the switch shows whichever value arrived last. Each subscription
 * is held in one CompositeDisposable, which onCleared disposes.
 */
package com.valtavik.fidelite.presentation.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.usecase.CheckNotificationEnabledUseCase;
import com.valtavik.fidelite.usecase.UpdateNotificationStateUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The promo-notification switch of the notification screen. It follows the stored setting from
 * construction on, and stores each change the user makes.
 */
public final class NotificationActivityViewModel extends ViewModel {

    private final UpdateNotificationStateUseCase updateNotificationStateUseCase;
    /**
     * Starts without a value: observers get nothing until the check use case first emits.
     */
    private final MutableLiveData<Boolean> promoNotificationsEnabled = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationActivityViewModel(CheckNotificationEnabledUseCase checkNotificationEnabledUseCase,
                                         UpdateNotificationStateUseCase updateNotificationStateUseCase) {
        this.updateNotificationStateUseCase = updateNotificationStateUseCase;
        // Emits the stored value now and again on each change, until the view model is cleared.
        disposables.add(checkNotificationEnabledUseCase.execute(null).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                // postValue can be called from any thread. If several values are posted before the
                // main thread runs, observers see only the last one.
                promoNotificationsEnabled.postValue(enabled);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                timber.log.Timber.e(throwable, "isNotificationEnabled onError: ");
            }
        }));
    }

    public LiveData<Boolean> getPromoNotificationsEnabled() {
        return promoNotificationsEnabled;
    }

    /**
     * The switch is set to the value the update use case returns, not directly to enabled. If the
     * store reports a different value, the switch follows the store.
     */
    public void setPromoNotificationsEnabled(boolean enabled) {
        disposables.add(updateNotificationStateUseCase.execute(new UpdateNotificationStateUseCase.Param(enabled))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean stored) {
                        promoNotificationsEnabled.postValue(stored);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        timber.log.Timber.e(throwable, "setNotificationEnabled onError: ");
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // After dispose(), a later add() to the composite disposes the new subscription at once. A
        // set call made after clearing therefore does nothing.
        disposables.dispose();
        super.onCleared();
    }
}
