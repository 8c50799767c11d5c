/*
 * Maps a card renewal response to its fid string, as a stateless function that
 * UserRepositoryImpl.renewCard passes to RxJava's map.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.RenewCardResponse;

/**
 * Extracts the card number (fid) from a new card response.
 */
final class NewCardFidMapper implements io.reactivex.functions.Function<com.valtavik.fidelite.data.model.response.RenewCardResponse, java.lang.String> {
    /**
     * Shared instance, and the private constructor keeps it the only one.
     */
    public static final com.valtavik.fidelite.repository.NewCardFidMapper INSTANCE = new NewCardFidMapper();
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String apply(@org.jetbrains.annotations.NotNull
    RenewCardResponse it) {
        return it.getFid();
    }
    
    private NewCardFidMapper() {
        super();
    }
}
