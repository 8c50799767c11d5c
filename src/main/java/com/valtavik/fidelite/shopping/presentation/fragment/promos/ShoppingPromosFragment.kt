/*
 * Shows the shopping list's promos in a RecyclerView built in code. The view model's promo
 * LiveData fills the adapter, and it is observed with the view's lifecycle, so each recreated view
 * gets a fresh observer. After each view creation the fragment asks the view model to load the
 * promos.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.promos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.promo.discount.DiscountListAdapter
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import org.koin.android.ext.android.inject

/**
 * The promos page of the shopping list: the list's promos in DiscountListAdapter's rows (discount,
 * BRD or monthly challenge).
 */
class ShoppingPromosFragment : Fragment() {

    private val shoppingViewModel: ShoppingListViewModel by inject()
    /**
     * Belongs to the fragment, not the view, so it survives a view being destroyed and rebuilt;
     * onDestroyView unhooks it from the old RecyclerView.
     */
    private val adapter = DiscountListAdapter(null, null, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingViewModel.promoViewModels.observe(viewLifecycleOwner) { promos ->
            adapter.items = promos
        }
        shoppingViewModel.loadPromos()
    }

    /**
     * The adapter outlives the view, so the RecyclerView is detached from it while the view is
     * still set, before super.
     */
    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
