/*
 * Keeps one BitmapDescriptor per drawable id. Each is drawn on its first request and reused
 * afterwards.
 */
package com.valtavik.fidelite.store.presentation.map.marker

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** The map's pin pictures, each drawn once, by drawable id. */
class BitmapCache {

    private val descriptors = HashMap<Int, BitmapDescriptor>()

    /**
     * getOrPut draws only on a miss. The !! throws when the id resolves to no drawable. The cache
     * is keyed by id alone, not by context.
     */
    fun get(context: Context, drawableRes: Int): BitmapDescriptor = descriptors.getOrPut(drawableRes) {
        BitmapDescriptorFactory.fromBitmap(StoreRenderer.drawableToBitmap(ContextCompat.getDrawable(context, drawableRes)!!))
    }
}
