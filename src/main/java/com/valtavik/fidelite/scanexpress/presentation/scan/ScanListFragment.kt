/*
 * Lists the products sold by the piece that PiecesArticlesViewModel loads, shows its loader and
 * its errors, and adds a tapped product to the cart by its EAN through the scan express view
 * model. The list is requested each time the view is created, after the three observers are
 * registered.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valtavik.fidelite.basket.view.ScanExpressGlobalViewModel
import com.valtavik.fidelite.presentation.BaseViewModel
import com.valtavik.fidelite.scanexpress.R
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct
import com.valtavik.fidelite.scanexpress.presentation.pieces.PiecesArticlesViewModel
import common.extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The list page of the scan screen: the products sold by the piece, which carry no barcode; a tap
 * on one adds it to the cart as a scan of its EAN would.
 */
class ScanListFragment : Fragment() {

    private val piecesArticlesViewModel by viewModel<PiecesArticlesViewModel>()
    /**
     * Obtained with Koin's inject for the BaseViewModel type rather than created as this
     * fragment's own view model; the tap handler uses it as a ScanExpressGlobalViewModel.
     */
    private val scanExpressGlobalViewModel: BaseViewModel by inject()
    private val adapter = PiecesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_scan_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.pieces_articles_recycler).adapter = adapter
        LiveDataMaps.observeEvents(piecesArticlesViewModel.piecesProducts, viewLifecycleOwner) {
            adapter.products = it
            adapter.notifyDataSetChanged()
        }
        LiveDataMaps.observeEvents(piecesArticlesViewModel.loading, viewLifecycleOwner) {
            // The loader follows the loading flag, which is true from the request until its
            // success or its failure.
            view.findViewById<View>(R.id.add_piece_product_loader).setVisible(it)
        }
        LiveDataMaps.observeEvents(piecesArticlesViewModel.error, viewLifecycleOwner) {
            // Each error message appears as a long Snackbar anchored on this fragment's view.
            Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
        }
        // Called after the observers are registered, and again each time the view is recreated,
        // for example on return from the back stack, which sends a new request.
        piecesArticlesViewModel.loadPiecesProducts()
    }

    private inner class PiecesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var products: List<PieceProduct> = listOf()

        /**
         * An anonymous holder is enough because the row's views are looked up when it is bound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_piece_product, parent, false)) {}

        override fun getItemCount() = products.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            // Only the product's name is bound to the row.
            holder.itemView.findViewById<TextView>(R.id.piece_title).text = product.name
            // The listener is replaced on each bind, so a recycled row adds the product it now
            // shows.
            holder.itemView.setOnClickListener {
                (scanExpressGlobalViewModel as ScanExpressGlobalViewModel).addProduct(product.ean)
            }
        }
    }
}
