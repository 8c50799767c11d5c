package com.valtavik.fidelite.settings.ui.accountweb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.usecase.DisconnectUseCase
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The account tab's state: the signed-in user's name, and the log-out. Logging out ends the
 * session, which sends the open screens to the welcome screen.
 */
class AccountWebViewModel(
    private val disconnectUseCase: DisconnectUseCase,
    userSessionModel: UserSessionModel
) : ViewModel() {

    val name: LiveData<String> = userSessionModel.name
    val error = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()

    fun disconnect() {
        disposables.add(disconnectUseCase.execute(null).subscribe({ Timber.v("Logged out") }, { error.postValue(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
