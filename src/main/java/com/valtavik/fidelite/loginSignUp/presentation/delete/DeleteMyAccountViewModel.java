/*
 * deleteAccount runs the use case and turns its outcome into LiveData that the activity observes.
 * progressLiveData is true from subscription until the call ends either way.
 * accountDeletedLiveData gets true when the answer's state equals ErrorManager.STATE_OK.
 * errorLiveData gets ErrorManager's message both for a failed call and for an answer with any
 * other state. Each subscription is kept in disposables and cleared with the view model.
 */
package com.valtavik.fidelite.loginSignUp.presentation.delete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.loginsignup.usecase.DeleteAccountUseCase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The delete account screen: sends the password confirming the deletion, then tells the screen
 * that the account is gone, or shows why it is not.
 */
public final class DeleteMyAccountViewModel extends ViewModel {

    private final DeleteAccountUseCase deleteAccountUseCase;
    private final ErrorManager errorManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<Boolean> accountDeletedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public DeleteMyAccountViewModel(DeleteAccountUseCase deleteAccountUseCase, ErrorManager errorManager) {
        this.deleteAccountUseCase = deleteAccountUseCase;
        this.errorManager = errorManager;
    }

    public MutableLiveData<Boolean> getAccountDeletedLiveData() {
        return accountDeletedLiveData;
    }

    public MutableLiveData<Boolean> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public void deleteAccount(String password) {
        // postValue may be called from any thread, and LiveData hands the value to observers on
        // the main thread. That works whichever scheduler the use case calls back on.
        disposables.add(deleteAccountUseCase.execute(new DeleteAccountUseCase.Param(password))
                .doOnSubscribe(disposable -> progressLiveData.postValue(true))
                .doOnTerminate(() -> progressLiveData.postValue(false))
                .subscribe(this::onAnswer, throwable -> errorLiveData.postValue(errorManager.getErrorMessage(throwable))));
    }

    private void onAnswer(StateResponse response) {
        // Calling equals on the constant means a null state does not throw; it simply takes the
        // error branch.
        if (ErrorManager.STATE_OK.equals(response.getState())) {
            accountDeletedLiveData.postValue(true);
        } else {
            errorLiveData.postValue(errorManager.getErrorMessage(response));
        }
    }

    @Override
    protected void onCleared() {
        // Disposing a deletion still in flight stops it from posting to LiveData whose screen is
        // gone.
        disposables.clear();
    }
}
