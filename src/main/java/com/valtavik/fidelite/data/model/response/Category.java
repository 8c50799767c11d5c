/*
 * Holds one shopping-list category with its display data. toString returns only the name, so
 * anywhere Java turns a Category into text shows its name rather than the class and hash.
 */
package com.valtavik.fidelite.data.model.response;

/**
 * A shopping-list category as the API gives it: {"identifier", "name", "iconUrl", "order", "hexColor"}.
 */
public final class Category {
    private String identifier;
    private String name;
    private String iconUrl;
    /**
     * A primitive, so it is 0 when no value was given.
     */
    private int order;
    /**
     * Kept as the raw colour string, and nothing here parses it.
     */
    private String hexColor;

    public Category() {
    }

    public Category(String identifier, String name, String iconUrl, int order, String hexColor) {
        this.identifier = identifier;
        this.name = name;
        this.iconUrl = iconUrl;
        this.order = order;
        this.hexColor = hexColor;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getHexColor() {
        return hexColor;
    }

    @Override
    public String toString() {
        return name;
    }
}
