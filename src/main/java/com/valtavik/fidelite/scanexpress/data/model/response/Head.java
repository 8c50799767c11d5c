/*
 * Immutable pair of card id and store id. storeId is a String here, unlike the int store ids in
 * the request models.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * Header of the client's scan express session.
 */
public final class Head {
    private final String cardId;
    private final String storeId;

    public Head(String cardId, String storeId) {
        this.cardId = cardId;
        this.storeId = storeId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getStoreId() {
        return storeId;
    }
}
