/*
 * Builds its whole view in code as a single RecyclerView; onCreateView sets up the adapter that
 * onViewCreated then feeds, so that order is required. Taps, swipes and quantity edits all go to
 * the shared ShoppingListViewModel, which saves the changed list and publishes shoppingItems
 * again. The observer then replaces the adapter's rows and the unchecked count, and loadArticles
 * runs each time the view is created.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.articles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.navigation.actions.MyShoppingListAdapter
import com.valtavik.fidelite.navigation.swipe.SwipeCallback
import com.valtavik.fidelite.navigation.swipe.SwipeListener
import com.valtavik.fidelite.shopping.presentation.activity.SearchArticleActivity
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.quantity.QuantityDialog
import org.koin.android.ext.android.inject

/**
 * The articles page of the shopping list: the header with the unchecked count and the add button,
 * then one row an article. A tap checks the article, a swipe deletes it, the quantity opens the
 * quantity dialog and the add button the article search.
 */
class ShoppingArticlesFragment : Fragment() {

    /**
     * inject resolves the singleton from shoppingModule, so this page shares its list state with
     * the other shopping screens.
     */
    private val shoppingViewModel: ShoppingListViewModel by inject()
    private lateinit var adapter: MyShoppingListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Actions on rows that are not products, and actions other than a click or a quantity
        // change, are ignored.
        adapter = MyShoppingListAdapter(inflater.context, MyShoppingListAdapter.ShoppingListScreen.MY_SHOPPING_LIST,
            { startActivity(Intent(requireContext(), SearchArticleActivity::class.java)) },
            { item, action ->
                if (item is ProductShoppingItemVO) {
                    when (action) {
                        MyShoppingListAdapter.ShoppingItemAction.ITEM_CLICKED -> shoppingViewModel.checkArticle(item.article)
                        MyShoppingListAdapter.ShoppingItemAction.ITEM_QUANTITY_CHANGE -> showQuantityDialog(item)
                        else -> Unit
                    }
                }
            }, {}, {})
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        ItemTouchHelper(SwipeCallback(object : SwipeListener {
            // A swipe on a row that is missing or is not a product, such as the header, redraws
            // that row in place; otherwise the article is deleted, and the republished list
            // removes its row.
            override fun onItemSwiped(index: Int) {
                (adapter.data.getOrNull(index) as? ProductShoppingItemVO)?.let { shoppingViewModel.deleteArticle(it.article) }
                    ?: adapter.notifyItemChanged(index)
            }
        }, 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)).attachToRecyclerView(recyclerView)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingViewModel.shoppingItems.observe(viewLifecycleOwner) { items ->
            adapter.data = items
            // Only unchecked articles are counted: with three articles, one struck through, the
            // header gets 2.
            adapter.onArticleNumberChanged(items.filterIsInstance<ProductShoppingItemVO>().count { !it.article.strikethrough })
        }
        shoppingViewModel.loadArticles()
    }

    private fun showQuantityDialog(item: ProductShoppingItemVO) {
        // The dialog's actions work on this current article, so it is set before showing;
        // updateCurrentArticle does nothing when it is null.
        shoppingViewModel.setCurrentArticleToModify(item.article)
        val dialog = QuantityDialog()
        // The quantity and category are read from the dialog when validate is pressed, not when
        // the dialog is built.
        dialog.validateAction = { shoppingViewModel.updateCurrentArticle(dialog.getQuantity(), dialog.currentCategory) }
        dialog.deleteAction = { shoppingViewModel.deleteCurrentArticle() }
        dialog.show(childFragmentManager, "quantity")
    }
}
