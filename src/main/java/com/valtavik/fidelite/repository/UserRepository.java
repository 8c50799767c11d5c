package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.StateResponse;

import io.reactivex.Single;

/**
 * Loyalty card and profile calls: card renewal, card linking and profile saving.
 */
public interface UserRepository {

    /**
     * Returns the card number (fid) of the new card.
     */
    Single<String> renewCard();

    Single<StateResponse> linkCard(String cardNumber);

    /**
     * password and phone may be null.
     */
    Single<StateResponse> saveMe(String gender, String email, String password, String firstName, String lastName,
                                 String birthDate, String phone, String streetNumber, String street, String postcode,
                                 String city, boolean isNewsletterAccepted);
}
