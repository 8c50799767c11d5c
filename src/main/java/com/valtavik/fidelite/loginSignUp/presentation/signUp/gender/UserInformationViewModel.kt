package com.valtavik.fidelite.loginSignUp.presentation.signUp.gender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.data.model.resquest.Gender
import com.valtavik.fidelite.data.model.resquest.SignUpUser
import com.valtavik.fidelite.domain.manager.ApiError
import com.valtavik.fidelite.domain.manager.ErrorManager
import com.valtavik.fidelite.domain.manager.NetworkManager
import com.valtavik.fidelite.domain.model.Address
import com.valtavik.fidelite.domain.model.StoreViewObject
import com.valtavik.fidelite.loginsignup.usecase.AuthenticateUserUseCase
import com.valtavik.fidelite.loginsignup.usecase.CreateUserFromCardUseCase
import com.valtavik.fidelite.loginsignup.usecase.CreateUserFromEmailUseCase
import com.valtavik.fidelite.loginsignup.usecase.FinalizeSignUpUseCase
import com.valtavik.fidelite.loginsignup.usecase.SendActivationEmailUseCase
import com.valtavik.fidelite.usecase.FavoriteStoreFromSapCodeUseCase
import com.valtavik.fidelite.usecase.GetStoresUseCase
import com.valtavik.fidelite.usecase.UpdateUserInfosUseCase
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * The user information screen in its three modes: the signed-in user's profile is loaded and
 * saved (edit mode), a new account is created from the typed details (sign-up), or an account is
 * completed at its first log-in (first connection). After a sign-up, the e-mail check dialog of
 * the screen logs in with authenticateAfterEmailCheck and resends the e-mail with
 * sendActivationEmail.
 */
