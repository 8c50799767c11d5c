/*
 * Chains two requests into one subscription: first the temporary password change, then, only if
 * its state is STATE_OK, a log-in with the user id, service id and new password. Progress is
 * raised on subscription and lowered once the whole chain ends, so it stays up across both
 * requests. A refused change becomes a StateException in the stream, so it reaches the same error
 * handler as a failed request or log-in. The log-in answer is posted to authenticatedLiveData as
 * received.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.contract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.loginSignUp.data.response.AuthenticateResponse;
import com.valtavik.fidelite.loginsignup.usecase.AuthenticateUserUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ChangeTemporaryPasswordUseCase;
import com.valtavik.fidelite.state.StateException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The temporary password screen: replaces the temporary password that the log-in answered with by
 * the one the user chose, then logs in again with it and hands the log-in answer to the screen.
 */
public final class SearchArticleViewModel extends ViewModel {

    private final AuthenticateUserUseCase authenticateUserUseCase;
    private final ChangeTemporaryPasswordUseCase changeTemporaryPasswordUseCase;
    private final NetworkManager networkManager;
    private final ErrorManager errorManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<AuthenticateResponse> authenticatedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public SearchArticleViewModel(AuthenticateUserUseCase authenticateUserUseCase, ChangeTemporaryPasswordUseCase changeTemporaryPasswordUseCase,
                                  NetworkManager networkManager, ErrorManager errorManager) {
        this.authenticateUserUseCase = authenticateUserUseCase;
        this.changeTemporaryPasswordUseCase = changeTemporaryPasswordUseCase;
        this.networkManager = networkManager;
        this.errorManager = errorManager;
    }

    public MutableLiveData<AuthenticateResponse> getAuthenticatedLiveData() {
        return authenticatedLiveData;
    }

    public MutableLiveData<Boolean> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public void changeTemporaryPassword(final String userId, String temporaryPassword, final String newPassword, final String serviceId) {
        // Without a connection neither request is made; only the connection error text is posted.
        if (!networkManager.isConnected()) {
            errorLiveData.postValue(errorManager.getErrorMessageText(ApiError.ConnectionError.INSTANCE));
            return;
        }
        // flatMap starts the log-in for each change answer and forwards the log-in's answers.
        // doOnSubscribe and doOnTerminate come after it, so they wrap both requests, not only the
        // first.
        disposables.add(changeTemporaryPasswordUseCase.execute(new ChangeTemporaryPasswordUseCase.Param(userId, temporaryPassword, newPassword, serviceId))
                .flatMap(response -> logInAgain(response, userId, newPassword, serviceId))
                .doOnSubscribe(disposable -> progressLiveData.postValue(true))
                .doOnTerminate(() -> progressLiveData.postValue(false))
                .subscribe(authenticatedLiveData::postValue, throwable -> errorLiveData.postValue(errorManager.getErrorMessage(throwable))));
    }

    /** The log-in with the new password once the change is accepted; an error naming the refusal otherwise. */
    private Observable<AuthenticateResponse> logInAgain(StateResponse response, String userId, String newPassword, String serviceId) {
        // Putting the constant first in equals treats a null state as a refusal too.
        if (!ErrorManager.STATE_OK.equals(response.getState())) {
            return Observable.error(new StateException(response));
        }
        // The log-in uses the new password, not the temporary one the chain started from. The
        // parameter order here is user id, service id, then password.
        return authenticateUserUseCase.execute(new AuthenticateUserUseCase.AuthenticateUserParam(userId, serviceId, newPassword));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
