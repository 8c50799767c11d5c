/*
 * Serves card and profile operations by forwarding each call to FideliteAPIService. Every method
 * except renewCard returns the service's Single unchanged, and renewCard maps the response to its
 * fid. Each method builds its request body from its own arguments. No state is kept besides the
 * service.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.resquest.LinkCardRequest;
import com.valtavik.fidelite.data.model.resquest.UserRequest;

public final class UserRepositoryImpl implements com.valtavik.fidelite.repository.UserRepository {
    /**
     * The only dependency, and every method delegates to it.
     */
    private final com.valtavik.fidelite.data.network.FideliteAPIService fideliteAPIService;
    
    public UserRepositoryImpl(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.data.network.FideliteAPIService fideliteAPIService) {
        super();
        this.fideliteAPIService = fideliteAPIService;
    }
    
    /**
     * Emits only the fid of the created card, and an error from createNewCard passes through map
     * unchanged.
     */
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Single<java.lang.String> renewCard() {
        io.reactivex.Single<java.lang.String> single = fideliteAPIService.createNewCard().map(NewCardFidMapper.INSTANCE);
        return single;
    }
    
    /**
     * The request's first field is null on every call, so only the card number comes from the
     * caller.
     */
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Single<com.valtavik.fidelite.data.model.response.StateResponse> linkCard(@org.jetbrains.annotations.NotNull
    java.lang.String cardNumber) {
        return fideliteAPIService.linkCard(new LinkCardRequest(null, cardNumber));
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public io.reactivex.Single<com.valtavik.fidelite.data.model.response.StateResponse> saveMe(@org.jetbrains.annotations.NotNull
    java.lang.String gender, @org.jetbrains.annotations.NotNull
    java.lang.String email, @org.jetbrains.annotations.Nullable
    java.lang.String password, @org.jetbrains.annotations.NotNull
    java.lang.String firstName, @org.jetbrains.annotations.NotNull
    java.lang.String lastName, @org.jetbrains.annotations.NotNull
    java.lang.String birthDate, @org.jetbrains.annotations.Nullable
    java.lang.String phone, @org.jetbrains.annotations.NotNull
    java.lang.String streetNumber, @org.jetbrains.annotations.NotNull
    java.lang.String street, @org.jetbrains.annotations.NotNull
    java.lang.String postcode, @org.jetbrains.annotations.NotNull
    java.lang.String city, boolean isNewsletterAccepted) {
        // Password and phone may be null and are passed as given. The argument before
        // isNewsletterAccepted is fixed to true for every call.
        UserRequest request = new UserRequest(gender, email, password, firstName, lastName, birthDate, phone,
                streetNumber, street, postcode, city, true, isNewsletterAccepted);
        return fideliteAPIService.editUser(request);
    }
}
