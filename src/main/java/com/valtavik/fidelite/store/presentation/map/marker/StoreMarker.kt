package com.valtavik.fidelite.store.presentation.map.marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.valtavik.fidelite.domain.model.StoreFragmentModel

/** A store as an item of the map's clusters, at the store's position. */
class StoreMarker(val storeModel: StoreFragmentModel) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(storeModel.store?.lat ?: 0.0, storeModel.store?.lon ?: 0.0)

    override fun getTitle(): String? = storeModel.store?.title

    override fun getSnippet(): String? = storeModel.formattedAddress
}
