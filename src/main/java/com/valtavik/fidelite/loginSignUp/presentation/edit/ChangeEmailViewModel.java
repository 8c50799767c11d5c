/*
 * Checks the connection, sends the new address with the password through the use case, and reports
 * back through three LiveData. The progress flag is up while the request runs, the new address is
 * posted when the answer's state is STATE_OK, and an error message is posted for a refused answer,
 * a failed request or no connection. Subscriptions are held in one CompositeDisposable that is
 * cleared with the view model, so an answer that arrives after the screen is gone is not
 * delivered.
 */
package com.valtavik.fidelite.loginSignUp.presentation.edit;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.loginsignup.usecase.ChangeEmailUseCase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The change e-mail screen: sends the new address and the password confirming it, then gives the
 * screen the new address (which it returns to its caller), or shows why it did not change.
 */
public final class ChangeEmailViewModel extends ViewModel {

    private final ChangeEmailUseCase changeEmailUseCase;
    private final NetworkManager networkManager;
    private final ErrorManager errorManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> emailChangedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public ChangeEmailViewModel(ChangeEmailUseCase changeEmailUseCase, NetworkManager networkManager, ErrorManager errorManager) {
        this.changeEmailUseCase = changeEmailUseCase;
        this.networkManager = networkManager;
        this.errorManager = errorManager;
    }

    public MutableLiveData<String> getEmailChangedLiveData() {
        return emailChangedLiveData;
    }

    public MutableLiveData<Boolean> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    @SuppressLint("CheckResult")
    public void changeEmail(final String mail, String password) {
        // Without a connection no request is made: only the connection error text is posted, and
        // the progress flag is left untouched.
        if (!networkManager.isConnected()) {
            errorLiveData.postValue(errorManager.getErrorMessageText(ApiError.ConnectionError.INSTANCE));
            return;
        }
        // doOnSubscribe raises the progress flag before the request starts, and doOnTerminate
        // lowers it on either a success or an error. The address is handed to onAnswer because
        // onAnswer posts the address that was sent, not a value read from the answer.
        disposables.add(changeEmailUseCase.execute(new ChangeEmailUseCase.Param(mail, password))
                .doOnSubscribe(disposable -> progressLiveData.postValue(true))
                .doOnTerminate(() -> progressLiveData.postValue(false))
                .subscribe(response -> onAnswer(response, mail), throwable -> errorLiveData.postValue(errorManager.getErrorMessage(throwable))));
    }

    private void onAnswer(StateResponse response, String mail) {
        // Because the constant comes first in equals, an answer with a null state takes the error
        // branch instead of throwing.
        if (ErrorManager.STATE_OK.equals(response.getState())) {
            emailChangedLiveData.postValue(mail);
        } else {
            errorLiveData.postValue(errorManager.getErrorMessage(response));
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
