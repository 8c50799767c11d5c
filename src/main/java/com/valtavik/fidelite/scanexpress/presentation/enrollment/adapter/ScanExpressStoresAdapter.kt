/*
 * Lists stores in rows of the platform's simple_list_item_1 layout, each showing its store's
 * title. A tap on a row hands that title to onStoreClicked, and setStores replaces the whole list
 * and redraws every row.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.domain.model.StoreViewObject

/**
 * The nearby scan express stores of the enrollment screen: one row a store, showing its title; a tap
 * hands the title to onStoreClicked.
 */
class ScanExpressStoresAdapter(private var stores: List<StoreViewObject>,
                               private val onStoreClicked: (String) -> Unit) :
    RecyclerView.Adapter<ScanExpressStoresAdapter.StoreViewHolder>() {

    /**
     * The list is kept by reference and redrawn in full, since the adapter does not work out which
     * rows changed.
     */
    fun setStores(stores: List<StoreViewObject>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return StoreViewHolder(view)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // A row whose store or title is null shows an empty string, and tapping it passes that
        // empty string to onStoreClicked.
        val title = stores[position].store?.title ?: ""
        holder.title.text = title
        // The listener is set again on each bind, so a recycled row reports the title of the store
        // it now shows.
        holder.itemView.setOnClickListener { onStoreClicked(title) }
    }

    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 is the TextView id inside simple_list_item_1.
         */
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
