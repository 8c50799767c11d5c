/*
 * Lists the two scan modes that the switch tables index by ordinal.
 */
package com.valtavik.fidelite.scan.presentation;

public enum ScanMode {
    DISCOUNT_CHECK,
    SCAN_EXPRESS_CHECKOUT
}
