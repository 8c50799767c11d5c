/*
 * Drives the sign-in screen's network flows: checking whether an identifier is subscribed,
 * authenticating with a password, requesting password resets and sending account activation
 * emails, each through an injected use case. Every public request first asks the NetworkManager
 * for connectivity and, when offline, only posts a connection error message. Online, each Rx chain
 * posts true and then false to the shared progress LiveData around the call. It routes the outcome
 * into one of several LiveData outputs the screen observes, and turns failures into text through
 * the ErrorManager. Some flows start a second request from inside a callback, such as
 * authentication falling back to an activation email, or a subscription check leading to a
 * password reset.
 */
package com.valtavik.fidelite.loginSignUp.presentation.login.signIn;

import android.annotation.SuppressLint;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.manager.ApiError;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.manager.NetworkManager;
import com.valtavik.fidelite.domain.model.User;
import com.valtavik.fidelite.loginSignUp.data.response.AuthenticateResponse;
import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;
import com.valtavik.fidelite.loginsignup.usecase.AuthenticateUserUseCase;
import com.valtavik.fidelite.loginsignup.usecase.CheckSubscriptionUseCase;
import com.valtavik.fidelite.loginsignup.usecase.ResetPasswordUseCase;
import com.valtavik.fidelite.loginsignup.usecase.SendActivationEmailUseCase;
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * Keeps no request state beyond the injected collaborators; results leave only through LiveData.
 * postValue may be called from the Rx callback threads and delivers on the main thread, and when
 * several values are posted before delivery, observers see only the last one.
 */
public final class SignInViewModel extends ViewModel {

    private final CheckSubscriptionUseCase checkSubscriptionUseCase;
    private final AuthenticateUserUseCase authenticateUserUseCase;
    private final ResetPasswordUseCase resetPasswordUseCase;
    private final SendActivationEmailUseCase sendActivationEmailUseCase;
    /**
     * Consulted once, when a request starts; losing the connection while a request runs surfaces
     * as a throwable in that chain's error callback instead.
     */
    private final NetworkManager netWorkManager;
    private final ErrorManager errorManager;

    /**
     * Receives the raw response only when the password is neither temporary nor a first-connection
     * password; see manageAuthenticateResponse.
     */
    private final MutableLiveData<AuthenticateResponse> authenticateUserLiveData = new MutableLiveData<>();
    /**
     * Filled by checkSubscription when the account has no password and the card is not cancelled;
     * the wrapper's last field then holds the identifier the user typed.
     */
    private final MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> userHasNoPasswordLiveData = new MutableLiveData<>();
    /**
     * Always posted with null, so observers react to the emission itself rather than to its value.
     */
    private final MutableLiveData<String> cardCancelledLiveData = new MutableLiveData<>();
    /**
     * Filled by checkSubscription when the account already has a password; the wrapper's last
     * field is null in that case.
     */
    private final MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> checkSubscriptionLiveData = new MutableLiveData<>();
    /**
     * Written only by authenticateUserFromCheckDialog, with EmailChecked on success or
     * EmailUnchecked carrying a message for activation or credential failures.
     */
    private final MutableLiveData<LoginActivity.EmailCheckState> emailCheckedLiveData = new MutableLiveData<>();
    /**
     * Receives the caller's wrapper back, and only when the activation email request answers with
     * the state "ok".
     */
    private final MediatorLiveData<LoginActivity.UserSubscriptionCheckedWrapper> sendEmailActivationLiveData = new MediatorLiveData<>();
    private final MutableLiveData<UserWithTemporaryPasswordWrapper> temporaryPasswordLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> resetPasswordLiveData = new MutableLiveData<>();
    /**
     * Set to true by resetPasswordRequest, the reset that checkSubscriptionAndResetPassword starts
     * after the identifier is found.
     */
    private final MutableLiveData<Boolean> resetForgottenPasswordLiveData = new MutableLiveData<>();
    /**
     * Set to true when checkSubscriptionAndResetPassword gets an HTTP 404, instead of posting an
     * error message.
     */
    private final MediatorLiveData<Boolean> unknownUserLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<UserAtFirstConnectionWrapper> firstConnectionLiveData = new MediatorLiveData<>();
    /**
     * Shared by every request in this class, so two overlapping requests write to the same flag
     * and whichever finishes first sets it to false.
     */
    private final MediatorLiveData<Boolean> progressLiveData = new MediatorLiveData<>();
    /**
     * Common sink for user-visible error text from all flows, including the offline case.
     */
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    /**
     * Only stores the collaborators; no request starts until a public method is called.
     */
    public SignInViewModel(CheckSubscriptionUseCase checkSubscriptionUseCase, AuthenticateUserUseCase authenticateUserUseCase,
                           ResetPasswordUseCase resetPasswordUseCase, SendActivationEmailUseCase sendActivationEmailUseCase,
                           NetworkManager netWorkManager, ErrorManager errorManager){
        this.checkSubscriptionUseCase = checkSubscriptionUseCase;
        this.authenticateUserUseCase = authenticateUserUseCase;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.sendActivationEmailUseCase = sendActivationEmailUseCase;
        this.netWorkManager = netWorkManager;
        this.errorManager = errorManager;
    }

