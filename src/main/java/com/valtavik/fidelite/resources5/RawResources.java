/*
 * Holds int ids for three raw resources, two of them assigned in the static block.
 */
package com.valtavik.fidelite.resources5;

public final class RawResources {
    public static final int analytics_keys = 2130903040;
    public static final int boarding_imgs;
    public static final int boarding_sliders;

    static {
        boarding_imgs = 2130903041;
        boarding_sliders = 2130903042;
    }

    private RawResources() {
    }
}
