package com.valtavik.fidelite.scanexpress.data.model.request;

/**
 * Body of the client info call that opens a scan express session in a store.
 */
public final class StartSessionModel {
    private final String cardId;
    private final int storeId;

    public StartSessionModel(String cardId, int storeId) {
        this.cardId = cardId;
        this.storeId = storeId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getStoreId() {
        return storeId;
    }
}
