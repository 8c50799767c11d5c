package com.valtavik.fidelite.shopping.presentation.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.fidelite.data.model.response.Category
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO

/**
 * The article search screen's view model: the rows shown (autocomplete results or suggestions),
 * the loading and error states, and the actions of the screen.
 */
abstract class SearchArticleViewModel : ViewModel() {
    abstract var currentAutoCompleteResults: MutableLiveData<List<SearchItem>>
    abstract val autoCompleteLoading: MutableLiveData<Boolean>
    abstract val loading: MutableLiveData<Boolean>
    abstract val addedLiveData: MutableLiveData<List<Article>>
    abstract val articleLiveData: MutableLiveData<List<Article>>
    abstract val categoriesLiveData: MutableLiveData<List<Category>>
    abstract val suggestedLiveData: MutableLiveData<List<Article>>
    abstract val error: MutableLiveData<String>

    /** Adds the article of the tapped row to the shopping list. */
    abstract fun onSearchItemClicked(item: SearchItemArticleVO, context: Context)

    /** Lists the autocomplete results for the typed term. */
    abstract fun getAutocompleteResults(searchTerm: String)

    /** Shows ten more suggestions. */
    abstract fun loadMoreSuggestions()

    /** Lists the suggestions that are not on the shopping list yet. */
    abstract fun suggestionSubscription()
}
