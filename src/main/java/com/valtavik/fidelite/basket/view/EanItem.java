/*
 * Carries a scanned EAN code and its count as a ScanExpress list item.
 */
package com.valtavik.fidelite.basket.view;

public final class EanItem extends ScanExpressItem {

    public EanItem(String ean, int count) {
        super(ean, count, null);
    }
}
