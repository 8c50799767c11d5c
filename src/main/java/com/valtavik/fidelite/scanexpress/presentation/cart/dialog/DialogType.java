package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

/**
 * What a CartArticleDialog shows; each value picks its layout.
 */
public enum DialogType {
    DELETE_CONFIRMATION,
    DELETE_INFO,
    UNKNOWN_PRODUCT_DELETE_CONFIRMATION,
    CART_FROM_OTHER_STORE,
    UNKNOWN_PRODUCT_KEPT_INFO
}
