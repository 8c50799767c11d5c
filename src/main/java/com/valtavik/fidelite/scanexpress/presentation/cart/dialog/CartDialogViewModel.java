package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

import androidx.lifecycle.ViewModel;

/**
 * Cart Dialog viewmodel
 */
public abstract class CartDialogViewModel extends ViewModel {

}
