/*
 * Singleton holding a nullable Integer; getPlaceholderValue always returns null.
 */
package com.valtavik.fidelite;

public final class PlaceholderIntProvider {

    public static final PlaceholderIntProvider INSTANCE = new PlaceholderIntProvider();

    private PlaceholderIntProvider() {}

    public final Integer getPlaceholderValue() {
        return null;
    }
}
