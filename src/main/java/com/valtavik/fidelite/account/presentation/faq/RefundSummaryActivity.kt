/*
 * Shows the summary of a receipt refund: the invoice date, store and amounts, the article count
 * and the promotion card, then four conditions the user must accept before going on. The invoice
 * and articles are read once from the view model at creation, while the promo and the feedback
 * contact are observed and rebind the screen on each emission. Continuing asks the view model for
 * a feedback contact, and its arrival opens the contact web page.
 */
package com.valtavik.fidelite.account.presentation.faq

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import com.bumptech.glide.Glide
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.account.presentation.faq.dialog.PromoDialogs
import com.valtavik.fidelite.account.presentation.faq.viewmodel.RefundPromoViewModel
import com.valtavik.fidelite.datetime.DateUtils
import com.valtavik.fidelite.navigation.goToHome
import com.valtavik.fidelite.navigation.goToWebViewActivity
import app.view.ViewUtils
import org.koin.android.ext.android.inject
import java.text.DecimalFormat
import java.util.Locale

/**
 * [AppCompatActivity] où l'on affiche le récapitulatif du remboursement du ticket de caisse
 *
 */
class RefundSummaryActivity : BaseActivity() {
    /**
     * Obtained from Koin rather than a ViewModelProvider, so its lifetime and sharing follow the
     * Koin definition and not this activity.
     */
    private val refundPromoViewModel by inject<RefundPromoViewModel>()
    private val supportUrlProvider by inject<SupportUrlProvider>()

