/*
 * Declares the four LiveData streams that a cart dialog observes: the loaded cart, the selected
 * line, error messages and the loading flag. Where their values come from is left to a subclass.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem

/**
 * Cart Dialog viewmodel
 */
abstract class CartDialogViewModel : ViewModel() {

    abstract val cartLoaded: LiveData<ScanExpressCart>

    abstract val selectedProduct: LiveData<ScanExpressCartItem>

    abstract val error: LiveData<String>

    abstract val loading: LiveData<Boolean>
}
