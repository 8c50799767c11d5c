package com.valtavik.fidelite.scanexpress.presentation.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem

/**
 * lastProductAdded may emit null, which hides the header. getOnlyOneEan may return null.
 * updateQuantityItemBasket can receive 0 from a decrement.
 */
abstract class ScanProductViewModel : ViewModel() {

	abstract val error: LiveData<String>

	abstract val loading: LiveData<Boolean>

	abstract val cartLoaded: LiveData<ScanExpressCart>

	abstract val lastProductAdded: LiveData<ScanExpressCartItem>

	abstract fun addProduct(ean: String?)

	abstract fun updateQuantityItemBasket(ean: String, updatedQuantity: Int)

	abstract fun setOnlyOneEan(checked: Boolean)

	abstract fun deleteArticle(ean: String)

	abstract fun getOnlyOneEan(): Boolean?
}
