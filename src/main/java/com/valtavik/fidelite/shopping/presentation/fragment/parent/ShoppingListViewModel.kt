package com.valtavik.fidelite.shopping.presentation.fragment.parent

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.CategoryVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItem
import com.valtavik.fidelite.usecase.GetShoppingListUseCase
import com.valtavik.fidelite.usecase.UpdateShoppingListUseCase
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The shopping list shared by the list tab, its pages, the article search and the quantity dialog.
 * Articles are loaded through GetShoppingListUseCase and every change is saved as a whole list
 * through UpdateShoppingListUseCase.
 */
class ShoppingListViewModel(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val updateShoppingListUseCase: UpdateShoppingListUseCase
) : ViewModel() {

    /** One article of the list as the pages show it. */
    class ArticleViewModel(val article: Article)

    /** The articles of the list, suggested ones included. */
    val articleLiveData = MutableLiveData<List<Article>>()
    val suggestedLiveData = MutableLiveData<List<Article>>()
    val addedLiveData = MutableLiveData<List<Article>>()

    /** The articles as list items, each with its category. */
    val shoppingItems = MutableLiveData<List<ShoppingItem>>()
    val promoViewModels = MutableLiveData<List<PromoVPViewModel>>()

    /** The text to share and an optional recipient address. */
    val shareContent = MutableLiveData<Pair<String, String?>>()

    private val currentArticleToModify = MutableLiveData<Article?>()
    private val disposables = CompositeDisposable()

    init {
        loadArticles()
    }

    fun getCurrentArticleToModify(): LiveData<Article?> = currentArticleToModify

    /** Reloads the list after the search screen added an article. */
    fun onArticleAdded() {
        loadArticles()
    }

    fun deleteCheckedArticles(context: Context) {
        saveArticles(articles().filterNot { it.strikethrough })
    }

    fun deleteAllArticles(context: Context) {
        saveArticles(emptyList())
    }

    /** Publishes the unchecked articles, one a line, through shareContent. */
    fun shareShoppingList(context: Context?) {
        val lines = articles().filterNot { it.strikethrough }.map { article ->
            val quantity = article.quantity
            if (quantity.isNullOrEmpty()) "- ${article.article}" else "- ${article.article} ($quantity)"
        }
        shareContent.value = Pair(lines.joinToString("\n"), null)
    }

    private fun articles(): List<Article> = articleLiveData.value ?: emptyList()

    private fun loadArticles() {
        disposables.add(getShoppingListUseCase.execute(GetShoppingListUseCase.GetShoppingListParam())
            .subscribe({ showArticles(it) }, { Timber.e(it) }))
    }

    private fun saveArticles(articles: List<Article>) {
        disposables.add(updateShoppingListUseCase.execute(UpdateShoppingListUseCase.UpdateShoppingListParam(articles, false))
            .subscribe({ showArticles(articles) }, { Timber.e(it) }))
    }

    private fun showArticles(articles: List<Article>) {
        articleLiveData.value = articles
        suggestedLiveData.value = articles.filter { it.suggested }
        shoppingItems.value = articles.map { article ->
            val category = CategoryVO(article.category, article.categoryIdentifier, null, null)
            ProductShoppingItemVO(category, article, null)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
