/*
 * Shows the card screen as a single RecyclerView: a card header, then a transactions header or an
 * empty state, then one row per invoice. onViewCreated builds the list, wires up the toolbar, the
 * cancelled-card buttons and the payment buttons, and then subscribes to CardViewModel. Each
 * LiveData update either stores invoices in the shared transactions field or tells the adapter
 * which positions to rebind. Header holders built on HeaderHolderCommon read their values straight
 * from the view model at bind time, while transaction rows get their Invoice by position.
 */
package com.valtavik.fidelite.card.presentation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.view.ViewUtils
import ui.utils.setupAppBar
import androidx.lifecycle.observe
import androidx.lifecycle.LiveDataMaps
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.R
import com.valtavik.fidelite.datetime.DateUtils
import com.valtavik.fidelite.domain.model.Invoice
import com.valtavik.fidelite.payment.model.PaymentBusinessModel
import com.valtavik.fidelite.navigation.goToChangeCardActivity
import com.valtavik.fidelite.navigation.goToLoginActivity
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.ui.tab.CardTab
import kotlinx.android.synthetic.main.fragment_card.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.barcode.setBarcode
import uicore.util.EuroFormatter
import uicore.util.StringsKt
import kotlin.math.abs

abstract class CardFragmentCommon : CardTab() {
    private val handler = Handler()
    protected val viewModel: CardViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()
    private val commonPayment: CommonPayment by inject()
    private val paymentBusinessModel: PaymentBusinessModel by inject()
    /**
     * Shared by every TransactionHolder to format invoice dates.
     */
    val transactionDateFormat = DateUtils.transactionDayFormat()
    /**
     * Null until the first invoices emission. The adapter treats null as having no rows beyond the
     * two headers, while an empty list switches position 1 to the empty state.
     */
    var transactions: List<Invoice>? = null

