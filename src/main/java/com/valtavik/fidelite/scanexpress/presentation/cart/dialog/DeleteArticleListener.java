package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

/**
 * Listener to react when a product is removed from the basket
 */
public interface DeleteArticleListener {

    /**
     * Called by the DELETE_CONFIRMATION validate button. The dialog stays open after this call.
     */
    void onConfirm();
}
