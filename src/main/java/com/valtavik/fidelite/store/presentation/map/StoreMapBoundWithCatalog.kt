package com.valtavik.fidelite.store.presentation.map

import com.valtavik.fidelite.store.main.NavStoreViewModel
import org.koin.android.ext.android.inject

/** The map inside the stores tab: closing it brings the tab's catalog screen back. */
class StoreMapBoundWithCatalog : StoreMapFragmentAbstract() {

    private val navStoreViewModel: NavStoreViewModel by inject()

    override fun onClose() {
        navStoreViewModel.lastAnimate.value = true
        navStoreViewModel.dispatch(NavStoreViewModel.Action.CloseMap)
    }
}
