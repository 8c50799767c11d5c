/*
 * Shows address suggestions in a RecyclerView. setItems replaces the whole list held in items,
 * each row's TextView shows a GeoPlace label, and a tap on a row calls onPlaceSelected with that
 * row's place.
 */
package com.valtavik.fidelite.loginSignUp.presentation.addressSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.model.GeoPlace
import kotlinx.android.synthetic.main.item_address_search.view.*

/**
 * The places found for the typed address; a tap on one hands it to onPlaceSelected.
 */
class AddressSearchAdapter(private val onPlaceSelected: (GeoPlace) -> Unit) :
    RecyclerView.Adapter<AddressSearchAdapter.PlaceViewHolder>() {

    // The adapter owns this list: setItems copies the places in, so later changes to the caller's
    // list show only after another setItems call.
    private val items = mutableListOf<GeoPlace>()

    fun setItems(places: List<GeoPlace>) {
        items.clear()
        items.addAll(places)
        // Redraws every row, because the new list may differ from the old one at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_search, parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = items[position]
        holder.label.text = place.label
        // The listener captures the place bound now and is replaced on each bind, so a recycled
        // row never reports the place it showed before.
        holder.itemView.setOnClickListener { onPlaceSelected(place) }
    }

    override fun getItemCount() = items.size

    class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.addressLabelTv
    }
}
