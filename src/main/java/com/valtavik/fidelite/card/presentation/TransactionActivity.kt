/*
 * Shows one receipt as a ticket-like list and lets the user share it as a JPEG image. The Invoice
 * in the intent extra goes to the view model at creation, and each receipt the view model later
 * emits is stored in the transaction field before the adapter is refreshed. The adapter's row
 * lambdas read that shared field when bound, so every row shows the latest receipt, or empty
 * values before one arrives. Sharing checks the storage permission first; if it is missing, the
 * request goes out with code 1, and onRequestPermissionsResult resumes the same share path once it
 * is granted.
 */
package com.valtavik.fidelite.card.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.observe
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.model.Invoice
import com.valtavik.fidelite.domain.model.ReceiptBusiness
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.v.items.ArrayItem
import com.valtavik.fidelite.v.items.AnswerAdapter
import com.valtavik.fidelite.v.items.UniqueItem
import kotlinx.android.synthetic.main.card_activity_detail_ticket.*
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uicore.util.EuroFormatter
import uicore.util.StringsKt
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Displays details of a transaction
 */
class TransactionActivity : BaseActivity() {

    companion object {
        /**
         * Builds the intent this activity reads. The invoice is stored under "EXTRA_INVOICE", the
         * key that onCreate and the header row both cast back with a non-null as Invoice, so
         * callers are expected to pass a real invoice.
         */
        fun createIntent(context: Context, invoice: Invoice?): Intent {
            val intent = Intent(context, TransactionActivity::class.java)
            intent.putExtra("EXTRA_INVOICE", invoice)
            return intent
        }
    }

    /**
     * Supplies the loading, error and receipt streams observed in onCreate. It is fed the invoice
     * before any of them are observed.
     */
    val viewModel by viewModel<InvoiceViewModel>()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Holds the latest receipt emitted by the view model. It stays null until the first emission
     * and is read by every row binder in the adapter below.
     */
    private var transaction: ReceiptBusiness? = null

    private val transactionDelegate = TransactionDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.update(intent.getSerializableExtra("EXTRA_INVOICE") as Invoice)
        setContentView(R.layout.card_activity_detail_ticket)

        findViewById<View>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Shows the progress bar only while loading is true, and uses GONE so the bar takes no
        // space otherwise.
        viewModel.loading.observe(this) {
            progress_bar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Shows each error event as a snackbar; a duration of 0 is the value of
        // Snackbar.LENGTH_LONG.
        LiveDataMaps.observeEvents(viewModel.error, this) {
            Snackbar.make(findViewById<View>(android.R.id.content), it, 0).show()
        }

        // The adapter property is initialised during construction, so it is already built here
        // even though it is declared lower in the class.
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

        // Stores the receipt before refreshing so the rebound rows read the new value. The scroll
        // view is made visible only once a receipt has arrived.
        viewModel.receipt.observe(this) { receipt ->
            transaction = receipt
            scrollView.visibility = View.VISIBLE
            adapter.refresh()
        }

        // Share button visibility is decided once, at creation, by the delegate.
        ViewUtils.showOrInvisible(btnShare, transactionDelegate.displayShareButton)

        btnShare.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                shareTicketWithPermission()
            } else {
                // Request code 1 is the value onRequestPermissionsResult matches to resume
                // sharing.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }


        /**
         * analytics
         */
        analyticsManager.trackTransactionDetail()
    }

