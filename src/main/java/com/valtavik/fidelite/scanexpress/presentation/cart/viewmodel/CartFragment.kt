/*
 * Shows the store name passed at creation and the cart's lines in a RecyclerView, fed by the
 * cartLoaded events of CartViewModel. In each row, the quantity callback asks the view model for
 * the quantity one lower or one higher. The first two row callbacks both open a CartArticleDialog,
 * and only the dialog's confirmation deletes the line by its EAN. Each new cart replaces the
 * adapter's whole list and redraws every row.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.basket.view.BasketItemViewHolder
import com.valtavik.fidelite.scanexpress.R
import com.valtavik.fidelite.scanexpress.data.model.ScanExpressCartItem
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.CartArticleDialog
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DeleteArticleListener
import com.valtavik.fidelite.scanexpress.presentation.cart.dialog.DialogType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart page of the cart screen: the store's name and one line a cart article, with its
 * quantity buttons and its removal behind a confirmation.
 */
class CartFragment : Fragment() {

    companion object {
        private const val STORE_NAME = "storeName"

        /**
         * The store name travels in the arguments Bundle, so it is still there when the system
         * recreates the fragment; a null name leaves the store name view empty.
         */
        fun newInstance(storeName: String?) = CartFragment().apply {
            arguments = Bundle().apply { putString(STORE_NAME, storeName) }
        }
    }

    /**
     * Koin provides the CartViewModel, scoped to this fragment.
     */
    private val cartViewModel by viewModel<CartViewModel>()
    /**
     * The adapter lives as long as the fragment, so a recreated view attaches the same instance
     * with its last list.
     */
    private val adapter = CartArticlesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.cartStoreName).text = arguments?.getString(STORE_NAME)
        view.findViewById<RecyclerView>(R.id.cartArticlesRecyclerView).adapter = adapter
        // A cart whose articles are null shows an empty list instead of keeping the previous
        // lines.
        LiveDataMaps.observeEvents(cartViewModel.cartLoaded, viewLifecycleOwner) { cart ->
            adapter.articles = cart.articles ?: listOf<ScanExpressCartItem>()
            // The whole list is redrawn because the adapter does not know which lines changed.
            adapter.notifyDataSetChanged()
        }
    }

    private fun confirmDelete(item: ScanExpressCartItem) {
        // The dialog receives the line's EAN, quantity, name and its unknown-or-not-synced flag,
        // so it can describe the line it asks about.
        val dialog = CartArticleDialog.Companion.newInstance(DialogType.DELETE_CONFIRMATION, item.ean,
            item.quantity, item.name, item.isUnknownOrNotSynced, false)
        dialog.show(childFragmentManager, "")
        dialog.setDeleteArticleListener(object : DeleteArticleListener {
            override fun onConfirm() {
                // Deletes by EAN, the key of a cart line, and closes the dialog only after asking
                // for the deletion.
                cartViewModel.deleteArticle(item.ean)
                dialog.dismiss()
            }
        })
    }

    /**
     * An inner class, so its row callbacks can reach confirmDelete and cartViewModel of the
     * fragment.
     */
    private inner class CartArticlesAdapter : RecyclerView.Adapter<BasketItemViewHolder>() {
        var articles: List<ScanExpressCartItem> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.basket_item, parent, false)
            // In the quantity callback, minus picks the new value: for a line of 3, minus asks for
            // 2 and plus for 4. A line of 1 with minus asks for 0, which is passed to
            // updateQuantityItemBasket as it is.
            return BasketItemViewHolder(view,
                { item -> confirmDelete(item) },
                { item -> confirmDelete(item) },
                {},
                { item, minus -> cartViewModel.updateQuantityItemBasket(item.ean, if (minus) item.quantity - 1 else item.quantity + 1) },
                {},
                false)
        }

        override fun getItemCount() = articles.size

        override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) = holder.bind(articles[position])
    }
}
