package com.valtavik.fidelite.resources6;

/**
 * Quantity string resource ids.
 */
public final class Strings {
    /**
     * This blank final is set below to 2131755008, one under articles, so it is not a compile-time
     * constant.
     */
    public static final int article;
    public static final int articles = 2131755009;
    public static final int minutes = 2131755011;
    public static final int shopping_list_my_list = 2131755012;

    // Assigned here so this id is not a compile-time constant
    static {
        article = 2131755008;
    }

    private Strings() {
    }
}
