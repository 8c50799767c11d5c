package com.valtavik.fidelite.data.model.resquest;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the card-linking call: the number of the loyalty card to link to the signed-in account.
 * The app always sends the first field as null (left out of the JSON).
 */
public final class LinkCardRequest {
    @SerializedName("previous_card_number")
    private final String previousCardNumber;
    @SerializedName("card_number")
    private final String cardNumber;

    public LinkCardRequest(String previousCardNumber, String cardNumber) {
        this.previousCardNumber = previousCardNumber;
        this.cardNumber = cardNumber;
    }

    public String getPreviousCardNumber() {
        return previousCardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
