package com.valtavik.fidelite.shopping.presentation.fragment.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import org.koin.android.ext.android.inject

/**
 * The articles page of the shopping list: one row an article, with its name and quantity.
 */
class ShoppingArticlesFragment : Fragment() {

    private val shoppingViewModel: ShoppingListViewModel by inject()
    private val adapter = ArticlesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingViewModel.shoppingItems.observe(viewLifecycleOwner) { items ->
            adapter.articles = items.filterIsInstance<ProductShoppingItemVO>().map { it.article }
        }
    }

    private class ArticlesAdapter : RecyclerView.Adapter<ArticlesAdapter.ArticleHolder>() {
        var articles: List<Article> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.productNameTv)
            val quantity: TextView = view.findViewById(R.id.quantityTv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHolder =
            ArticleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myshopping_list_product, parent, false))

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.name.text = article.article
            holder.quantity.text = article.quantity ?: ""
        }

        override fun getItemCount(): Int = articles.size
    }
}
