/*
 * Lists catalogs in two adapters that share one row builder and one bind step. CatalogAdapter is a
 * ListAdapter that diffs submitted lists by catalog id, with rows as wide as their content.
 * CatalogFullscreenAdapter keeps a plain list, redraws every row on each setCatalogs and makes
 * rows fill the parent's width. Each row is a vertical stack of cover, title and dates. Binding
 * loads the cover through Glide and sets a click that passes the catalog id to the callback.
 */
package com.valtavik.fidelite.store.presentation.catalog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtavik.fidelite.store.usecase.GetCatalogUseCase.CatalogViewObject

/**
 * The catalogs of the stores tab, side by side: each shows its cover, title and dates; a tap
 * passes its id to [onCatalogSelected].
 */
class CatalogAdapter(private val onCatalogSelected: (String) -> Unit) :
    ListAdapter<CatalogViewObject, CatalogAdapter.CatalogViewHolder>(CatalogDiff) {

    /**
     * Exposes its views so the shared top-level builder and bind function can fill them for both
     * adapters.
     */
    class CatalogViewHolder(val root: LinearLayout, val cover: ImageView, val title: TextView, val dates: TextView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder =
        createCatalogViewHolder(parent, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) =
        bindCatalog(holder, getItem(position), onCatalogSelected)

    /**
     * Rows with the same catalogId count as the same item, even when moved. Contents compare with
     * equals, so a changed catalog under the same id is rebound, not re-inserted.
     */
    private object CatalogDiff : DiffUtil.ItemCallback<CatalogViewObject>() {
        override fun areItemsTheSame(oldItem: CatalogViewObject, newItem: CatalogViewObject) = oldItem.catalogId == newItem.catalogId
        override fun areContentsTheSame(oldItem: CatalogViewObject, newItem: CatalogViewObject) = oldItem == newItem
    }
}

/** The catalogs of one store, one a row ([CatalogActivity]). */
class CatalogFullscreenAdapter(private val onCatalogSelected: (String) -> Unit) :
    RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder>() {

    private var catalogs: List<CatalogViewObject> = emptyList()

    /**
     * Keeps the given list reference and redraws all rows, with no diffing or item animations.
     */
    fun setCatalogs(catalogs: List<CatalogViewObject>) {
        this.catalogs = catalogs
        notifyDataSetChanged()
    }

    override fun getItemCount() = catalogs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createCatalogViewHolder(parent, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onBindViewHolder(holder: CatalogAdapter.CatalogViewHolder, position: Int) =
        bindCatalog(holder, catalogs[position], onCatalogSelected)
}

private fun createCatalogViewHolder(parent: ViewGroup, width: Int): CatalogAdapter.CatalogViewHolder {
    val context = parent.context
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // The row's width comes from the caller: WRAP_CONTENT on the tab, MATCH_PARENT full
        // screen. The height always wraps.
        layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    val cover = ImageView(context)
    val title = TextView(context)
    val dates = TextView(context)
    root.addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    root.addView(title)
    root.addView(dates)
    return CatalogAdapter.CatalogViewHolder(root, cover, title, dates)
}

private fun bindCatalog(holder: CatalogAdapter.CatalogViewHolder, catalog: CatalogViewObject, onCatalogSelected: (String) -> Unit) {
    holder.title.text = catalog.title
    holder.dates.text = catalog.dates
    // Glide is tied to the ImageView, and into() on a recycled view replaces that view's earlier
    // load, so an old cover does not land on a new row.
    Glide.with(holder.cover).load(catalog.cover).into(holder.cover)
    // The listener is set again on every bind, so a recycled row reports the id of the catalog it
    // now shows.
    holder.root.setOnClickListener { onCatalogSelected(catalog.catalogId) }
}
