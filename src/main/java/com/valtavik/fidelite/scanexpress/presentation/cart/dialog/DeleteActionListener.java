package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

/**
 * Listener of the unknown-product dialogs: the user chose to remove the articles from the cart.
 */
public interface DeleteActionListener {

    void onDeleteArticles();
}
