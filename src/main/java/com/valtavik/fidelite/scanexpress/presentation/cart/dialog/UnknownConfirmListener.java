package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

/**
 * Listener of the unknown-product dialog: the user chose to keep the articles and pay them at a checkout.
 */
public interface UnknownConfirmListener {

    void onKeepArticles();
}
