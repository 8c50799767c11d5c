/*
 * Builds the article list from RefundPromoViewModel.ticketArticles and keeps the continue button
 * in step with the user's choice. Each non-null article list creates a new RefundArticleAdapter
 * and rebinds the check-all and continue listeners to it, so they act on the current adapter. The
 * adapter reports through its lambda whether any article is checked, and check-all switches to
 * whole-ticket mode. Continue stores the composed list in the shared view model's articles and
 * opens the summary.
 */
package com.valtavik.fidelite.account.presentation.faq

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.account.presentation.faq.adapter.RefundArticleAdapter
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel
import com.valtavik.fidelite.domain.manager.ErrorManager
import org.koin.android.ext.android.inject

/**
 * Third step of a refund request: the articles of the chosen ticket that the promo concerned,
 * one by one or the whole ticket. The summary comes next.
 */
class RefundChooseArticlesActivity : BaseActivity() {
    /**
     * Koin supplies the RefundPromoViewModel shared with the other refund steps, which carries the
     * chosen promo and ticket into this screen.
     */
    private val refundPromoViewModel by inject<RefundPromoViewModel>()
    private val errorManager by inject<ErrorManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_choose_articles)
        setupToolbar(findViewById<Toolbar>(R.id.receiptToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val continueButton = findViewById<View>(R.id.refundArticlesContinue)
        val checkAll = findViewById<CheckBox>(R.id.itemRefundCheckAll)
        val articles = findViewById<RecyclerView>(R.id.receiptIngredientsRecyclerView)
        articles.layoutManager = LinearLayoutManager(this)
        refundPromoViewModel.ticketArticles.observe(this, Observer { ticketArticles ->
            if (ticketArticles == null) return@Observer
            // lateinit lets the lambda given to the constructor refer to the adapter it belongs
            // to.
            lateinit var adapter: RefundArticleAdapter
            adapter = RefundArticleAdapter(ticketArticles) { anyChecked ->
                // Unchecking an article leaves the whole ticket: the articles are chosen one by one.
                if (checkAll.isChecked && !anyChecked) {
                    checkAll.isChecked = false
                    adapter.isAllChecked = false
                    // The refresh is posted, so it runs after the current callback returns instead
                    // of while the adapter is still handling the change.
                    articles.post { adapter.notifyDataSetChanged() }
                }
                // With check-all off, checking one article gives anyChecked true and enables
                // continue; unchecking it again disables continue.
                continueButton.isEnabled = anyChecked || checkAll.isChecked
            }
            articles.adapter = adapter
            checkAll.setOnClickListener {
                if (checkAll.isChecked) {
                    // The whole ticket starts with no article stored, so unchecking any article
                    // then reports none left and leaves the whole ticket.
                    adapter.setAllItemsUnchecked()
                    adapter.isAllChecked = true
                    adapter.notifyDataSetChanged()
                } else {
                    // Leaving whole-ticket mode clears every article, so continue is disabled
                    // below until an article is checked again.
                    adapter.setAllItemsUnchecked()
                }
                continueButton.isEnabled = checkAll.isChecked
            }
            continueButton.setOnClickListener {
                // composeArticlesList receives the check-all state, so the stored list follows
                // either whole-ticket mode or the articles checked one by one.
                refundPromoViewModel.articles.value = adapter.composeArticlesList(checkAll.isChecked)
                startActivity(Intent(this, RefundSummaryActivity::class.java))
            }
        })
        // LiveData delivers nothing before the activity is started, so this runs before any
        // adapter exists and the button starts disabled.
        continueButton.isEnabled = false
        refundPromoViewModel.loading.observe(this, Observer {
            ViewUtils.setVisible(findViewById<View>(R.id.receiptProgressBar), it == true)
        })
        refundPromoViewModel.error.observe(this, Observer {
            Toast.makeText(this, errorManager.getErrorMessage(it), Toast.LENGTH_LONG).show()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
