package com.valtavik.fidelite.store.presentation.map.filter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.data.model.response.Filter

/**
 * The filters of the filter screen, one check box each; [onCheckedChanged] is told of each change.
 * The map keeps the stores that offer every checked filter.
 */
class FilterStoresAdapter(private val onCheckedChanged: (Boolean) -> Unit) :
    RecyclerView.Adapter<FilterStoresAdapter.FilterViewHolder>() {

    class FilterViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private var filters: List<Filter> = emptyList()
    private val selectedIds = LinkedHashSet<String>()

    /** Shows [filters], with those of [selectedIds] checked. */
    fun setData(filters: List<Filter>, selectedIds: List<String>) {
        this.filters = filters
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        notifyDataSetChanged()
    }

    /** The ids of the checked filters. */
    fun getSelectedStoreIds(): List<String> = selectedIds.toList()

    fun clearFilters() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = filter.label
        holder.checkBox.isChecked = filter.id in selectedIds
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selectedIds.add(filter.id) else selectedIds.remove(filter.id)
            onCheckedChanged(checked)
        }
    }
}
