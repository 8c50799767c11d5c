/*
 * Holds one int table, indexed by ScanMode ordinal, for switching on the mode.
 */
package com.valtavik.fidelite.scan.presentation;

// Maps ScanMode ordinals to switch case indices.
public final class ScanModeSwitchMap {
    public static final int[] $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode = new int[ScanMode.values().length];

    static {
        // Only SCAN_EXPRESS_CHECKOUT gets 1, so DISCOUNT_CHECK keeps the default 0.
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode[ScanMode.SCAN_EXPRESS_CHECKOUT.ordinal()] = 1;
    }
}
