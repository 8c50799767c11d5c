package com.valtavik.fidelite.data.model.response;

/**
 * One offer of a discounts answer. Offer type "B" marks a BRD offer.
 */
public final class Discount {
    private String id;
    private String offerType;
    private boolean clipped;
    private CustomType custom;

    public Discount() {
    }

    public Discount(String id, String offerType, boolean clipped, CustomType custom) {
        this.id = id;
        this.offerType = offerType;
        this.clipped = clipped;
        this.custom = custom;
    }

    public String getId() {
        return id;
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean getClipped() {
        return clipped;
    }

    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }

    public CustomType getCustom() {
        return custom;
    }
}
