/*
 * Holds one shopping-list category as five values that are fixed by the constructor and then only
 * read. Equality and hashing both use all five fields, so two instances with the same values work
 * as the same key in hash-based maps and sets.
 */
package com.valtavik.fidelite.data.room.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListCategoryEntity {

    private final String identifier;

    private final String name;

    private final String iconUrl;

    /**
     * A primitive int, so it is never null and is compared with == in equals.
     */
    private final int order;

    private final String hexColor;
    public ShoppingListCategoryEntity(String identifier, String name, String iconUrl, int order, String hexColor){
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
        return
                "ShoppingListCategoryEntity(" +
                        "identifier=" + this.identifier + ", " +
                        "name=" + this.name + ", " +
                        "iconUrl=" + this.iconUrl + ", " +
                        "order=" + this.order + ", " +
                        "hexColor=" + this.hexColor +
                        ")"
                ;
    }
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and a null field adds 0;
        // this uses the same fields as equals, which keeps the two consistent.
        int result = identifier != null ? identifier.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + order;
        result = 31 * result + (hexColor != null ? hexColor.hashCode() : 0);
        return result;
    }
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; instanceof is false for null and for other
        // types, and Intrinsics.areEqual treats two null fields as equal.
        if (this != o) {
            if (o instanceof ShoppingListCategoryEntity) {
                ShoppingListCategoryEntity that = (ShoppingListCategoryEntity) o;
                if (Intrinsics.areEqual(this.identifier, that.identifier)
                        && Intrinsics.areEqual(this.name, that.name)
                        && Intrinsics.areEqual(this.iconUrl, that.iconUrl)
                        && this.order == that.order
                        && Intrinsics.areEqual(this.hexColor, that.hexColor)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
