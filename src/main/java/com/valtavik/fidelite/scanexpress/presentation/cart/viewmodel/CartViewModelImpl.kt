/*
 * Exposes a cart screen's state and actions by delegating to a shared view model resolved through
 * Koin. Its four live data fields re-post what the shared model emits. Each action forwards to the
 * shared model, and results come back through those mirrored fields, not return values.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class CartViewModelImpl : CartViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily, but the init block reads it, so lookup happens at construction;
     * it must be a ScanExpressGlobalViewModel or every cast throws ClassCastException.
     */
    private val scanExpressGlobalViewModel: BaseViewModel by inject()

    override val error = MediatorLiveData<String>()
    override val loading = MediatorLiveData<Boolean>()
    override val cartLoaded = MediatorLiveData<ScanExpressCart>()
    override val selectedProduct = MediatorLiveData<ScanExpressCartItem>()

    /**
     * Sources are observed only while the mediator has an active observer, and postValue defers to
     * the main thread, so quick successive emissions may arrive as only the last.
     */
    init {
        // Mirror the shared global view model's state into this screen's live data
        error.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).error) {
            error.postValue(it)
        }
        loading.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).loading) {
            loading.postValue(it)
        }
        cartLoaded.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).cartLoaded) {
            cartLoaded.postValue(it)
        }

        selectedProduct.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).selectedProduct) {
            selectedProduct.postValue(it)
        }
    }

    /**
     * Setting value directly requires the main thread; the item then returns through the
     * selectedProduct mirror.
     */
    override fun setSelectedProduct(it: ScanExpressCartItem) {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).selectedProduct.value = it
    }

    override fun addProduct(ean : String?) {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).addProduct(ean)
    }

    override fun deleteArticle(ean: String) {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).deleteArticle(ean)
    }

    override fun updateQuantityItemBasket(ean: String, updatedQuantity: Int) {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).updateQuantityItemBasket(ean, updatedQuantity)
    }

    override fun clearCart() {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).clearCart()
    }

    /**
     * Results arrive through cartLoaded.
     */
    override fun getArticles() {
        (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).refresh()
    }
}
