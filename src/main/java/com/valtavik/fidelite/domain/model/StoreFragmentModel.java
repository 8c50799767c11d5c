package com.valtavik.fidelite.domain.model;

import com.valtavik.fidelite.data.model.response.Store;

/**
 * A store as the screens show it: the store (null when none is known), whether it is open now, its
 * opening text for the stores tab and the map card, the longer one for the store details, its
 * address on one line, and whether it is the user's favourite (null: unknown).
 */
public final class StoreFragmentModel {
    private final Store store;
    private final boolean opened;
    private final String openingText;
    private final String openingTextBis;
    private final String formattedAddress;
    private final Boolean isFavorite;

    public StoreFragmentModel(Store store, boolean opened, String openingText, String openingTextBis,
                              String formattedAddress, Boolean isFavorite) {
        this.store = store;
        this.opened = opened;
        this.openingText = openingText;
        this.openingTextBis = openingTextBis;
        this.formattedAddress = formattedAddress;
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

    public String getOpeningTextBis() {
        return openingTextBis;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }
}
