/*
 * Shows a web page with its own toolbar title, both read from intent extras whose keys are string
 * resources. Callers must use the same resources when they build the intent. The injected
 * ArticleWebViewClient reports the selected article to addProductOnShoppingList. The view model's
 * loading and error LiveData drive the progress bar and a long toast.
 */
package com.valtavik.fidelite.presentation.webview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.webview.ArticleWebViewClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a web page (url and title from the intent extras) in a WebView. Product links of the page
 * are added to the shopping list through the view model.
 */
class WebViewActivity : BaseActivity() {
    private val webViewActivityViewModel: WebViewActivityViewModel by viewModel()
    private val articleWebViewClient: ArticleWebViewClient by inject()

    // A web page can be read without a session.
    override fun mustBeConnected(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setupToolbar(findViewById<Toolbar>(R.id.web_view_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title is hidden because the TextView below shows the title from the
        // intent. A missing extra leaves that TextView empty.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        findViewById<TextView>(R.id.web_view_title)?.text =
            intent.getStringExtra(getString(R.string.title_web_view_extra))

        // A null or false value hides the progress bar; only true shows it.
        webViewActivityViewModel.loading.observe(this, Observer { loading ->
            findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (loading == true) View.VISIBLE else View.GONE
        })
        webViewActivityViewModel.error.observe(this, Observer { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })

        // The listener is set before the WebView gets the client and loads the page, so a
        // selection can't arrive before it is in place.
        articleWebViewClient.setArticleSelectedListener { article ->
            webViewActivityViewModel.addProductOnShoppingList(article)
        }
        findViewById<WebView>(R.id.web_view)?.apply {
            // JavaScript is turned on before loadUrl so the page's scripts run on the first load.
            settings.javaScriptEnabled = true
            webViewClient = articleWebViewClient
            // Without a url extra nothing is loaded and the WebView stays blank.
            intent.getStringExtra(getString(R.string.url_web_view_extra))?.let { loadUrl(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like Back.
            android.R.id.home -> {
                // onBackPressed closes the activity unless something else handles back first.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
