package com.valtavik.fidelite.store.presentation.map.marker

import com.valtavik.fidelite.data.model.response.Store
import com.valtavik.fidelite.store.R

/** The pictures that stand for a store: on the tab and the details, and as its pin on the map. */
object PinIconUtils {

    /** The store's picture. */
    fun getIconRes(store: Store): Int = R.drawable.ic_pin

    /** The store's pin on the map: a star for the favourite store. */
    fun getPinIconForStore(store: Store, isFavorite: Boolean): Int =
        if (isFavorite) R.drawable.ic_star else getIconRes(store)
}
