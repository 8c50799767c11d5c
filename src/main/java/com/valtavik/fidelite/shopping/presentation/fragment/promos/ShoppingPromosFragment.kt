package com.valtavik.fidelite.shopping.presentation.fragment.promos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import org.koin.android.ext.android.inject

/**
 * The promos page of the shopping list: one row a promo of the list, with its title and whether
 * it is checked.
 */
class ShoppingPromosFragment : Fragment() {

    private val shoppingViewModel: ShoppingListViewModel by inject()
    private val adapter = PromosAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingViewModel.promoViewModels.observe(viewLifecycleOwner) { promos ->
            adapter.promos = promos
        }
    }

    private class PromosAdapter : RecyclerView.Adapter<PromosAdapter.PromoHolder>() {
        var promos: List<PromoVPViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class PromoHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.discount_title)
            val checkBox: CheckBox = view.findViewById(R.id.item_shopping_list_promo_checkbox)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoHolder =
            PromoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_discount, parent, false))

        override fun onBindViewHolder(holder: PromoHolder, position: Int) {
            val promo = promos[position]
            holder.title.text = promo.title
            holder.checkBox.isChecked = promo.checked
        }

        override fun getItemCount(): Int = promos.size
    }
}
