/*
 * A ScanExpress list item that holds only a count, with no EAN.
 */
package com.valtavik.fidelite.basket.view;

public final class StoreCatalogFragment extends ScanExpressItem {

    public StoreCatalogFragment(int count) {
        super(null, count, null);
    }
}
