package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

/**
 * Listener of the cart-from-another-store dialog: the user chose to empty the cart.
 */
public interface DeleteConfirmListener {

    void onResetCart();
}
