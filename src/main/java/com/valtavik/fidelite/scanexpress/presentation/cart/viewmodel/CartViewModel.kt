package com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem

/**
 * The cart screen's view model: the cart, the selected line, the errors and the progress, and
 * the actions on the cart's lines.
 */
abstract class CartViewModel : ViewModel() {

    abstract val error: LiveData<String>

    abstract val loading: LiveData<Boolean>

    abstract val cartLoaded: LiveData<ScanExpressCart>

    abstract val selectedProduct: LiveData<ScanExpressCartItem>

    abstract fun setSelectedProduct(it: ScanExpressCartItem)

    abstract fun addProduct(ean: String?)

    abstract fun deleteArticle(ean: String)

    abstract fun updateQuantityItemBasket(ean: String, updatedQuantity: Int)

    abstract fun clearCart()

    /**
     * Reads the stored cart again; the cart arrives through cartLoaded.
     */
    abstract fun getArticles()
}
