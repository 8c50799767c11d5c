/*
 * Clears leftover session state. Each method fires one use case or model call and ignores both its
 * result and any error.
 */
package com.valtavik.fidelite.loginSignUp.presentation.loginSignUp;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.usecase.CompletableInteractor;
import com.valtavik.fidelite.usecase.StoreCompletableUseCase;
import com.valtavik.fidelite.usecase.RemoveTransactionIdUseCase;

public final class LoginSignUpViewModel extends ViewModel {
    private final StoreCompletableUseCase removeFavoriteStoreUseCase;
    private final RemoveTransactionIdUseCase removeTransactionIdUseCase;
    private final UserSessionModel userBusinessModel;

    public LoginSignUpViewModel(StoreCompletableUseCase removeFavoriteStoreUseCase, RemoveTransactionIdUseCase removeTransactionIdUseCase, UserSessionModel userBusinessModel) {
        this.removeFavoriteStoreUseCase = removeFavoriteStoreUseCase;
        this.removeTransactionIdUseCase = removeTransactionIdUseCase;
        this.userBusinessModel = userBusinessModel;
    }

    public final void removeTransactionId(Context context) {
        // Passing an error consumer keeps a failure from reaching RxJava's global error handler.
        // The returned Disposable is not kept.
        this.removeTransactionIdUseCase.execute(context).subscribe(NoOpCompleteAction.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
    }

    @SuppressLint({"CheckResult"})
    public final void removeFavoriteStore() {
        // Passing null with mask 1 makes execute use its default value for the first argument.
        // Both outcomes are then ignored.
        CompletableInteractor.DefaultImpls.execute$default(this.removeFavoriteStoreUseCase, null, 1, null).subscribe(NoOpRunAction.INSTANCE, ErrorSwallowingConsumer.INSTANCE);
    }

    public final void removeFid() {
        // A plain call with no stream to subscribe to, so there is nothing to ignore here.
        this.userBusinessModel.clear();
    }
}
