/*
 * Holds one menu burger as an immutable value: the constructor sets all five fields once, and each
 * getter returns its field as stored. toString prints every field by name, and a missing field
 * shows as "null", so an instance reads clearly in logs.
 */
package com.common.domain.model;

/**
 * A burger of the menu. Only ref identifies it; the other four may each be null.
 */
public final class Burger {
    private final String ref;
    private final String thumbnail;
    /**
     * A boxed Float lets a missing price stay null rather than become 0, so callers that unbox it
     * must check for null first.
     */
    private final Float price;
    private final String description;
    private final String title;

    public Burger(String ref, String thumbnail, Float price, String description, String title) {
        this.ref = ref;
        this.thumbnail = thumbnail;
        this.price = price;
        this.description = description;
        this.title = title;
    }

    public String getRef() {
        return ref;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Float getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Burger(ref=" + ref + ", thumbnail=" + thumbnail + ", price=" + price + ", description="
                + description + ", title=" + title + ")";
    }
}