    /**
     * Makes the toolbar home item behave like the back button and passes every other item to the
     * default handling.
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

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 1 is handled. A denial, or an empty result array, does nothing, so the user
        // has to tap share again.
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareTicketWithPermission()
                }
            }
        }
    }

    /**
     * Draws the view as currently laid out, at its own width and height, onto a white-filled
     * bitmap. It then writes that bitmap to a file and offers it through a share chooser.
     */
    private fun shareTicketWithPermission() {
        val width = rv.width
        val height = rv.height

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        rv.draw(canvas)
        // The filename is fixed, so each share overwrites the previous ticket.jpg.
        val filename: File = File(Environment.getExternalStorageDirectory(), "ticket.jpg")
        try {
            val stream: OutputStream = FileOutputStream(filename)
            // Uses quality 90 out of 100. JPEG has no alpha channel, which is why the canvas was
            // filled with white before drawing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.close()
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                // Shares the file as a content URI from the FileProvider registered under
                // PROVIDER_AUTHORITY rather than as a raw path. If getUriForFile throws, the catch
                // below handles it.
                putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        this@TransactionActivity,
                        getString(R.string.PROVIDER_AUTHORITY), filename
                    )
                )
            }
            startActivity(Intent.createChooser(shareIntent, "Partager via"))
        } catch (e: Exception) {
            Timber.e(e)
            Snackbar.make(findViewById<View>(android.R.id.content), "Impossible de partager le ticket", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Fills the euros_symbole format string with the amount. A null amount returns null, which
     * leaves the TextView empty.
     */
    private fun formatAmount(amount: Double?): String? {
        return amount?.let { getString(R.string.euros_symbole).format(it) }
    }

    /**
     * Decides whether advantage groups are shown: null and exactly 0.0 both mean nothing to show,
     * while negative values are still shown.
     */
    private fun notNullOrZero(nb: Double?): Boolean {
        return nb != null && nb != 0.0
    }

    /**
     * Rows appear in display order. Each UniqueItem is one row, and each ArrayItem adds one row
     * per element returned by its first lambda, with the second lambda binding that element. Lists
     * fall back to empty while no receipt is loaded, so those sections render no rows.
     */
    private val adapter = AnswerAdapter(
        mutableListOf(
            /* HEADER */
            UniqueItem(R.layout.card_item_header_ticket_total) {
                findViewById<TextView?>(R.id.tvHeaderTotal)?.text =
                    transaction?.mPaidAmount

                findViewById<TextView?>(R.id.tvDiscounts)?.apply {
                    text =
                        "- ${EuroFormatter.formatEuro(transaction?.mTotalDiscount ?: 0.00)}"
                }

                // Reads savedToCardAmount from the intent's invoice rather than from the receipt,
                // so it is available before loading finishes. For example, -3.5 shows "- "
                // followed by formatEuro(3.5), while 2.0 or 0 shows "+ " followed by the formatted
                // amount.
                val amount = (intent.getSerializableExtra("EXTRA_INVOICE") as Invoice).savedToCardAmount
                findViewById<TextView?>(R.id.tvSavings)?.apply {
                    // A cagnotte spent on the ticket shows as a minus, as in the transactions list.
                    text = if (amount < 0) "- ${EuroFormatter.formatEuro(kotlin.math.abs(amount))}"
                        else "+ ${EuroFormatter.formatEuro(amount)}"
                }
            },
            UniqueItem(R.layout.card_item_torn_top) {
                // Notifies the delegate each time the torn-top row is bound.
                transactionDelegate.onTornTopBound()
            },
            UniqueItem(R.layout.card_item_header_ticket_store) {
                findViewById<TextView?>(R.id.tvCity)?.apply {
                    // Lowercases the store name before passing it to capitalizeEachWord; a null
                    // name leaves the text empty.
                    text = transaction?.mStoreName?.toLowerCase()
                        ?.let { StringsKt.capitalizeEachWord(it) }
                }
                val date = transaction?.mDate ?: ""
                findViewById<TextView?>(R.id.tvDate)?.apply {
                    text = date
                }
                findViewById<TextView?>(R.id.tvTime)?.apply {
                    // The " - " prefix stays even when the time is null.
                    text = " - ${transaction?.mTime ?: ""}"
                }
                findViewById<View?>(R.id.storeTitleTv)?.apply {
                    ViewUtils.showOrInvisible(this, transactionDelegate.hasExtraSpaceInHeader)
                }
            },

            /* PRODUCTS LIST */
            ArrayItem(R.layout.card_item_product,
                { transaction?.mIngredientViewModels ?: emptyList() },
                { product ->
                    val textRed = findViewById<TextView>(R.id.tvRedPrice)
                    val textBlack = findViewById<TextView>(R.id.tvBasePrice)
                    val collectorIcon = findViewById<View>(R.id.ivCagnotte)

                    // put red and black price in a single TextView
                    val rightValue = product.saving?.let { "+ $it" }
                    var value: CharSequence? = rightValue
                    if (rightValue != null && product.priceNet != null) {
                        value = "$rightValue | ${product.priceNet}"
                        // indexOf finds the first bar, which is the separator unless the saving
                        // text itself contains one.
                        val index = value.indexOf("|")
                        val spannable: Spannable = SpannableStringBuilder(value)
                        if (index >= 0) {
                            val color = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.greyish_brown
                                )
                            )
                            spannable.setSpan(
                                color,
                                index,
                                index + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        value = spannable
                    } else if (rightValue == null) {
                        value = product.priceNet
                    }
                    // hide textRed if null
                    textRed?.apply {
                        text = value
                    }
                    ViewUtils.showOrGone(textRed, value != null)

                    // format and hide strike in textBlack
                    textBlack?.apply {
                        text = product.totalPrice
                    }
                    // Strikes through the total price whenever a net price exists. Otherwise the
                    // flag is explicitly cleared so that rebinding never leaves a stale strike
                    // from another product.
                    textBlack.paintFlags = if (product.priceNet != null)
                        textBlack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    else textBlack.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                    // Shows the cagnotte icon only for products that carry a saving.
                    ViewUtils.showOrGone(collectorIcon, product.saving != null)

                    findViewById<TextView?>(R.id.tvName)
                        ?.apply { text = product.name }
                    findViewById<TextView?>(R.id.tvQuantity)
                        ?.apply { text = product.quantity }
                }),

            /* TOTAL AND VAT LIST */
            UniqueItem(R.layout.card_item_ticket_totaux1) {
                findViewById<TextView?>(R.id.tvTotalBeforeAdvantages)
                    ?.apply {
                        text = transaction?.mAmountWithoutDiscount
                    }
                findViewById<TextView?>(R.id.tvProductsAdvantages)
                    ?.apply {
                        // Shows reductions as a negative amount; the group below hides this line
                        // when the value is null or zero.
                        text = transaction?.mReductions?.run { "- ${EuroFormatter.formatEuro(this)}" }
                    }

                findViewById<Group?>(R.id.groupProductsAdvantages)
                    ?.apply {
                        ViewUtils.showOrGone(this, notNullOrZero(transaction?.mReductions))
                    }
            },
            ArrayItem(
                R.layout.card_item_ticket_reduction,
                { transaction?.mReductionLists ?: emptyList() },
                { reduction ->
                    findViewById<TextView?>(R.id.labelReduction)
                        ?.apply {
                            text = reduction.advantageName
                        }
                    findViewById<TextView?>(R.id.tvReduction)
                        ?.apply {
                            text = formatAmount(reduction.lineAmount)
                        }
                }),
            UniqueItem(R.layout.card_item_ticket_totaux2) {
                findViewById<TextView?>(R.id.tvTotalAdvantages)
                    ?.apply {
                        // Same rule for the total discount: it shows as a minus and its group is
                        // hidden when the value is null or 0.0.
                        text = transaction?.mTotalDiscount?.run { "- ${EuroFormatter.formatEuro(this)}" }
                    }
                findViewById<TextView?>(R.id.tvTotal)
                    ?.apply { text = transaction?.mPaidAmount }

                findViewById<Group?>(R.id.groupAdvantages)
                    ?.apply {
                        ViewUtils.showOrGone(this, notNullOrZero(transaction?.mTotalDiscount))
                    }
            },
            ArrayItem(
                R.layout.card_item_ticket_tva,
                { transaction?.mTvaViewModels ?: emptyList() },
                { tva ->
                    val label = findViewById<TextView>(R.id.label)
                    // Formats the rate to two decimals with the default locale, so a rate of 5.5
                    // shows as "TVA 5.50%" where the locale uses a dot.
                    label.text = "${"TVA %.2f".format(tva.rate)}%"

                    findViewById<TextView>(R.id.tvValue).text = formatAmount(tva.amount)
                }),

            /* TORN BOTTOM */
            UniqueItem(R.layout.card_item_torn_bottom),

            /* PAYMENTS LIST */
            UniqueItem(R.layout.card_item_ticket_paiements_header),
            ArrayItem(
                R.layout.card_item_ticket_paiement,
                { transaction?.mPaymentModes ?: emptyList() },
                { paiement ->
                    findViewById<TextView>(R.id.tvPaiementMethod).text = paiement.description
                    // A null payment value yields a null text through formatAmount.
                    findViewById<TextView>(R.id.tvPaiementAmount).text = formatAmount(paiement.value)
                }),

            /* ACCORDED ADVANTAGES LIST */
            UniqueItem(
                R.layout.card_item_ticket_accorded_advantages_header,
                { !(transaction?.mAccordedAdvantageViewModels?.isEmpty() ?: false) }),
            ArrayItem(
                R.layout.card_item_ticket_accorded_advantage,
                { transaction?.mAccordedAdvantageViewModels ?: emptyList() },
                { accordedAdvantage ->
                    findViewById<TextView>(R.id.tvAccordedAdvantageLabel).text = accordedAdvantage.title
                    // Shows each accorded advantage's title and its value text side by side.
                    findViewById<TextView>(R.id.tvAccordedAdvantageAmount).text = accordedAdvantage.mTitleValue
                }),

            /* FOOTER */
            UniqueItem(R.layout.card_item_ticket_footer) {
                // Copies the footer identifiers as given; null fields leave the views empty.
                findViewById<TextView>(R.id.tvStore).text = transaction?.mStoreCode
                findViewById<TextView>(R.id.tvOperateur).text = transaction?.mOperator
                findViewById<TextView>(R.id.tvTicket).text = transaction?.mReceipt
                findViewById<TextView>(R.id.tvCaisse).text = transaction?.mCheckout
            }
        )
    )
}
