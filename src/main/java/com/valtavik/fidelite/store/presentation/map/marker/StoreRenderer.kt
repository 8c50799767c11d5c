/*
 * Renders the map's clustered store markers. Before a single store's marker is added, it picks
 * that store's pin drawable, a star for the favourite, and takes the descriptor from the
 * Koin-injected BitmapCache. drawableToBitmap in the companion is also what BitmapCache calls to
 * draw each pin.
 */
package com.valtavik.fidelite.store.presentation.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import org.koin.core.KoinComponent
import org.koin.core.inject

/** Draws each store of the map as its pin (a star for the favourite store). */
class StoreRenderer(private val context: Context, map: GoogleMap, clusterManager: ClusterManager<StoreMarker>) :
    DefaultClusterRenderer<StoreMarker>(context, map, clusterManager), KoinComponent {

    private val bitmapCache: BitmapCache by inject()

    override fun onBeforeClusterItemRendered(item: StoreMarker, markerOptions: MarkerOptions) {
        // A model without a store keeps the renderer's default marker options.
        val store = item.storeModel.store ?: return
        // A null isFavorite counts as not favourite.
        val icon = PinIconUtils.getPinIconForStore(store, item.storeModel.isFavorite() == true)
        markerOptions.icon(bitmapCache.get(context, icon)).title(store.title)
    }

    companion object {
        /** The drawable drawn on a bitmap of its own size (1 x 1 when it has none). */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // Bitmap drawables hand back their own bitmap, with no drawing.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }
            // Drawables without an intrinsic size report -1, which is raised to 1. For example, -1
            // x -1 becomes a 1 x 1 bitmap, since zero or negative sizes cannot be created.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
