/*
 * Immutable value pairing a horizontal and a vertical padding, compared, hashed and printed by
 * both fields.
 */
package com.valtavik.fidelite.v.items;

public final class CardViewPadding {
    private final int horizontalPadding;
    private final int verticalPadding;

    public CardViewPadding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public final int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public final int getVerticalPadding() {
        return this.verticalPadding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardViewPadding)) {
            return false;
        }
        CardViewPadding padding = (CardViewPadding) other;
        // Equal only when both paddings match, so (8, 12) equals another (8, 12) but not (12, 8).
        return this.horizontalPadding == padding.horizontalPadding && this.verticalPadding == padding.verticalPadding;
    }

    @Override
    public int hashCode() {
        // For example, (4, 6) gives 4 * 31 + 6 = 130, while (6, 4) gives 190.
        return this.horizontalPadding * 31 + this.verticalPadding;
    }

    @Override
    public String toString() {
        return "CardViewPadding(horizontalPadding=" + this.horizontalPadding + ", verticalPadding=" + this.verticalPadding + ")";
    }

}