    /**
     * Each getter returns the live field itself, so the screen observes the very instance this
     * class posts to.
     */
    public MutableLiveData<AuthenticateResponse> getAuthenticateUserLiveData() { return authenticateUserLiveData; }

    public MutableLiveData<String> getCardCancelledLiveData() { return cardCancelledLiveData; }

    public MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> getCheckSubscriptionLiveData() { return checkSubscriptionLiveData; }

    public MutableLiveData<LoginActivity.EmailCheckState> getEmailCheckedLiveData() { return emailCheckedLiveData; }

    public MutableLiveData<String> getErrorLiveData() { return errorLiveData; }

    public MediatorLiveData<UserAtFirstConnectionWrapper> getFirstConnectionLiveData() { return firstConnectionLiveData; }

    public MediatorLiveData<Boolean> getProgressLiveData() { return progressLiveData; }

    public MutableLiveData<Boolean> getResetForgottenPasswordLiveData() { return resetForgottenPasswordLiveData; }

    public MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> getResetPasswordLiveData() { return resetPasswordLiveData; }

    public MediatorLiveData<LoginActivity.UserSubscriptionCheckedWrapper> getSendEmailActivationLiveData() { return sendEmailActivationLiveData; }

    public MutableLiveData<UserWithTemporaryPasswordWrapper> getTemporaryPasswordLiveData() { return temporaryPasswordLiveData; }

    public MediatorLiveData<Boolean> getUnknownUserLiveData() { return unknownUserLiveData; }

    public MutableLiveData<LoginActivity.UserSubscriptionCheckedWrapper> getUserHasNoPasswordLiveData() { return userHasNoPasswordLiveData; }

