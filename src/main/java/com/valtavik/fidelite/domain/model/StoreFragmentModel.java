package com.valtavik.fidelite.domain.model;

import com.valtavik.fidelite.data.model.response.Store;

/**
 * The favourite store as the screens show it: the store, whether it is open, its opening texts
 * (short and detailed), its address and whether it is the user's favourite (null: unknown).
 */
public final class StoreFragmentModel {
    private final Store store;
    private final boolean opened;
    private final String openingText;
    private final String detailsOpeningText;
    private final String address;
    private final Boolean isFavorite;

    public StoreFragmentModel(Store store, boolean opened, String openingText, String detailsOpeningText,
                              String address, Boolean isFavorite) {
        this.store = store;
        this.opened = opened;
        this.openingText = openingText;
        this.detailsOpeningText = detailsOpeningText;
        this.address = address;
        this.isFavorite = isFavorite;
    }

    public Store getStore() {
        return store;
    }

    public boolean isOpened() {
        return opened;
    }

    public String getOpeningText() {
        return openingText;
    }

    public String getDetailsOpeningText() {
        return detailsOpeningText;
    }

    public String getAddress() {
        return address;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }
}