class UserInformationViewModel(
    private val userSessionModel: UserSessionModel,
    private val updateUserInfosUseCase: UpdateUserInfosUseCase,
    private val createUserFromEmailUseCase: CreateUserFromEmailUseCase,
    private val createUserFromCardUseCase: CreateUserFromCardUseCase,
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val finalizeSignUpUseCase: FinalizeSignUpUseCase,
    private val sendActivationEmailUseCase: SendActivationEmailUseCase,
    private val getStoresUseCase: GetStoresUseCase,
    private val favoriteStoreFromSapCodeUseCase: FavoriteStoreFromSapCodeUseCase,
    private val networkManager: NetworkManager,
    private val errorManager: ErrorManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /** The account just created: its id and service, and the details it was created with. */
    class CreatedUserWrapper(val userId: String, val serviceId: String, val user: SignUpUser)

    /** The account whose e-mail must be checked before the log-in goes on. */
    class LoginEmailCheck(val userId: String, val serviceId: String)

    private val disposables = CompositeDisposable()

    // The signed-in user's profile (edit mode)
    val gender = MutableLiveData<Gender>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val address = MutableLiveData<Address>()
    val newsletterOptIn = MutableLiveData<Boolean>()
    /** The profile is saved: the screen closes. */
    val finishActivity = MutableLiveData<Unit>()

    // Sign-up and first connection
    val createdUser = MutableLiveData<CreatedUserWrapper>()
    /** The account could not be created. */
    val signUpError = MutableLiveData<String>()
    val loginEmailCheck = MutableLiveData<LoginEmailCheck>()
    /** The log-in after the e-mail check found the address not confirmed yet. */
    val uncheckedEmail = MutableLiveData<Unit>()
    /** An account already exists for the typed details. */
    val existingAccount = MutableLiveData<Unit>()
    /** The account is complete and logged in. */
    val retry = MutableLiveData<Unit>()
    /** Whether there are stores to pick the favourite store from. */
    val favoriteStoreSelection = MutableLiveData<Boolean?>()
    val store = MutableLiveData<StoreViewObject>()

    val progressBar = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /** Fills the profile fields from the signed-in user's profile. */
    fun loadFirstConnectionData() {
        if (!isConnected()) return
        disposables.add(userSessionModel.getMe().getSingle(false)
            .doOnSubscribe { progressBar.postValue(true) }
            .doFinally { progressBar.postValue(false) }
            .subscribe({ me ->
                firstName.postValue(me.firstName ?: "")
                lastName.postValue(me.lastName ?: "")
                email.postValue(me.email ?: "")
                birthDate.postValue(me.birthDate ?: "")
                me.gender?.let { gender.postValue(it) }
                newsletterOptIn.postValue(me.newsletter == true)
                me.phone?.let { phoneNumber.postValue(it) }
                if (me.street != null || me.postcode != null || me.city != null) {
                    address.postValue(Address(me.streetNumber, me.street, me.postcode, me.city))
                }
            }, { errorMessage.postValue(errorManager.getErrorMessage(it)) }))
    }

    /** Finds out whether there are stores to choose the favourite store from. */
    fun loadFavoriteStore() {
        if (!isConnected()) return
        disposables.add(getStoresUseCase.execute(GetStoresUseCase.GetStoresParam(emptyList(), emptyList()))
            .subscribe({ stores -> favoriteStoreSelection.postValue(stores.isNotEmpty()) },
                { errorMessage.postValue(errorManager.getErrorMessage(it)) }))
    }

    /** Makes the store of that SAP code the one shown as favourite store. */
    fun selectFavoriteStoreSapCode(sapCode: String) {
        if (!isConnected()) return
        disposables.add(favoriteStoreFromSapCodeUseCase.execute(FavoriteStoreFromSapCodeUseCase.SapCodeParam(sapCode))
            .subscribe({ store.postValue(it) }, { errorMessage.postValue(errorManager.getErrorMessage(it)) }))
    }

    /**
     * Creates the account: on the card of number cardNumber when there is one, else from the
     * details alone.
     */
    fun createUser(cardNumber: String?, user: SignUpUser) {
        if (!isConnected()) return
        val creation = if (cardNumber.isNullOrEmpty()) {
            createUserFromEmailUseCase.execute(CreateUserFromEmailUseCase.Param(user))
        } else {
            createUserFromCardUseCase.execute(CreateUserFromCardUseCase.Param(cardNumber, user))
        }
        disposables.add(creation
            .doOnSubscribe { progressBar.postValue(true) }
            .doOnTerminate { progressBar.postValue(false) }
            .subscribe({ response ->
                createdUser.postValue(CreatedUserWrapper(response.id, response.service, user))
            }, { throwable ->
                if (throwable is HttpException && throwable.code() == HTTP_CONFLICT) {
                    existingAccount.postValue(Unit)
                } else {
                    val message = errorManager.getErrorMessage(throwable)
                    errorMessage.postValue(message)
                    signUpError.postValue(message)
                }
            }))
    }

    /** Completes the account at its first connection; its tokens are stored on success. */
    fun editUser(userId: String, cardNumber: String?, serviceId: String, user: SignUpUser) {
        if (!isConnected()) return
        disposables.add(finalizeSignUpUseCase.execute(FinalizeSignUpUseCase.Param(userId, cardNumber, serviceId, user))
            .doOnSubscribe { progressBar.postValue(true) }
            .doOnTerminate { progressBar.postValue(false) }
            .subscribe({ retry.postValue(Unit) }, { throwable ->
                if (errorManager.getApiErrorFor(throwable) is ApiError.UnactivatedAccount) {
                    loginEmailCheck.postValue(LoginEmailCheck(userId, serviceId))
                } else {
                    errorMessage.postValue(errorManager.getErrorMessage(throwable))
                }
            }))
    }

    /** Logs in once the user says the e-mail address is confirmed. */
    fun authenticateAfterEmailCheck(userId: String, serviceId: String, password: String) {
        if (!isConnected()) return
        disposables.add(authenticateUserUseCase.execute(AuthenticateUserUseCase.AuthenticateUserParam(userId, serviceId, password))
            .doOnSubscribe { progressBar.postValue(true) }
            .doOnTerminate { progressBar.postValue(false) }
            .subscribe({ response ->
                val code = response.code
                if (code != null && errorManager.getApiErrorFor(code, response.reason) is ApiError.UnactivatedAccount) {
                    uncheckedEmail.postValue(Unit)
                } else if (code != null) {
                    errorMessage.postValue(errorManager.getErrorMessage(errorManager.getApiErrorFor(code, response.reason)))
                } else {
                    retry.postValue(Unit)
                }
            }, { throwable ->
                if (errorManager.getApiErrorFor(throwable) is ApiError.UnactivatedAccount) {
                    uncheckedEmail.postValue(Unit)
                } else {
                    errorMessage.postValue(errorManager.getErrorMessage(throwable))
                }
            }))
    }

    /** Sends the account's activation e-mail again. */
    fun sendActivationEmail(userId: String) {
        if (!isConnected()) return
        disposables.add(sendActivationEmailUseCase.execute(SendActivationEmailUseCase.Param(userId))
            .subscribe({ response ->
                if (response.state != ErrorManager.STATE_OK) {
                    errorMessage.postValue(errorManager.getErrorMessage(response))
                }
            }, { errorMessage.postValue(errorManager.getErrorMessage(it)) }))
    }

    /** Saves the signed-in user's profile (edit mode), then closes the screen. */
    fun signUp(
        gender: String?,
        firstName: String,
        lastName: String,
        email: String,
        birthDate: String,
        phoneNumber: String,
        streetNumber: String?,
        street: String?,
        postalCode: String?,
        city: String?,
        isOptinNewsletterChecked: Boolean?
    ) {
        if (!isConnected()) return
        val param = UpdateUserInfosUseCase.UpdateUserInfosParam(
            gender, firstName, lastName, email, birthDate, phoneNumber, null,
            streetNumber, street, postalCode, city, isOptinNewsletterChecked
        )
        disposables.add(updateUserInfosUseCase.execute(param)
            .doOnSubscribe { progressBar.postValue(true) }
            .doOnTerminate { progressBar.postValue(false) }
            .subscribe({ finishActivity.postValue(Unit) }, { errorMessage.postValue(errorManager.getErrorMessage(it)) }))
    }

    private fun isConnected(): Boolean {
        if (!networkManager.isConnected()) {
            errorMessage.postValue(errorManager.getErrorMessageText(ApiError.ConnectionError))
            return false
        }
        return true
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        /** The answer of a sign-up for details that an account already has. */
        const val HTTP_CONFLICT = 409
    }
}