    /**
     * Manage the response after the authentication success. If password is temporary the user should change
     * the password, if user is at first connection the user should activate his account.
     */
    private void manageAuthenticateResponse(AuthenticateResponse authenticateResponse, String userId, String userPassword, String serviceId, String userCardNumber){
        // Raw type so that one variable can hold either temporaryPasswordLiveData or
        // authenticateUserLiveData and post an Object to it.
        MutableLiveData liveDataToPost;
        Object objectToPost = authenticateResponse;

        // The checks run in order, so the temporary-password case wins: a response with both
        // isPasswordTemporary and isFirstConnection true posts a UserWithTemporaryPasswordWrapper
        // and nothing reaches firstConnectionLiveData.
        if (authenticateResponse.isPasswordTemporary()) {
            objectToPost = new UserWithTemporaryPasswordWrapper(userId, userPassword, serviceId, userCardNumber);
            liveDataToPost = temporaryPasswordLiveData;
        } else if (authenticateResponse.isFirstConnection()) {
            // The wrapper constructor rejects a null user, so a first-connection response must
            // carry getUser() or this line throws inside the subscriber.
            objectToPost = new UserAtFirstConnectionWrapper(authenticateResponse.getUser(), userId, userPassword, serviceId, userCardNumber);
            firstConnectionLiveData.postValue((UserAtFirstConnectionWrapper) objectToPost);
            // Returns early because this branch has already posted; falling through would post the
            // same wrapper again via liveDataToPost, which is unassigned here.
            return;
        } else {
            liveDataToPost = authenticateUserLiveData;
        }
        // Posts either the temporary-password wrapper or the untouched response, depending on the
        // branch above.
        liveDataToPost.postValue(objectToPost);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not stored; the
     * same holds for every request method below.
     */
    @SuppressLint("CheckResult")
    /**
     * Make a reset password request with the given useridentifier and input.
     * If success, the user has received a new password by sms or email
     * else display an error message about the cause of failure.
     */
    private void resetPasswordRequest(String userId, String input, String serviceId) {
        // Connectivity is checked again because this runs from inside another request's success
        // callback.
        if (netWorkManager.isConnected()) {
            // Unlike the public methods, this chain has no progress hooks, so the spinner set by
            // the preceding subscription check is already false while the reset runs.
            resetPasswordUseCase.execute(new ResetPasswordUseCase.Param(userId, input, serviceId))
                    .subscribe(new Action() {
                        @Override
                        public final void run() {
                            // Only writer of resetForgottenPasswordLiveData; completion carries no
                            // value, so true just marks success.
                            getResetForgottenPasswordLiveData().postValue(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // Failures are turned into text with getErrorMessage, the same as in
                            // the other reset flows.
                            getErrorLiveData().postValue(errorManager.getErrorMessage(throwable));
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    /**
     * Manage the status of the network, if it is not connected, display
     * an error message and the user should not proceed login or sign up process.
     */
    private void manageNotConnectedStatus() {
        // ConnectionError is a single shared instance, so every offline call produces the same
        // message.
        ApiError.ConnectionError connectionError = ApiError.ConnectionError.INSTANCE;
        // Uses getErrorMessageText with the ApiError, not getErrorMessage with a throwable, since
        // no request was made.
        errorLiveData.postValue(errorManager.getErrorMessageText(connectionError));
    }

    @SuppressLint("CheckResult")
    /**
     * Make a send an email activation request with the given user id and manage the
     * response for LiveData, errors and progress state.
     */
    public final void sendEmailActivationFromDialog(final LoginActivity.UserSubscriptionCheckedWrapper userSubscriptionCheckedWrapper) {
        // Throws at once if the wrapper is null, before any connectivity check or progress change.
        Intrinsics.checkParameterIsNotNull(userSubscriptionCheckedWrapper, "userSubscriptionCheckedWrapper");
        if (netWorkManager.isConnected()) {
            sendActivationEmailUseCase.execute(new SendActivationEmailUseCase.Param(userSubscriptionCheckedWrapper.getUserId()))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<StateResponse>() {
                        @Override
                        public final void accept(StateResponse response) {
                            // areEqual compares with equals and treats a null state as unequal;
                            // any state other than exactly "ok" ends silently, with progress off
                            // and no error posted.
                            if (Intrinsics.areEqual(response.getState(), "ok")) {
                                // Posts back the caller's own wrapper, so authenticateUser's
                                // fallback hands the screen the userId, serviceId and card number
                                // it already had.
                                getSendEmailActivationLiveData().postValue(userSubscriptionCheckedWrapper);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // Error text for the throwable goes to the shared error LiveData; the
                            // wrapper is not posted.
                            errorLiveData.postValue(errorManager.getErrorMessage(throwable));
                        }
                    });
        }
        else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make a check subscription request with the given identifier and manage the
     * response for LiveData, errors and progress state.
     */
    public final void checkSubscription(final String identifier) {
        // Throws if the identifier is null; the same non-null identifier is later placed in the
        // no-password wrapper.
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        if (netWorkManager.isConnected()) {
            checkSubscriptionUseCase.execute(new CheckSubscriptionUseCase.Param(identifier))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<VerifySubscriptionResponse>() {
                        @Override
                        public final void accept(VerifySubscriptionResponse verifySubscriptionResponse) {
                            // A null fid is replaced by an empty string in both wrappers below, so
                            // observers never get a null third field.
                            String fid = verifySubscriptionResponse.getFid();
                            // Order matters: a subscribed account with a password goes here first,
                            // regardless of card state. Example: hasPassword false and
                            // isCardCancelled true posts to cardCancelledLiveData; both false
                            // posts the no-password wrapper carrying the typed identifier.
                            if (verifySubscriptionResponse.hasPassword())
                                getCheckSubscriptionLiveData().postValue(new LoginActivity.UserSubscriptionCheckedWrapper(verifySubscriptionResponse.getId(), verifySubscriptionResponse.getService(), fid != null ? fid : "", null));
                            else if (verifySubscriptionResponse.isCardCancelled())
                                getCardCancelledLiveData().postValue(null);
                            else
                                getUserHasNoPasswordLiveData().postValue(new LoginActivity.UserSubscriptionCheckedWrapper(verifySubscriptionResponse.getId(), verifySubscriptionResponse.getService(), fid != null ? fid : "", identifier));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            String errorMessage;

                            // A 404 here means the identifier is not known, and it is shown as the
                            // invalid-credentials message; any other failure uses the generic
                            // message for the throwable.
                            if ((throwable instanceof HttpException) && ((HttpException) throwable).code() == 404) {
                                // Built with a null argument, since there is no server reason to
                                // attach for a missing subscription.
                                ApiError.InvalidCredentials invalidCredentials = new ApiError.InvalidCredentials(null);
                                errorMessage = errorManager.getErrorMessageText(invalidCredentials);
                            } else {
                                errorMessage = errorManager.getErrorMessage(throwable);
                            }

                            errorLiveData.postValue(errorMessage);
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make a reset password request with the given useridentifier and input.
     * If success, the user has received a new password by sms or email
     * else display an error message about the cause of failure.
     */
    public final void resetPassword(final String userIdentifier, final String input, final String serviceId) {
        // All three arguments are required; the first and last are echoed back in the success
        // wrapper.
        Intrinsics.checkParameterIsNotNull(userIdentifier, "userIdentifier");
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
        if (netWorkManager.isConnected()) {
            resetPasswordUseCase.execute(new ResetPasswordUseCase.Param(userIdentifier, input, serviceId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public final void run() {
                            // Completion carries no data, so the wrapper is rebuilt from the
                            // caller's identifier and serviceId, with null third and fourth
                            // fields.
                            getResetPasswordLiveData().postValue(new LoginActivity.UserSubscriptionCheckedWrapper(userIdentifier, serviceId, null, null));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            errorLiveData.postValue(errorManager.getErrorMessage(throwable));
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make a check subscription request and verify if the user exists in the
     * database and make the reset password request with the given user identifier
     * and manage the response for LiveData, errors and progress state.
     */
    public final void checkSubscriptionAndResetPassword(final String identifier) {
        // Throws if null; the identifier is used both to look up the subscription and as the reset
        // input.
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        if (netWorkManager.isConnected()) {
            checkSubscriptionUseCase.execute(new CheckSubscriptionUseCase.Param(identifier))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<VerifySubscriptionResponse>() {
                        @Override
                        public final void accept(VerifySubscriptionResponse verifySubscriptionResponse) {
                            // Takes the account id and service from the lookup response, and
                            // passes the typed identifier as the reset input. Progress goes false
                            // when this lookup finishes, even though the reset request it starts
                            // is still pending.
                            resetPasswordRequest(verifySubscriptionResponse.getId(), identifier, verifySubscriptionResponse.getService());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // A 404 means no such user and raises unknownUserLiveData instead of
                            // an error message; other failures post the generic message for the
                            // throwable.
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404)
                                getUnknownUserLiveData().postValue(true);
                            else
                                errorLiveData.postValue(errorManager.getErrorMessage(throwable));

                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make an authenticate request with the given user id, password and service id and manage the
     * response for LiveData, errors and progress state.
     */
    public final void authenticateUser(final String userId, final String userPassword, final String serviceId, final String userCardNumber) {
        // userCardNumber is not checked and may be null; it is only copied into wrappers, whose
        // constructors also accept null for it.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userPassword, "userPassword");
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
        if (netWorkManager.isConnected()) {
            authenticateUserUseCase.execute(new AuthenticateUserUseCase.AuthenticateUserParam(userId, serviceId, userPassword))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<AuthenticateResponse>() {
                        @Override
                        public final void accept(AuthenticateResponse authenticateResponse) {
                            ApiError apiError;

                            // A non-null code means the successful response carries an API error;
                            // getApiErrorFor maps code and reason to an ApiError, otherwise there
                            // is nothing to map.
                            if (authenticateResponse.getCode() != null) {
                                String code = authenticateResponse.getCode();
                                String reason = authenticateResponse.getReason();
                                apiError = errorManager.getApiErrorFor(code, reason);
                            } else {
                                apiError = null;
                            }

                            // Only an unactivated account changes the flow here; a response with
                            // any other non-null code still goes to manageAuthenticateResponse.
                            if (apiError instanceof ApiError.UnactivatedAccount) {
                                // Starts a second request, the activation email, with a wrapper
                                // whose last field is null; its own progress hooks switch the
                                // spinner on again after this chain has switched it off.
                                sendEmailActivationFromDialog(new LoginActivity.UserSubscriptionCheckedWrapper(userId, serviceId, userCardNumber, null));
                            } else {
                                // The emitted response must be non-null here, or this check throws
                                // before the response is handled.
                                Intrinsics.checkExpressionValueIsNotNull(authenticateResponse, "authenticateResponse");
                                manageAuthenticateResponse(authenticateResponse, userId, userPassword, serviceId, userCardNumber);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // The throwable is mapped the same way as a body error, so an
                            // unactivated account leads to the activation email whether the server
                            // reports it in the response or as a failure.
                            ApiError apiError = errorManager.getApiErrorFor(throwable);
                            if (apiError instanceof ApiError.UnactivatedAccount) {
                                sendEmailActivationFromDialog(new LoginActivity.UserSubscriptionCheckedWrapper(userId, serviceId, userCardNumber, null));
                            } else {
                                // InvalidCredentials is rendered with getErrorMessage, every other
                                // ApiError with getErrorMessageText.
                                errorLiveData.postValue(apiError instanceof ApiError.InvalidCredentials ?
                                        errorManager.getErrorMessage(apiError) : errorManager.getErrorMessageText(apiError));
                            }
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make a reset password request with the given useridentifier and input.
     * If success, the user has received a new password by sms or email
     * else display an error message about the cause of failure.
     */
    public final void resetPasswordFromDialog(final String userIdentifier, final String input, final String serviceId) {
        Intrinsics.checkParameterIsNotNull(userIdentifier, "userIdentifier");
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Same request as resetPassword, but in this version success posts nothing; the caller
        // sees only the progress changes and, on failure, an error message.
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
        if (netWorkManager.isConnected()) {
            resetPasswordUseCase.execute(new ResetPasswordUseCase.Param(userIdentifier, input, serviceId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Action() {
                        // Progress has already been set to false by the terminate hook before this
                        // runs.
                        @Override
                        public final void run() {
                            // Completion needs no further handling.
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            errorLiveData.postValue(errorManager.getErrorMessage(throwable));
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make an authenticate request with the given user id, password and service id and manage the
     * response for LiveData, errors and progress state in the dialog.
     */
    public final void authenticateUserFromCheckDialog(final String userId, final String userPassword, final String serviceId, final String userCardNumber) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userPassword, "userPassword");
        // userCardNumber is not checked, as in authenticateUser, and only travels on into the
        // wrappers.
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");

        if (netWorkManager.isConnected()) {
            authenticateUserUseCase.execute(new AuthenticateUserUseCase.AuthenticateUserParam(userId, serviceId, userPassword))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<AuthenticateResponse>() {
                        @Override
                        public final void accept(AuthenticateResponse authenticateResponse) {
                            // EmailChecked is posted before the response is sorted. Unlike
                            // authenticateUser, this success path does not look at getCode, so a
                            // response carrying an error code is still handled as a normal
                            // sign-in.
                            getEmailCheckedLiveData().postValue(LoginActivity.EmailCheckState.EmailChecked.INSTANCE);
                            Intrinsics.checkExpressionValueIsNotNull(authenticateResponse, "authenticateResponse");
                            manageAuthenticateResponse(authenticateResponse, userId, userPassword, serviceId, userCardNumber);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            ApiError apiError = errorManager.getApiErrorFor(throwable);

                            // Activation and credential failures stay inside the dialog as
                            // EmailUnchecked with their message text; every other failure,
                            // including one that maps to null, goes to errorLiveData.
                            if (apiError instanceof ApiError.UnactivatedAccount ||
                                apiError instanceof ApiError.InvalidCredentials ) {
                                getEmailCheckedLiveData().postValue(new LoginActivity.EmailCheckState.EmailUnchecked(errorManager.getErrorMessageText(apiError)));
                            } else {
                                errorLiveData.postValue(errorManager.getErrorMessageText(apiError));
                            }
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    @SuppressLint("CheckResult")
    /**
     * Make a send an email activation request with the given user id and manage the
     * response for LiveData, errors and progress state.
     */
    public final void sendEmailActivation(final String userId) {
        // Throws if the id is null; the id alone forms the request parameter.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        if (netWorkManager.isConnected()) {
            // Unlike sendEmailActivationFromDialog, the result is not posted and its state is not
            // checked; only progress and failures reach the screen.
            sendActivationEmailUseCase.execute(new SendActivationEmailUseCase.Param(userId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getProgressLiveData().postValue(true);
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                            getProgressLiveData().postValue(false);
                        }
                    })
                    .subscribe(new Consumer<StateResponse>() {
                        @Override
                        public final void accept(StateResponse response) {
                            // The response needs no further handling.
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // Failures are reported like the other flows, through getErrorMessage
                            // on the throwable.
                            errorLiveData.postValue(errorManager.getErrorMessage(throwable));
                        }
                    });
        } else {
            manageNotConnectedStatus();
        }
    }

    /**
     * [UserWithTemporaryPasswordWrapper] representing the a user who has to change his password
     * because this password is temporary.
     */
    public static final class UserWithTemporaryPasswordWrapper {
        /**
         * Carries the credentials that were just used to sign in, so the screen can move on to the
         * password change without asking again; only userCardNumber may be null.
         */
        private final String userId;
        private final String userPassword;
        private final String serviceId;
        private final String userCardNumber;

        /**
         * Throws if userId, userPassword or serviceId is null; manageAuthenticateResponse passes
         * the values it received from authenticateUser or authenticateUserFromCheckDialog.
         */
        public UserWithTemporaryPasswordWrapper(String userId, String userPassword, String serviceId, String userCardNumber) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intrinsics.checkParameterIsNotNull(userPassword, "userPassword");
            Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
            this.userId = userId;
            this.userPassword = userPassword;
            this.serviceId = serviceId;
            this.userCardNumber = userCardNumber;
        }

        public final String getServiceId() {
            return this.serviceId;
        }

        public final String getUserCardNumber() {
            return this.userCardNumber;
        }


        public final String getUserId() {
            return this.userId;
        }

        public final String getUserPassword() {
            return this.userPassword;
        }
    }

    /**
     * [UserAtFirstConnectionWrapper] representing the a user who has to activate his account.
     */
     public static final class UserAtFirstConnectionWrapper {
         /**
          * The user comes from the authentication response; the other fields repeat the
          * credentials the caller supplied, so the activation step can reuse them.
          */
         private final User user;
         private final String userId;
         private final String userPassword;
         private final String serviceId;
         private final String userCardNumber;


        /**
         * Throws if user, userId, userPassword or serviceId is null, which is why a
         * first-connection response needs a user object; userCardNumber may be null.
         */
        public UserAtFirstConnectionWrapper(User user, String userId, String userPassword, String serviceId, String userCardNumber) {
            Intrinsics.checkParameterIsNotNull(user, "user");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intrinsics.checkParameterIsNotNull(userPassword, "userPassword");
            Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
            this.user = user;
            this.userId = userId;
            this.userPassword = userPassword;
            this.serviceId = serviceId;
            this.userCardNumber = userCardNumber;
        }

        public final String getServiceId() {
            return this.serviceId;
        }

        public final User getUser() {
            return this.user;
        }

        public final String getUserCardNumber() {
            return this.userCardNumber;
        }


        public final String getUserId() {
            return this.userId;
        }

        public final String getUserPassword() {
            return this.userPassword;
        }
    }
}
