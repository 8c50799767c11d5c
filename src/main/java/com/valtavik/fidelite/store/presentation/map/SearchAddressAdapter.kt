/*
 * Lists the address suggestions as one TextView each. A tap hands that row's label to the
 * SearchAddressClickListener. The list can only be replaced through setAddresses, which redraws
 * every row.
 */
package com.valtavik.fidelite.store.presentation.map

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.store.data.model.EnterAddressViewModel

interface SearchAddressClickListener {
    fun onAddressSelected(address: String)
}

/** The addresses proposed by the map's search; a tap passes the label to the listener. */
class SearchAddressAdapter(private val listener: SearchAddressClickListener) :
    RecyclerView.Adapter<SearchAddressAdapter.AddressViewHolder>() {

    class AddressViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The setter is private, so each change goes through setAddresses and its redraw.
     */
    var addresses: List<EnterAddressViewModel> = emptyList()
        private set

    fun setAddresses(addresses: List<EnterAddressViewModel>) {
        this.addresses = addresses
        notifyDataSetChanged()
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.label.text = address.label
        // Set on every bind, so a recycled row passes the label of the address it now shows.
        holder.label.setOnClickListener { listener.onAddressSelected(address.label) }
    }
}
