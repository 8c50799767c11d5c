package com.valtavik.fidelite.promos.adapter;

/**
 * Flags that are always off.
 */
public final class NoopCouponFlags {
    /**
     * Always returns false; the class holds no state that could change it.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isSelected() {
        return false;
    }
}
