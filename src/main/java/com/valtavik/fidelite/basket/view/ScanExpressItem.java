package com.valtavik.fidelite.basket.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class of the items shown in the ScanExpress list.*/
public abstract class ScanExpressItem {
    /**
     * Can be null, because StoreCatalogFragment passes no EAN.
     */
    private final String ean;
    private final int count;

    /**
     * This constructor is private, so subclasses must go through the three-argument constructor.
     */
    private ScanExpressItem(String ean, int count) {
        this.ean = ean;
        this.count = count;
    }

    // Constructor used by the subclasses; the marker is unused.
    public ScanExpressItem(String ean, int count, DefaultConstructorMarker marker) {
        this(ean, count);
    }

    public final String getEan() {
        return ean;
    }

    public final int getCount() {
        return count;
    }
}
