/*
 * Drives the article search screen by turning autocomplete results or suggested articles into
 * SearchItemVO rows published through currentAutoCompleteResults, and by adding a clicked row to
 * the shopping list. The four LiveData fields taken from ShoppingListViewModel are the parent's
 * own objects, so this class and the parent read and write the same lists. Each call to
 * getAutocompleteResults replaces the previous autocomplete request. suggestionSubscription runs
 * at construction and again for each page requested through loadMoreSuggestions. A click marks its
 * row as added, saves the list, and after 300 ms removes the row and publishes the new article
 * list, with an AtomicInteger letting one addition be pending at a time.
 */
package com.valtavik.fidelite.shopping.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valtavik.fidelite.data.model.response.AutocompleteResponse
import com.valtavik.fidelite.data.model.response.Category
import com.valtavik.fidelite.domain.manager.ErrorManager
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.usecase.UpdateShoppingListUseCase
import com.valtavik.fidelite.shopping.usecase.AutocompleteSearchUseCase
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemEmptyVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemPlaceholderVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem as SearchItemVO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SearchArticleViewModelImpl(private val shoppingListViewModel: ShoppingListViewModel,
                                 private val updateShoppingListUseCase: UpdateShoppingListUseCase,
                                 private val autocompleteSearchUseCase: AutocompleteSearchUseCase,
                                 private val errorManager: ErrorManager) : SearchArticleViewModel() {

    companion object {
        /**
         * Suggestions are shown in pages of this size, so page 2 shows up to 20 articles.
         */
        const val SUGGESTED_STEP_NB_MAX = 10
    }

    /**
     * Number of suggestion pages shown, starting at 1; it is only ever increased.
     */
    private var currentPage: Long = 1L
    /**
     * Suggested articles missing from articleLiveData as of the last suggestionSubscription;
     * buildSuggestionList compares its size with the shown list to tell whether more pages remain.
     */
    private var filteredSuggested: List<Article>? = null
    override var currentAutoCompleteResults: MutableLiveData<List<SearchItemVO>> = MutableLiveData()
    override val autoCompleteLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val addedLiveData: MutableLiveData<List<Article>> = shoppingListViewModel.addedLiveData
    override val articleLiveData: MutableLiveData<List<Article>> = shoppingListViewModel.articleLiveData
    override val categoriesLiveData: MutableLiveData<List<Category>> = shoppingListViewModel.categoriesLiveData
    override val suggestedLiveData: MutableLiveData<List<Article>> = shoppingListViewModel.suggestedLiveData
    override val error: MutableLiveData<String> = MutableLiveData()

    /**
     * Counts pending additions; a click proceeds only when the counter was 0, and the 300 ms timer
     * decrements it.
     */
    private val atomicInteger: AtomicInteger = AtomicInteger()

    /**
     * Holds the current autocomplete request so that onCleared can dispose it.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    private var autocompleteDisposable: Disposable? = null

    /**
     * Publishes the first page of suggestions when suggestedLiveData already has a value.
     */
    init {
        suggestionSubscription()
    }

    /**
     * Returns an empty list until categories are loaded or when there are no results. Each row
     * gets a fresh UUID and is flagged as added when addedLiveData holds an article with the same
     * text, ignoring case. The quoted typed-term entry in "autres" becomes "unknown_product": for
     * the term milk the article is "\"milk\"".
     */
    private fun buildSearchResultList(searchResults: List<AutocompleteResponse>, searchTerm: String): List<SearchItemVO> {
        val result = mutableListOf<SearchItemVO>()
        if (!categoriesLiveData.value.isNullOrEmpty() && searchResults.isNotEmpty()) {
            searchResults.forEach { (category, article) ->
                val isAlreadyInShoppingList = (addedLiveData.value
                        ?.any { article.toLowerCase() == it.article.toLowerCase() } ?: false)

                val id = UUID.randomUUID().toString()
                // Null when no loaded category has this identifier.
                val searchItemCategory = categoriesLiveData.value?.firstOrNull { it.identifier == category }

                result.add(SearchItemArticleVO(id, article, searchItemCategory, isAlreadyInShoppingList, when {
                    article == "\"$searchTerm\"" && category == "autres" -> "unknown_product"
                    else -> "known_product"
                }, "0"))
            }
        }
        return result
    }

    /**
     * Builds a placeholder row, then one "reco" row per article that keeps the article's id and
     * order. It adds an empty row when more filtered suggestions exist than are shown: with 25
     * filtered on page 1, 10 are shown and the row is added, while on page 3 all 25 are shown and
     * it is not.
     */
    fun buildSuggestionList(suggested: List<Article>): List<SearchItemVO> {
        val result = mutableListOf<SearchItemVO>()
        if (!categoriesLiveData.value.isNullOrEmpty() && suggested.isNotEmpty()) {
            result.add(SearchItemPlaceholderVO())
            suggested.forEach {
                it.apply {
                    // Inside firstOrNull, it is the Category and category is the article's own
                    // field.
                    result.add(SearchItemArticleVO(id, article, categoriesLiveData.value?.firstOrNull { category == it.identifier }, false, "reco", order))
                }
            }
            val nom = filteredSuggested
            if (nom != null && suggested.size < nom.size) {
                result.add(SearchItemEmptyVO())
            }
        }
        return result
    }

    /**
     * Completion callback for the shopping list update, which only logs.
     */
    private object LogUpdateAction : Action {
        override fun run() {
            Timber.i("Server list updated")
        }
    }

    /**
     * Ignores rows already added. Otherwise it builds an Article from the row, removing the quotes
     * of the typed-term entry, and appends it to a copy of the list.
     */
    @SuppressLint("CheckResult")
    override fun onSearchItemClicked(item: SearchItemArticleVO, context: Context) {
        if (!item.added) {
            // Add article to shopping list
            val article = Article(item.id ?: UUID.randomUUID().toString(),
                    item.article.replace("\"", ""),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    item.order,
                    item.category?.identifier,
                    false,
                    item.category?.identifier)
            // The copy leaves articleLiveData unchanged until the timer publishes currentList.
            val currentList = (articleLiveData.value?.toMutableList() ?: mutableListOf())
                    .also { it.add(article) }

            Timber.v("current atomic integer value : " + atomicInteger.get())
            // Ignore the click while a previous addition is still pending
            if (atomicInteger.getAndIncrement() > 0) {
                // Undoes this click's own increment so the counter still counts only the pending
                // addition.
                atomicInteger.decrementAndGet()
                return
            }

            // Only reached when item.added is false, so the replacement row is marked as added.
            val updatedItem = SearchItemArticleVO(item.id, item.article, item.category, !item.added, item.origin, item.order)
            // Replaces the first row with the same article text by its added version in the same
            // place; the clamps keep the index within 0..size, so for the last of 5 rows index 4
            // is reinserted at 4.
            val mutableCategories = currentAutoCompleteResults.value?.toMutableList()
            mutableCategories?.apply {
                val index = indexOfFirst { it is SearchItemArticleVO && it.article == item.article }
                if (index != -1) {
                    var positionToInsert = index
                    removeAt(positionToInsert)

                    while (positionToInsert > size) {
                        positionToInsert -= 1
                    }

                    if (positionToInsert < 0) {
                        positionToInsert = 0
                    }

                    add(positionToInsert, updatedItem)
                }
            }

            // Stays null when there were no results to update.
            currentAutoCompleteResults.value = mutableCategories

            // Saves the whole list including the new article without waiting for the result;
            // failures are only logged by ErrorLogger.
            updateShoppingListUseCase.execute(UpdateShoppingListUseCase.UpdateShoppingListParam(currentList, false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LogUpdateAction, ErrorLogger)

            // After 300 ms on the main thread, drops the row, notifies the parent, publishes the
            // new list and releases the counter so the next click is accepted.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // postValue applies later, and the filter removes every row with this
                        // article text.
                        currentAutoCompleteResults.postValue(
                                currentAutoCompleteResults.value?.toMutableList()?.filterNot { it is SearchItemArticleVO && it.article == item.article })
                        shoppingListViewModel.onArticleAdded()
                        articleLiveData.value = currentList
                        atomicInteger.decrementAndGet()
                    }
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error)
        }
    }

    /**
     * The loading flag is set on subscribe and cleared on termination or disposal.
     * AutocompleteMapper prepends the typed term, AutocompleteErrorHandler replaces a failed
     * request, and the rows built from the results are published, with any remaining error shown
     * as a message.
     */
    @SuppressLint("CheckResult")
    override fun getAutocompleteResults(searchTerm: String) {
        // Removing the previous request from the composite disposes it, so a slower older response
        // cannot overwrite newer results.
        autocompleteDisposable?.let { disposable.remove(it) }
        autocompleteDisposable = autocompleteSearchUseCase.execute(AutocompleteSearchUseCase.Param(searchTerm))
                .doOnSubscribe { autoCompleteLoading.value = true }
                .doOnTerminate { autoCompleteLoading.value = false }
                .doOnDispose { autoCompleteLoading.value = false }
                .map(AutocompleteMapper(searchTerm))
                .onErrorReturn(AutocompleteErrorHandler(searchTerm))
                .map { buildSearchResultList(it, searchTerm) }
                .subscribe({
                    currentAutoCompleteResults.value = it
                }, {
                    Timber.e(it)
                    error.value = errorManager.getDefaultErrorMessage(it)
                })
        autocompleteDisposable?.let { disposable.add(it) }

    }

    /**
     * On failure the typed term is still offered as the only row so it can be added; a blank term
     * gives no rows.
     */
    private class AutocompleteErrorHandler(private val searchTerm: String) : Function<Throwable, List<AutocompleteResponse>> {
        override fun apply(error: Throwable): List<AutocompleteResponse> {
            Timber.e(error)
            return when {
                searchTerm.isNotBlank() -> mutableListOf(AutocompleteResponse("autres", "\"$searchTerm\""))
                else -> mutableListOf()
            }
        }
    }

    /**
     * Prepends the quoted term under "autres" unless a result equals it ignoring case: for Milk,
     * the results milk chocolate become "\"Milk\"" then milk chocolate, while milk stays
     * unchanged. A blank term returns an unchanged copy.
     */
    private class AutocompleteMapper(private val searchTerm: String) : Function<List<AutocompleteResponse>, List<AutocompleteResponse>> {
        override fun apply(items: List<AutocompleteResponse>): List<AutocompleteResponse> {
            return items.toMutableList().also {
                if (searchTerm.isNotBlank()) {
                    val lowerCaseArticles: List<String> = items.map { it.article.toLowerCase() }
                    if (!lowerCaseArticles.contains(searchTerm.toLowerCase())) {
                        it.add(0, AutocompleteResponse("autres", "\"$searchTerm\""))
                    }
                }
            }
        }
    }

    /**
     * Shows one more page of up to SUGGESTED_STEP_NB_MAX suggestions.
     */
    override fun loadMoreSuggestions() {
        currentPage += 1.toLong()
        suggestionSubscription()
    }

    /**
     * Does nothing while suggestedLiveData has no value. It keeps suggestions whose exact text is
     * not in articleLiveData, cuts them into chunks of 10 and takes the first currentPage chunks.
     * It then flattens them back in order, builds rows on the io thread and publishes them on the
     * main thread.
     */
    override fun suggestionSubscription() {
        suggestedLiveData.value?.apply {
            val innerList = mutableListOf<Article>()
            forEach {
                if (articleLiveData.value?.firstOrNull { articleLiveData -> articleLiveData.article == it.article } == null) {
                    innerList.add(it)
                }
            }
            filteredSuggested = innerList
            Observable.fromIterable(innerList)
                    .buffer(SUGGESTED_STEP_NB_MAX)
                    .take(currentPage)
                    .flatMap(ArticleFlattener)
                    .toList()
                    .map { this@SearchArticleViewModelImpl.buildSuggestionList(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        currentAutoCompleteResults.value = it
                    }, {
                        Timber.e(it, "error fetching suggested products")
                        error.value = errorManager.getDefaultErrorMessage(it)

                    })
        }
    }

    /**
     * Disposes the autocomplete request held in the composite.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * Turns each chunk back into single articles; since fromIterable emits synchronously, flatMap
     * keeps their order.
     */
    private object ArticleFlattener : Function<List<Article>, Observable<Article>> {
        override fun apply(t: List<Article>): Observable<Article> {
            return Observable.fromIterable(t)
        }
    }
}
