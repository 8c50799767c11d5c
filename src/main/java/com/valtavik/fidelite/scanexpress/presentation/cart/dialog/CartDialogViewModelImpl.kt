package com.valtavik.fidelite.scanexpress.presentation.cart.dialog

import androidx.lifecycle.MediatorLiveData
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implementation of [CartDialogViewModel]
 */
class CartDialogViewModelImpl : CartDialogViewModel(), KoinComponent {

    /**
     * Resolved on first access in init. The bound instance must be a ScanExpressGlobalViewModel,
     * or construction fails on the cast.
     */
    private val scanExpressGlobalViewModelLazy by inject<BaseViewModel>()

    /***
     * LiveData for Cart
     */
    override val cartLoaded: MediatorLiveData<ScanExpressCart> = MediatorLiveData()

    /**
     * LiveData to tell the view that the current product has changed
     */
    override val selectedProduct: MediatorLiveData<ScanExpressCartItem> = MediatorLiveData()

    /**
     * LiveData for errors
     */
    override val error = MediatorLiveData<String>()

    /**
     * LiveData for loading
     */
    override val loading = MediatorLiveData<Boolean>()

    init {
        // Mirror the global scan express state into this dialog's LiveData
        (scanExpressGlobalViewModelLazy as ScanExpressGlobalViewModel).run {
            // Inside run, bare names resolve to the global view model, so each target is qualified
            // with this@CartDialogViewModelImpl. Values are forwarded only while this LiveData has
            // active observers.
            this@CartDialogViewModelImpl.error.addSource(error) { this@CartDialogViewModelImpl.error.value = it }
            this@CartDialogViewModelImpl.loading.addSource(loading) { this@CartDialogViewModelImpl.loading.value = it }
            this@CartDialogViewModelImpl.cartLoaded.addSource(cartLoaded) { this@CartDialogViewModelImpl.cartLoaded.value = it }
            this@CartDialogViewModelImpl.selectedProduct.addSource(selectedProduct) { this@CartDialogViewModelImpl.selectedProduct.value = it }
        }
    }
}
