/*
 * Follows the same flow as the e-mail change. After a connection check, the current and new
 * passwords go to the use case, and the progress flag is raised on subscription and lowered when
 * the request ends. The answer becomes either a success signal or an error message. Pending
 * requests are held by a CompositeDisposable that is cleared with the view model.
 */
package com.valtavik.fidelite.loginSignUp.presentation.edit;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.loginsignup.usecase.ChangePasswordUseCase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The change password screen: sends the current and the new password, then tells the screen that
 * the password changed, or shows why it did not.
 */
public final class ChangePasswordViewModel extends ViewModel {

    private final ChangePasswordUseCase changePasswordUseCase;
    private final NetworkManager networkManager;
    private final ErrorManager errorManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the posting of a value matters here: the screen finishes on any value it observes, and
     * true is the only value posted.
     */
    private final MutableLiveData<Boolean> passwordChangedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public ChangePasswordViewModel(ChangePasswordUseCase changePasswordUseCase, NetworkManager networkManager, ErrorManager errorManager) {
        this.changePasswordUseCase = changePasswordUseCase;
        this.networkManager = networkManager;
        this.errorManager = errorManager;
    }

    public MutableLiveData<Boolean> getPasswordChangedLiveData() {
        return passwordChangedLiveData;
    }

    public MutableLiveData<Boolean> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    @SuppressLint("CheckResult")
    public void changePassword(String oldPassword, String newPassword) {
        // With no connection the request is skipped and only the connection error text is posted.
        if (!networkManager.isConnected()) {
            errorLiveData.postValue(errorManager.getErrorMessageText(ApiError.ConnectionError.INSTANCE));
            return;
        }
        disposables.add(changePasswordUseCase.execute(new ChangePasswordUseCase.Param(oldPassword, newPassword))
                .doOnSubscribe(disposable -> progressLiveData.postValue(true))
                .doOnTerminate(() -> progressLiveData.postValue(false))
                .subscribe(this::onAnswer, throwable -> errorLiveData.postValue(errorManager.getErrorMessage(throwable))));
    }

    private void onAnswer(StateResponse response) {
        // A null or non-OK state is handed to errorManager to build the message, so a refusal in
        // the answer is shown the same way as a failed request.
        if (ErrorManager.STATE_OK.equals(response.getState())) {
            passwordChangedLiveData.postValue(true);
        } else {
            errorLiveData.postValue(errorManager.getErrorMessage(response));
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