    /**
     * Several labels are built by concatenating numbers with a currency sign or a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_summary)
        setSupportActionBar(findViewById(R.id.receiptToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        // Going home and then finishing every activity of this task with the same affinity leaves
        // no refund screen to come back to with the back key.
        findViewById<TextView>(R.id.refundCloseButton).setOnClickListener {
            goToHome()
            ActivityCompat.finishAffinity(this)
        }
        // Each promo emission rebinds the whole card; the click listener captures that emission's
        // promo, so the dialog always shows the latest one.
        refundPromoViewModel.promo.observe(this) { promo ->
            findViewById<ConstraintLayout>(R.id.discountFrame)
                    .setOnClickListener {
                        PromoDialogs.create(promo).show(supportFragmentManager, "")
                    }
            Glide.with(this)
                    .load(promo?.image)
                    .into(findViewById(R.id.discountImage))
            findViewById<TextView>(R.id.discountTitle).text = promo?.title

            // In euros, DecimalFormat keeps up to two decimals and drops trailing zeros, so 5.0
            // gives 5€ and 2.50 gives 2.5 with the default locale's separator. Any other unit
            // truncates to an integer, so 20.0 with % gives 20%.
            val discoStub = if (promo?.unit == "€") {
                String.format(Locale.FRANCE, "%s%s", DecimalFormat("#.##").format(promo.number), promo.unit)
            } else {
                String.format(Locale.FRANCE, "%d%s", promo?.number?.toInt(), promo?.unit)
            }

            // Only the first character of the unit is superscripted; for "20%" euroPos is 2, so
            // "20" is enlarged 1.5 times, "%" is raised, and both are bold.
            val euroPos = discoStub.indexOf(promo.unit)
            val ssb = SpannableStringBuilder(discoStub)
            ssb.setSpan(SuperscriptSpan(), euroPos, euroPos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(RelativeSizeSpan(1.5f), 0, euroPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, euroPos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.discountReduction).text = ssb
            // A promo with no uses left is greyed out: disabled frame, grey reduction background
            // and title, half-transparent image.
            if (promo?.timesUsable == 0) {
                findViewById<ConstraintLayout>(R.id.discountFrame)
                    .setBackgroundResource(R.drawable.shape_promo_frame_disabled)
                findViewById<FrameLayout>(R.id.discountReductionFrame)
                    .setBackgroundColor(ContextCompat.getColor(this@RefundSummaryActivity, R.color.pinkish_grey))
                findViewById<ImageView>(R.id.discountImage)
                    .alpha = 0.5f
                findViewById<TextView>(R.id.discountTitle)
                    .setTextColor(ContextCompat.getColor(this@RefundSummaryActivity, R.color.pinkish_grey))
            }
        }
        // Read once from the current value, not observed; with no invoice the whole ticket block
        // is hidden.
        refundPromoViewModel.invoice.value?.let {
            val formatter = DateUtils.transactionDayFormat()
            val date = formatter.format(it.date)
            findViewById<TextView>(R.id.balanceTitle).text = date.capitalize()
            // The saving line with its icon appears only for a positive amount saved to the card,
            // printed with two decimals in the default locale, such as 3.50€.
            if (it.savedToCardAmount > 0) {
                if (it.invoiceAmount == 0.0) ViewUtils.setVisible(findViewById<TextView>(R.id.balanceIntegerPart), false)
                findViewById<TextView>(R.id.economyTextView).text= String.format("%.2f", it.savedToCardAmount) + "€"
            } else {
                ViewUtils.setVisible(findViewById<TextView>(R.id.economyTextView), false)
                ViewUtils.setVisible(findViewById<ImageView>(R.id.imageView), false)
            }
            // The subtitle words come from the store name, or from libBareme when audit is empty;
            // a null store leaves the subtitle blank.
            var listAudit: List<String>? = it.store?.split(" ")
            if (it.audit.isEmpty()) {
                listAudit = it.libBareme.split(" ")
            }
            var ouput = StringBuilder()
            // Words longer than one character are turned to title case, so "GRAND MARCHE" becomes
            // "Grand Marche ", each word followed by a space; one-letter words stay as they are.
            listAudit?.map {
                if (it.length > 1) {
                    val spannableString = it.substring(0, 1)
                            .toUpperCase() + it.substring(1).toLowerCase()
                    spannableString
                } else {
                    it
                }
            }
                    ?.forEach { word ->
                        ouput.append("$word ")
                    }
            findViewById<TextView>(R.id.balanceSubtitle).text = ouput.toString()
            // This sets the amount's visibility in both cases, so the paid amount shows only when
            // it is positive.
            if (it.invoiceAmount > 0.0) {
                findViewById<TextView>(R.id.balanceIntegerPart).visibility = View.VISIBLE
                findViewById<TextView>(R.id.balanceIntegerPart).text =
                    String.format("%.2f", it.invoiceAmount) + "€"
            } else {
                findViewById<TextView>(R.id.balanceIntegerPart).visibility = View.GONE
            }
            // Tapping the ticket closes this screen and returns to the previous one.
            findViewById<LinearLayout>(R.id.ticketContainer).setOnClickListener { this.finish() }
        } ?: run {
            ViewUtils.setVisible(findViewById<LinearLayout>(R.id.ticketContainer), false)
        }

        // Fewer than two articles, including zero, use the singular string; the count is prefixed
        // directly to the string.
        refundPromoViewModel.articles.value?.let {
            findViewById<TextView>(R.id.balanceDoubleSubtitle).text =
                    it.size.toString() + getString(if (it.size < 2) R.string.single_article else R.string.mutiples_articles)
        }
        // Each container toggles its own checkbox, then the continue button is enabled only when
        // all four checkboxes are checked, whichever one changed.
        findViewById<LinearLayout>(R.id.condition1Container).setOnClickListener {
            findViewById<CheckBox>(R.id.condition1Checkbox).isChecked=!findViewById<CheckBox>(R.id.condition1Checkbox).isChecked
            findViewById<Button>(R.id.continueToFeedback).isEnabled =
                    findViewById<CheckBox>(R.id.condition1Checkbox).isChecked && findViewById<CheckBox>(
                R.id.condition2Checkbox
            ).isChecked && findViewById<CheckBox>(
                R.id.condition3Checkbox
            ).isChecked && findViewById<CheckBox>(R.id.condition4Checkbox).isChecked
        }
        // Same toggle and all-four check as the first condition, for the second checkbox.
        findViewById<LinearLayout>(R.id.condition2Container).setOnClickListener {
            findViewById<CheckBox>(R.id.condition2Checkbox).isChecked=!findViewById<CheckBox>(R.id.condition2Checkbox).isChecked
            findViewById<Button>(R.id.continueToFeedback).isEnabled =
                    findViewById<CheckBox>(R.id.condition1Checkbox).isChecked && findViewById<CheckBox>(
                R.id.condition2Checkbox
            ).isChecked && findViewById<CheckBox>(
                R.id.condition3Checkbox
            ).isChecked && findViewById<CheckBox>(R.id.condition4Checkbox).isChecked
        }
        // Same toggle and all-four check, for the third checkbox.
        findViewById<LinearLayout>(R.id.condition3Container).setOnClickListener {
            findViewById<CheckBox>(R.id.condition3Checkbox).isChecked=!findViewById<CheckBox>(R.id.condition3Checkbox).isChecked
            findViewById<Button>(R.id.continueToFeedback).isEnabled =
                    findViewById<CheckBox>(R.id.condition1Checkbox).isChecked && findViewById<CheckBox>(
                R.id.condition2Checkbox
            ).isChecked && findViewById<CheckBox>(
                R.id.condition3Checkbox
            ).isChecked && findViewById<CheckBox>(R.id.condition4Checkbox).isChecked
        }
        // Same toggle and all-four check, for the fourth checkbox.
        findViewById<LinearLayout>(R.id.condition4Container).setOnClickListener {
            findViewById<CheckBox>(R.id.condition4Checkbox).isChecked=!findViewById<CheckBox>(R.id.condition4Checkbox).isChecked
            findViewById<Button>(R.id.continueToFeedback).isEnabled =
                    findViewById<CheckBox>(R.id.condition1Checkbox).isChecked && findViewById<CheckBox>(
                R.id.condition2Checkbox
            ).isChecked && findViewById<CheckBox>(
                R.id.condition3Checkbox
            ).isChecked && findViewById<CheckBox>(R.id.condition4Checkbox).isChecked
        }
        // Once the four conditions are accepted, the request goes on in the feedback (contact)
        // page, built from the user and the favourite store.
        findViewById<Button>(R.id.continueToFeedback).setOnClickListener { refundPromoViewModel.loadFeedbackContact() }
        // The contact pair's first and second values are passed, in that order, to build the
        // support contact URL.
        refundPromoViewModel.feedbackContact.observe(this) { contact ->
            // The view model is shared by the refund requests: a contact is used once.
            if (contact == null) return@observe
            // Clearing the value before navigating keeps LiveData from redelivering the same pair
            // when observation resumes, which would reopen the web page.
            refundPromoViewModel.feedbackContact.value = null
            goToWebViewActivity(this, supportUrlProvider.buildContactUrl(this, contact.first, contact.second), getString(R.string.settings_contact_us))
        }
    }

    /**
     * The toolbar's up arrow acts as a back press, so it returns to the previous screen instead of
     * going home.
     */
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
