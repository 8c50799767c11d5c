/*
 * Search screen where the user finds articles to add. Each typed term goes to the view model,
 * which returns results, errors and loading flags through LiveData that onCreate observes.
 * Clicking an item is logged to analytics first and then passed to the view model. The adapter can
 * also ask the view model for more suggestions. LiveData only delivers to these observers while
 * the activity is active.
 */
package com.valtavik.fidelite.shopping.presentation.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem as SearchItemVO
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_search_article.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicInteger

class SearchArticleActivity : BaseActivity() {
    private val searchArticleViewModel: SearchArticleViewModel by viewModel()

    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Counts autocomplete loads that are still pending. setSearchLoader raises it on true, lowers
     * it on false and resets it to zero if it goes below zero.
     */
    private val searchCounter = AtomicInteger()

    /**
     * Copy of the view model's article list taken when the screen is created. It is an empty list
     * if the LiveData has no value yet.
     */
    private var added: List<Article>? = null

    /**
     * Built on first use, which happens in onCreate when the adapter is attached to the list.
     */
    private val adapter by lazy {
        // The click is tracked according to its origin. An unlisted origin tracks nothing but
        // still adds the article. The second callback shows more suggestions.
        SearchArticleAdapter(this, { searchItemArticleVO ->
            when (searchItemArticleVO.origin) {
                "reco" -> analyticsManager.trackRecoClick()
                "known_product" -> analyticsManager.trackKnownProductClick()
                "unknown_product" -> analyticsManager.trackUnknownProductClick()
            }

            searchArticleViewModel.onSearchItemClicked(searchItemArticleVO, this)
        }, { searchArticleViewModel.loadMoreSuggestions() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_article)

        added = searchArticleViewModel.articleLiveData.value ?: emptyList()

        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.adapter = adapter

        searchFilterEt.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // A null editable is sent as an empty string, so the search term is never null.
                searchArticleViewModel.getAutocompleteResults(editable?.toString() ?: "")
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    // The clear icon shows only while the field has text. A null sequence leaves
                    // the icon as it is.
                    searchFieldClearIv.visibility = if (charSequence.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })

        searchFieldClearIv.setOnClickListener {
            // Setting empty text also fires afterTextChanged, so the empty results are sent before
            // the suggestions are listed again.
            searchFilterEt.setText("")
            searchArticleViewModel.suggestionSubscription()
        }

        closeSearchButton.setOnClickListener { finish() }
        // The lambda's last expression is the Boolean from hideSoftInputFromWindow. That value
        // becomes the listener's return value and decides whether the touch is consumed.
        rootLayout.setOnTouchListener { view, _ ->
                searchFilterEt.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
        }
        search_article_marmitton_tv.text =
            (HtmlTextFormatter.Companion).fromHtml(getString(R.string.shopping_list_empty_marmitton_text))

        searchArticleViewModel.currentAutoCompleteResults.observe(this) { setData(it) }
        searchArticleViewModel.error.observe(this) { showError(it) }
        searchArticleViewModel.loading.observe(this) { showProgress(it) }
        searchArticleViewModel.autoCompleteLoading.observe(this) { setSearchLoader(it) }

        // Clearing focus and closing the keyboard here makes the screen open without the keyboard
        // raised.
        searchFilterEt.clearFocus()
        ViewUtils.closeKeyboard(searchFilterEt)
        analyticsManager.trackSearchArticleScreen()
    }

    private fun setData(data: List<SearchItemVO>) {
        adapter.data = data
    }

    private fun setSearchLoader(isLoading: Boolean) {
        // For true, true, false the count goes 1, 2, 1. A false that arrives at zero gives -1,
        // which is reset to 0, so the count never stays negative.
        val value = searchCounter.addAndGet(if (isLoading) 1 else -1)

        if (value < 0) {
            searchCounter.set(0)
        }
    }

    private fun showError(message: String) {
        // Errors appear as a short snackbar anchored to the root layout.
        Snackbar.make(rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showProgress(show: Boolean) {
        // post queues the change on the view's message queue, so it runs on the UI thread even if
        // the flag arrives from elsewhere.
        progressBar.post {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
