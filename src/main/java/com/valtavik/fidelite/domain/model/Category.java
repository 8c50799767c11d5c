/*
 * Plain holder for a section category: name, identifier, icon URL and display order, set by the
 * constructor and read through getters only.
 */
package com.valtavik.fidelite.domain.model;

/**
 * A category of a marketing section (Gson reads the fields by name).
 */
public final class Category {
    private String name;
    private String identifier;
    private String iconUrl;
    /**
     * A primitive int, so a category made with the no-argument constructor, or read without this
     * field, has order 0.
     */
    private int order;

    public Category() {
    }

    public Category(String name, String identifier, String iconUrl, int order) {
        this.name = name;
        this.identifier = identifier;
        this.iconUrl = iconUrl;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getOrder() {
        return order;
    }
}
