/*
 * Holds three int constants in name order; 0x7f030001 and 0x7f030002 go unused.
 */
package com.valtavik.fidelite.resources6;

public final class LayoutIds {
    public static final int analytics_keys = 0x7f030000;
    public static final int dialog_manage_promo_shoplist = 0x7f030003;
    public static final int dialog_manage_shoplist = 0x7f030004;

    private LayoutIds() {
    }
}
