package com.valtavik.fidelite.loginSignUp.data;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.data.model.resquest.SignUpUser;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The log-in, sign-up and account calls of the loyalty API, relative to ApiSettings.getBaseUrl().
 * The calls on "v1/user/me/..." need the signed-in user's bearer token, which the client adds.
 */
public interface LoginSignUpAPIService {

    /**
     * Whether an account exists for an identifier (e-mail, phone number or card number):
     * {id, fid, service, first_name, has_password, card_cancelled}; 404 when there is none.
     */
    @GET("v1/user/subscription")
    Observable<VerifySubscriptionResponse> verifySubscription(@Query("identifier") String identifier);

    /**
     * Logs in with the id and service that verifySubscription gave and the password:
     * {id, user, token, temporary_password, first_connexion}, or an error code.
     */
    @POST("v1/user/authenticate")
    Observable<AuthenticateResponse> authenticate(@Body AuthenticationRequest request);

    /** Sends a new password to the account; input is the identifier the user typed. */
    @POST("v1/user/password/reset")
    Completable resetPassword(@Body ResetPasswordRequest request);

    /** Sends the account's activation e-mail again: {state: "ok"}. */
    @POST("v1/user/{userId}/activation-email")
    Observable<StateResponse> sendActivationEmail(@Path("userId") String userId);

    /** Creates an account from the user's details: {state, id, service}. */
    @POST("v1/user/signup")
    Observable<CreateUserResponse> createUserFromEmail(@Body SignUpUser signUpUser);

    /** Creates an account for an existing card: {state, id, service}. */
    @POST("v1/user/signup/card/{cardNumber}")
    Observable<CreateUserResponse> createUserFromCard(@Path("cardNumber") String cardNumber, @Body SignUpUser signUpUser);

    /** Completes the account at its first connection: {state, service, token}. */
    @POST("v1/user/{userId}/finalize")
    Observable<FinalizeUserCreationResponse> finalizeUserCreation(@Path("userId") String userId,
            @Query("card") String cardNumber, @Query("service") String serviceId, @Body SignUpUser signUpUser);

    /** Deletes the signed-in user's account, the password confirming it: {state}. */
    @HTTP(method = "DELETE", path = "v1/user/me", hasBody = true)
    Observable<StateResponse> deleteAccount(@Body DeleteMyAccountRequest request);

    /** Changes the signed-in user's e-mail, the password confirming it: {state}. */
    @PUT("v1/user/me/email")
    Observable<StateResponse> updateEmail(@Body UpdateEmailRequest request);

    /** Changes the signed-in user's password: {state}. */
    @PUT("v1/user/me/password")
    Observable<StateResponse> updatePassword(@Body UpdatePasswordRequest request);

    /** Replaces a temporary password before the first log-in with it: {state}. */
    @POST("v1/user/password/temporary")
    Observable<StateResponse> changeTemporaryPassword(@Body UpdatePasswordRequest request);
}
