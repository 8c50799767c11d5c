package com.valtavik.fidelite.domain.model;

import com.valtavik.fidelite.data.model.response.Store;

import java.util.Date;

/**
 * A store as the screens show it: the store (null when unknown), whether it is the favourite
 * (null when not known), its opening state and whether scan express is available there.
 * remainingMinutes is -1 when no minute countdown applies.
 */
public final class StoreViewObject {
    private final Store store;
    private final Boolean isFavorite;
    private final boolean isOpened;
    private final Date nextDeadLine;
    private final int remainingMinutes;
    private final boolean scanExpressAvailable;

    public StoreViewObject(Store store, Boolean isFavorite, boolean isOpened, Date nextDeadLine, int remainingMinutes, boolean scanExpressAvailable) {
        this.store = store;
        this.isFavorite = isFavorite;
        this.isOpened = isOpened;
        this.nextDeadLine = nextDeadLine;
        this.remainingMinutes = remainingMinutes;
        this.scanExpressAvailable = scanExpressAvailable;
    }

    public Store getStore() {
        return store;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public Date getNextDeadLine() {
        return nextDeadLine;
    }

    public int getRemainingMinutes() {
        return remainingMinutes;
    }

    public boolean isScanExpressAvailable() {
        return scanExpressAvailable;
    }
}