    /**
     * Called when a transaction row is tapped; by default a tap does nothing unless a subclass
     * overrides this.
     */
    open fun openDetailTicket(invoice: Invoice?) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_card
    }

    // The views are set up in onViewCreated.
    override fun setupViews() {}

    override fun onResume() {
        // Runs on every resume, not only the first, so returning to the screen asks the view model
        // to update again.
        super.onResume()
        viewModel.update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set first so the notify calls from observers registered in
        // observeViewModel reach it instead of being skipped by the safe calls.
        initRecyclerView()
        setupAppBar(card_appbar)
        // The toolbar becomes the support action bar only when the host is an AppCompatActivity,
        // with its title and up arrow hidden.
        if (activity is AppCompatActivity) {
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(card_tool_bar)

            val actionBar = appCompatActivity.supportActionBar
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayHomeAsUpEnabled(false)
        }

        analyticsManager.trackCardScreen()
        observeViewModel()
        view.findViewById<View?>(R.id.cardCancelledLogoutBtn)?.setOnClickListener {
            viewModel.logout()
        }

        view.findViewById<View?>(R.id.cardCancelledRenewCard)?.setOnClickListener {
            viewModel.renewCard()
        }

        view.findViewById<View?>(R.id.cardCancelledChangeCard)?.setOnClickListener {
            goToChangeCardActivity()
        }

        // Payment by bank card: the enrollment slider, or the bank cards once one is added.
        view.findViewById<View?>(R.id.cardPaymentButton)?.setOnClickListener {
            // Reads the current cards value without observing it: a null or empty list opens the
            // slider, and any cards open the bank card list.
            if (paymentBusinessModel.getCards().value.isNullOrEmpty()) commonPayment.showSlider(requireContext())
            else commonPayment.showMyBankCards(requireContext())
        }

        // Pay at checkout: the PIN screen, once the enrolled user has a bank card.
        btnPayDirect.setOnClickListener { startActivity((EnterPinActivity.Companion).createIntent(requireContext())) }
        // Keeps the pay-at-checkout button visible only while the observed card list is non-empty.
        paymentBusinessModel.getCards().observe(viewLifecycleOwner) { ViewUtils.setVisible(btnPayDirect, !it.isNullOrEmpty()) }
    }

    private fun initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(context)
        (rv.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        rv.adapter = Adapter()
        rv.adapter?.notifyDataSetChanged()
    }

    private fun noTransaction(): Boolean {
        // True only for a loaded but empty list. Null (not loaded yet) gives false, so the
        // transactions header stays at position 1.
        return transactions?.size == 0
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.run {
            name.observe(viewLifecycleOwner) {
                // The card header (position 0) reads name and idFidcard directly from the
                // view model when bound.
                rv.adapter?.notifyItemChanged(0)
            }

            idFidcard.observe(viewLifecycleOwner) {
                rv.adapter?.notifyItemChanged(0)
            }

            cagnotte.observe(viewLifecycleOwner) {
                // Both header rows depend on cagnotte, so positions 0 and 1 are rebound together.
                rv.adapter?.notifyItemRangeChanged(0, 2)
            }

            invoices.observe(viewLifecycleOwner) { invoices ->
                transactions = invoices
                rv.adapter?.notifyDataSetChanged()
            }

            loading.observe(viewLifecycleOwner) { isLoading ->
                ViewUtils.setVisible(transactionProgressBar, isLoading)

            }

            // Covers the screen with the cancelled-card view and hides the app bar;
            // cardRenewedLiveData undoes both.
            cardCancelledLiveData.observe(viewLifecycleOwner) { headerText ->
                ViewUtils.setVisible(cardFragmentCardCancelledView, true)
                cardCancelledMainLabel.text =
                    getString(R.string.card_cancelled_main_label, headerText)
                ViewUtils.setVisible(card_appbar, false)

            }

            cardRenewedLiveData.observe(viewLifecycleOwner) {
                ViewUtils.setVisible(cardFragmentCardCancelledView, false)
                ViewUtils.setVisible(card_appbar, true)
            }

            // Only a true value leaves the screen: it opens login and finishes the host activity.
            LiveDataMaps.observeEvents(logoutLiveData, viewLifecycleOwner, { isUserDisconnected ->
                if (isUserDisconnected) {
                    goToLoginActivity(requireContext())
                    activity?.finish()
                }
            })

            // Each event shows its balance, inserted through the card_changed_desc format string,
            // in a cancelable dialog.
            LiveDataMaps.observeEvents(cardChangedLiveData, viewLifecycleOwner, { balance ->
                AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setCancelable(true)
                    .setTitle(R.string.card_created_title)
                    .setMessage(
                        String.format(
                            getString(R.string.card_changed_desc),
                            balance
                        )
                    )
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            })
        }
    }

    companion object {}

    inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int {
            // Two fixed header rows plus one per invoice, e.g. 3 invoices give 5 items, and null
            // transactions give 2.
            return 2 + (transactions?.size ?: 0)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Type 4 falls into else and, because it is only returned for an empty list, yields
            // NoTransactionHolder; type 3 yields TransactionHolder.
            return when (viewType) {
                1 -> CagnotteViewHolder(viewModel, parent)
                2 -> TransactionsHeaderHolder(viewModel, parent)
                else -> {
                    if (noTransaction())
                        NoTransactionHolder(parent)
                    else
                        TransactionHolder(parent)
                }
            }
        }

        // Position 0 is the card header, position 1 the transactions header
        // (or the empty state), the remaining positions are transactions.
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 1
                1 -> {
                    if (noTransaction())
                        4
                    else
                        2
                }

                else -> {
                    3
                }
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Shifts past the two header rows: position 2 binds transactions[0] and position 4
            // binds transactions[2], while the headers get null.
            val order = if (position > 1) transactions?.get(position - 2) else null
            holder.bindTransaction(order)
        }
    }

    abstract class HeaderHolderCommon(
        val viewModel: CardViewModel,
        parent: ViewGroup
    ) : Holder(parent, R.layout.item_card_header) {

        @SuppressLint("SetTextI18n")
        override fun bindTransaction(invoice: Invoice?) {

            CardViewsKt.getTv_name(itemView).text = viewModel.name.value
            CardViewsKt.getFidelity_barcode_text(itemView).text = viewModel.idFidcard.value
            // Draws the barcode when a card number is known and otherwise clears the image, so a
            // recycled header does not keep an earlier barcode.
            viewModel.idFidcard.value?.also { cardNumber ->
                CardViewsKt.getFidelity_barcode_image(itemView).setBarcode(cardNumber)
            } ?: CardViewsKt.getFidelity_barcode_image(itemView)
                .setImageDrawable(null)
        }
    }

    /**
     * Declares no bindTransaction, so a concrete subclass must provide the binding.
     */
    abstract class TransactionsHeaderHolderCommom(
        val viewModel: CardViewModel,
        parent: ViewGroup
    ) : Holder(
        parent,
        R.layout.item_card_header_transactions
    )


    inner class TransactionHolder(parent: ViewGroup) : Holder(parent, R.layout.item_transaction) {
        @SuppressLint("SetTextI18n")
        override fun bindTransaction(invoice: Invoice?) {
            // A null invoice leaves the row as it was inflated.
            invoice ?: return

            itemView.findViewById<TextView>(R.id.tvDate)
                .text = transactionDateFormat.format(invoice.date).capitalize()
            // The store name is lowercased before each word is capitalized; a null store shows as
            // empty text.
            itemView.findViewById<TextView>(R.id.tvStore)
                .text = invoice.store?.toLowerCase()?.let { StringsKt.capitalizeEachWord(it) }.orEmpty()
            itemView.findViewById<TextView>(R.id.tvAmountInvoice)
                .text = EuroFormatter.formatEuro(invoice.invoiceAmount)

            // An exact zero hides the cagnotte group. Otherwise the sign becomes a text prefix,
            // e.g. -3.5 shows as a minus prefix plus formatEuro(3.5).
            val emptyAmount = invoice.savedToCardAmount == 0.0
            if (!emptyAmount) {
                itemView.findViewById<TextView>(R.id.tvAmountCagnotte)
                    .text =
                    if (invoice.savedToCardAmount > 0) "+ " + EuroFormatter.formatEuro(
                        invoice.savedToCardAmount
                    ) else "- " + EuroFormatter.formatEuro(
                        abs(invoice.savedToCardAmount)
                    )
                ViewUtils.showOrGone(itemView.findViewById<androidx.constraintlayout.widget.Group>(R.id.transactionGroupCagnotte),
                    true)
            } else {
                ViewUtils.showOrGone(itemView.findViewById<androidx.constraintlayout.widget.Group>(R.id.transactionGroupCagnotte),
                    false)
            }
            // Each bind replaces the click listener, so a recycled row opens the invoice it now
            // shows.
            itemView.setOnClickListener {
                openDetailTicket(invoice)
            }
        }
    }

    inner class NoTransactionHolder(parent: ViewGroup) : Holder(parent, R.layout.item_no_transaction) {
        /**
         * The empty-state layout is static, so there is nothing to bind.
         */
        override fun bindTransaction(invoice: Invoice?) {

        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself.
     * Subclasses pass their layout and implement bindTransaction, which the adapter calls with
     * null for the header positions.
     */
    abstract class Holder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {
        abstract fun bindTransaction(invoice: Invoice?)
    }
}
