/*
 * Holds one offer of a discounts answer. The short constructor sets only id, offerType, clipped
 * and custom; every other field keeps its Java default (null, 0 or false) unless filled some other
 * way. clipped is the only field with a setter, so it is the one value that can change after
 * creation.
 */
package com.valtavik.fidelite.data.model.response;

import java.util.List;

/**
 * One offer of a discounts answer. Offer type "B" marks a BRD offer. kind is "gift" or "quiz" for
 * those offers (else a promotion); couponType "P" marks a monthly challenge, "PARTNERSHIP" and
 * "MYSTERY" the other coupon kinds; start and end are ISO dates (yyyy-MM-dd).
 */
public final class Discount {
    private String id;
    private String offerType;
    private boolean clipped;
    private CustomType custom;
    private String kind;
    private String couponType;
    private String title;
    private String description;
    private String image;
    private String imageBackground;
    private String imageForeground;
    private String buttonName;
    /**
     * A float read together with unit, which tells what the number counts.
     */
    private float value;
    private String unit;
    /**
     * Both counters are primitive ints that default to 0, so an offer with no usage data reads as
     * 0 of 0.
     */
    private int timesUsable;
    private int usedTimes;
    /**
     * Kept as strings, and nothing here parses them into dates.
     */
    private String start;
    private String end;
    /**
     * The list of product codes may be null when no value was given.
     */
    private List<String> ean;
    private String link;
    private String code;
    private boolean onlyForMe;
    private boolean starred;
    private boolean directInCard;

    public Discount() {
    }

    /**
     * Builds an offer with only its identity, type, clipped state and personal part; all other
     * fields keep their defaults.
     */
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

    /**
     * Lets the clipped state change in place, so code that holds this object sees the new value.
     */
    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }

    public CustomType getCustom() {
        return custom;
    }

    public String getKind() {
        return kind;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageForeground() {
        return imageForeground;
    }

    public String getButtonName() {
        return buttonName;
    }

    public float getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public int getTimesUsable() {
        return timesUsable;
    }

    public int getUsedTimes() {
        return usedTimes;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public List<String> getEan() {
        return ean;
    }

    public String getLink() {
        return link;
    }

    public String getCode() {
        return code;
    }

    public boolean getOnlyForMe() {
        return onlyForMe;
    }

    public boolean getStarred() {
        return starred;
    }

    public boolean getDirectInCard() {
        return directInCard;
    }
}
