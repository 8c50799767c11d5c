/*
 * Shows a store's filters as one plain TextView cell each, holding the filter's label. setFilters
 * replaces the whole list and redraws every cell, so callers pass the complete set each time.
 */
package com.valtavik.fidelite.store.presentation.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.data.model.response.Filter

/** The services of a store in the details' grid, one label a cell. */
class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var filters: List<Filter> = emptyList()

    fun setFilters(filters: List<Filter>) {
        this.filters = filters
        notifyDataSetChanged()
    }

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.label.text = filters[position].label
    }
}
