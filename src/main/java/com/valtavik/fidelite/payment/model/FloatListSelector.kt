package com.valtavik.fidelite.payment.model

internal object FloatListSelector : Function1<StoreCatalogFragment, List<Float>> {
    /**
     * Stateless; returns the fragment's values without copying.
     */
    override fun invoke(item: StoreCatalogFragment): List<Float> = item.values
}
