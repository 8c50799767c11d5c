/*
 * Declares the log-in, sign-up and account calls as plain values and request objects, keeping wire
 * bodies out of the callers. verifySubscription gives the account id and service that authenticate
 * then takes with the password. deleteAccount and updateEmail take no user id because their
 * service paths act on the signed-in user through the bearer token.
 */
package com.valtavik.fidelite.loginSignUp.data.repository;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.data.model.resquest.SignUpUser;
import com.valtavik.fidelite.loginSignUp.data.response.AuthenticateResponse;
import com.valtavik.fidelite.loginSignUp.data.response.CreateUserResponse;
import com.valtavik.fidelite.loginSignUp.data.response.FinalizeUserCreationResponse;
import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The log-in, sign-up and account calls. Failed calls end in an error (an HttpException for an
 * error answer: 404 when verifySubscription finds no account).
 */
public interface LoginSignUpRepository {

    Observable<VerifySubscriptionResponse> verifySubscription(String identifier);

    Observable<AuthenticateResponse> authenticate(String userId, String serviceId, String password);

    /**
     * input is the identifier the user typed, sent along with the account's id and service.
     */
    Completable resetPassword(String userId, String input, String serviceId);

    Observable<StateResponse> sendActivationEmail(String userId);

    Observable<CreateUserResponse> createUserFromCard(String cardNumber, SignUpUser signUpUser);

    Observable<CreateUserResponse> createUserFromEmail(SignUpUser signUpUser);

    Observable<FinalizeUserCreationResponse> finalizeUserCreation(String userId, String cardNumber, String serviceId, SignUpUser signUpUser);

    Observable<StateResponse> deleteAccount(String password);

    Observable<StateResponse> updateEmail(String mail, String password);

    /**
     * updatePassword and changeTemporaryPassword take the same four values. The first changes a
     * signed-in user's password, while the second replaces a temporary password before the first
     * log-in with it.
     */
    Observable<StateResponse> updatePassword(String userId, String oldPassword, String newPassword, String serviceId);

    Observable<StateResponse> changeTemporaryPassword(String userId, String temporaryPassword, String newPassword, String serviceId);
}
