/*
 * Implements the repository as a thin layer over LoginSignUpAPIService. Values that belong in a
 * path or query pass straight through, while calls with a JSON body first wrap their loose
 * arguments into a request object. No result is mapped, retried or cached, so each Observable or
 * Completable emits and fails just as the Retrofit call does, with an error answer arriving as an
 * HttpException. As with any Retrofit Rx call, nothing is sent until a caller subscribes.
 */
package com.valtavik.fidelite.loginSignUp.data.repository;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.data.model.resquest.SignUpUser;
import com.valtavik.fidelite.loginSignUp.data.LoginSignUpAPIService;
import com.valtavik.fidelite.loginSignUp.data.request.AuthenticationRequest;
import com.valtavik.fidelite.loginSignUp.data.request.DeleteMyAccountRequest;
import com.valtavik.fidelite.loginSignUp.data.request.ResetPasswordRequest;
import com.valtavik.fidelite.loginSignUp.data.request.UpdateEmailRequest;
import com.valtavik.fidelite.loginSignUp.data.request.UpdatePasswordRequest;
import com.valtavik.fidelite.loginSignUp.data.response.AuthenticateResponse;
import com.valtavik.fidelite.loginSignUp.data.response.CreateUserResponse;
import com.valtavik.fidelite.loginSignUp.data.response.FinalizeUserCreationResponse;
import com.valtavik.fidelite.loginSignUp.data.response.VerifySubscriptionResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * LoginSignUpRepository over the loyalty API: each call builds its request body and hands it to
 * the service.
 */
public final class LoginSignUpRepositoryImpl implements LoginSignUpRepository {

    private final LoginSignUpAPIService service;

    public LoginSignUpRepositoryImpl(LoginSignUpAPIService service) {
        this.service = service;
    }

    @Override
    public Observable<VerifySubscriptionResponse> verifySubscription(String identifier) {
        return service.verifySubscription(identifier);
    }

    @Override
    public Observable<AuthenticateResponse> authenticate(String userId, String serviceId, String password) {
        // The id and service are those that verifySubscription gave; all three go into the POST
        // body.
        return service.authenticate(new AuthenticationRequest(userId, serviceId, password));
    }

    @Override
    public Completable resetPassword(String userId, String input, String serviceId) {
        // input, the identifier the user typed, goes into the body between the user id and the
        // service id, in the order that ResetPasswordRequest's constructor takes them.
        return service.resetPassword(new ResetPasswordRequest(userId, input, serviceId));
    }

    @Override
    public Observable<StateResponse> sendActivationEmail(String userId) {
        return service.sendActivationEmail(userId);
    }

    @Override
    public Observable<CreateUserResponse> createUserFromCard(String cardNumber, SignUpUser signUpUser) {
        // The card number becomes a URL path segment and the user's details form the body.
        return service.createUserFromCard(cardNumber, signUpUser);
    }

    @Override
    public Observable<CreateUserResponse> createUserFromEmail(SignUpUser signUpUser) {
        return service.createUserFromEmail(signUpUser);
    }

    @Override
    public Observable<FinalizeUserCreationResponse> finalizeUserCreation(String userId, String cardNumber, String serviceId, SignUpUser signUpUser) {
        // userId becomes the path segment, cardNumber and serviceId become the "card" and
        // "service" query parameters, and signUpUser becomes the body.
        return service.finalizeUserCreation(userId, cardNumber, serviceId, signUpUser);
    }

    @Override
    public Observable<StateResponse> deleteAccount(String password) {
        // Only the password goes in the body, because the account is the one whose bearer token
        // the client adds. This DELETE can carry a body only because the service declares it
        // through @HTTP with hasBody.
        return service.deleteAccount(new DeleteMyAccountRequest(password));
    }

    @Override
    public Observable<StateResponse> updateEmail(String mail, String password) {
        return service.updateEmail(new UpdateEmailRequest(mail, password));
    }

    @Override
    public Observable<StateResponse> updatePassword(String userId, String oldPassword, String newPassword, String serviceId) {
        return service.updatePassword(new UpdatePasswordRequest(userId, oldPassword, newPassword, serviceId));
    }

    @Override
    public Observable<StateResponse> changeTemporaryPassword(String userId, String temporaryPassword, String newPassword, String serviceId) {
        // This builds the same UpdatePasswordRequest as updatePassword, with the temporary
        // password in place of the old one, but sends it to the temporary-password endpoint
        // instead.
        return service.changeTemporaryPassword(new UpdatePasswordRequest(userId, temporaryPassword, newPassword, serviceId));
    }
}
