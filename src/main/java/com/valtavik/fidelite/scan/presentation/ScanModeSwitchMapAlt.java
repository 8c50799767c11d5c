/*
 * Builds three identical ScanMode-ordinal tables, each sized by values().length, where
 * SCAN_EXPRESS_CHECKOUT maps to 1 and DISCOUNT_CHECK stays 0.
 */
package com.valtavik.fidelite.scan.presentation;

// Maps ScanMode ordinals to switch case indices.
public final class ScanModeSwitchMapAlt {
    public static final int[] $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode = new int[ScanMode.values().length];
    /**
     * Blank final, so the static block below must assign it exactly once.
     */
    public static final int[] $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$;
    public static final int[] $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$$;

    static {
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode[ScanMode.SCAN_EXPRESS_CHECKOUT.ordinal()] = 1;
        // Allocation has to come before the store that follows, because a blank final cannot be
        // read before it is assigned.
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$ = new int[ScanMode.values().length];
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$[ScanMode.SCAN_EXPRESS_CHECKOUT.ordinal()] = 1;
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$$ = new int[ScanMode.values().length];
        $SwitchMap$com$casino$fidelite$scan$presentation$ScanMode$$[ScanMode.SCAN_EXPRESS_CHECKOUT.ordinal()] = 1;
    }
}
