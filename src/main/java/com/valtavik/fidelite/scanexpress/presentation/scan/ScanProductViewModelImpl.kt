/*
 * Scan screen view model with no cart state of its own: it asks the shared global view model to
 * load the cart, mirrors that model's error, loading, cart and last-product streams into its own
 * MediatorLiveData fields, and forwards user actions to that same instance.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan

import androidx.lifecycle.MediatorLiveData
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCart
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class ScanProductViewModelImpl : ScanProductViewModel(), KoinComponent {

	/**
	 * Injected as BaseViewModel and cast to ScanExpressGlobalViewModel at most uses, so binding
	 * any other type makes those casts throw ClassCastException.
	 */
	private val scanExpressGlobalViewModel: BaseViewModel by inject()
	override val error = MediatorLiveData<String>()
	override val loading = MediatorLiveData<Boolean>()
	override val cartLoaded = MediatorLiveData<ScanExpressCart>()
	override val lastProductAdded = MediatorLiveData<ScanExpressCartItem>()

	/**
	 * Each source is observed only while its mediator has active observers, and it then delivers
	 * its latest value, so a cart loaded before the screen observes still arrives.
	 */
	init {
		(scanExpressGlobalViewModel as ScanExpressGlobalViewModel).loadCart()
		// Relay the shared global view model's streams to this screen
		error.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).errorEvent) {
			// postValue dispatches to the main thread, so several events posted before dispatch
			// collapse to the last one.
			error.postValue(it)
		}
		loading.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).loadingEvent) {
			loading.postValue(it)
		}
		cartLoaded.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).cartEvent) {
			cartLoaded.postValue(it)
		}
		lastProductAdded.addSource((scanExpressGlobalViewModel as ScanExpressGlobalViewModel).lastProductEvent) {
			lastProductAdded.postValue(it)
		}
	}

	override fun addProduct(ean: String?) {
		(scanExpressGlobalViewModel as ScanExpressGlobalViewModel).submitBarcode(ean)
	}

	override fun updateQuantityItemBasket(ean: String, updatedQuantity: Int) {
		scanExpressGlobalViewModel.selectItem(ean, updatedQuantity)
	}

	override fun setOnlyOneEan(checked: Boolean) {
		(scanExpressGlobalViewModel as ScanExpressGlobalViewModel).multiScanEnabled.value = checked
	}

	override fun deleteArticle(ean: String) {
		scanExpressGlobalViewModel.loadStore(ean)
	}

	/**
	 * Returns null until multiScanEnabled has been given a value.
	 */
	override fun getOnlyOneEan(): Boolean? {
		return (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).multiScanEnabled.value
	}

}
