package com.valtavik.fidelite.shopping.presentation.fragment.parent

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.data.model.response.Category
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.repository.DefaultRefresh
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.CategoryVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItem
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItemSeparatorVO
import com.valtavik.fidelite.shopping.usecase.GetCategoriesUseCase
import com.valtavik.fidelite.shopping.usecase.GetSuggestedListUseCase
import com.valtavik.fidelite.usecase.ClippedPromoOfferUseCase
import com.valtavik.fidelite.usecase.GetShoppingListUseCase
import com.valtavik.fidelite.usecase.UpdateShoppingListUseCase
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The shopping list shared by the list tab, its pages, the article search and the quantity dialog.
 * Articles are loaded through GetShoppingListUseCase and every change is saved as a whole list
 * through UpdateShoppingListUseCase; the categories and the suggested articles are loaded with them.
 * Its promos are the user's clipped offers (ClippedPromoOfferUseCase).
 */
class ShoppingListViewModel(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val updateShoppingListUseCase: UpdateShoppingListUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getSuggestedListUseCase: GetSuggestedListUseCase,
    private val clippedPromoOfferUseCase: ClippedPromoOfferUseCase
) : ViewModel() {

    /** One article of the list as the pages show it. */
    class ArticleViewModel(val article: Article)

    /** The articles of the list (suggested ones are not part of it). */
    val articleLiveData = MutableLiveData<List<Article>>()
    val suggestedLiveData = MutableLiveData<List<Article>>()
    /** The articles already on the list, which the search marks as added. */
    val addedLiveData = MutableLiveData<List<Article>>()
    val categoriesLiveData = MutableLiveData<List<Category>>()

    /** The list header, then the articles as list items, grouped by category in the categories' order. */
    val shoppingItems = MutableLiveData<List<ShoppingItem>>()
    val promoViewModels = MutableLiveData<List<PromoVPViewModel>>()

    /** The text to share and an optional recipient address. */
    val shareContent = MutableLiveData<Pair<String, String?>>()

    private val currentArticleToModify = MutableLiveData<Article?>()
    private val disposables = CompositeDisposable()

    init {
        loadCategories()
        loadSuggestions()
    }

    fun getCurrentArticleToModify(): LiveData<Article?> = currentArticleToModify

    fun setCurrentArticleToModify(article: Article?) {
        currentArticleToModify.value = article
    }

    fun getCategories(): LiveData<List<Category>> = categoriesLiveData

    /** Reloads the list after the search screen added an article. */
    fun onArticleAdded() {
        loadArticles()
    }

    /** Checks the article with this id, or unchecks it when it is checked. */
    fun checkArticle(article: Article) {
        saveArticles(articles().map { if (it.id == article.id) copy(it, strikethrough = !it.strikethrough) else it })
    }

    fun deleteArticle(article: Article) {
        saveArticles(articles().filterNot { it.id == article.id })
    }

    /** Saves the quantity and the category of the article being modified. */
    fun updateCurrentArticle(quantity: String, category: Category?) {
        val article = currentArticleToModify.value ?: return
        saveArticles(articles().map {
            if (it.id == article.id) copy(it, quantity = quantity, category = category?.identifier ?: it.category) else it
        })
    }

    fun deleteCurrentArticle() {
        currentArticleToModify.value?.let { deleteArticle(it) }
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

    private fun copy(article: Article, strikethrough: Boolean = article.strikethrough, quantity: String? = article.quantity,
                     category: String? = article.category) =
        Article(article.id, article.article, strikethrough, quantity, article.catalogUrl, article.catalogEndDate, article.discountId,
            article.discountType, article.order, category, article.suggested, category)

    /** Loads the list; its page does so each time it shows, as other screens (the catalogues' web view) add articles too. */
    fun loadArticles() {
        disposables.add(getShoppingListUseCase.execute(GetShoppingListUseCase.GetShoppingListParam())
            .subscribe({ showArticles(it) }, { Timber.e(it) }))
    }

    /** Loads the clipped offers; the promos page does so each time it shows, as the promos tab clips others. */
    fun loadPromos() {
        disposables.add(clippedPromoOfferUseCase.execute(null)
            .subscribe({ promoViewModels.value = it.filterIsInstance<PromoVPViewModel>() }, { Timber.e(it) }))
    }

    private fun loadCategories() {
        disposables.add(getCategoriesUseCase.execute(null)
            .subscribe({
                categoriesLiveData.value = it
                showArticles(articles())
            }, { Timber.e(it) }))
    }

    private fun loadSuggestions() {
        disposables.add(getSuggestedListUseCase.execute(GetSuggestedListUseCase.Param(DefaultRefresh()))
            .subscribe({ suggestedLiveData.value = it }, { Timber.e(it) }))
    }

    private fun saveArticles(articles: List<Article>) {
        articleLiveData.value = articles
        disposables.add(updateShoppingListUseCase.execute(UpdateShoppingListUseCase.UpdateShoppingListParam(articles, false))
            .subscribe({ showArticles(articles()) }, { Timber.e(it) }))
    }

    private fun showArticles(articles: List<Article>) {
        articleLiveData.value = articles
        addedLiveData.value = articles
        val categories = categoriesLiveData.value ?: emptyList()
        val products = articles.map { article ->
            val category = categories.firstOrNull { it.identifier == article.categoryIdentifier || it.identifier == article.category }
            val categoryVO = CategoryVO(category?.name ?: article.category, category?.identifier ?: article.category ?: "",
                category?.iconUrl, category?.hexColor)
            Pair(category?.order ?: Int.MAX_VALUE, ProductShoppingItemVO(categoryVO, article, null))
        }.sortedBy { it.first }.map { it.second }
        shoppingItems.value = listOf<ShoppingItem>(ShoppingItemSeparatorVO()) + products
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
