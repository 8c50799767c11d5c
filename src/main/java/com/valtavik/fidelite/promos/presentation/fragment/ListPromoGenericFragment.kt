/*
 * Shows a scrollable list of promotions, gifts and quizzes in one of two modes, picked by the
 * "mode_brd" argument, and turns each item click into a dialog or a view-model request.
 * onViewCreated builds the adapter with its click callbacks, attaches it to the recycler view with
 * spacing, logs a list-view event and only then registers the LiveData observers, because every
 * observer writes into genericAdapter. In the default mode the observers feed copied promos, gift
 * activations, errors, quiz answers and BRD conflicts into the adapter or into dialogs. In BRD
 * mode they feed BRD promos and opt-in changes instead. The brdPopUpShown flag on the view model
 * and the local quizCompleted flag keep result dialogs from stacking.
 */
package com.valtavik.fidelite.promos.presentation.fragment

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveDataMaps
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.base.BaseFragment
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel
import com.valtavik.fidelite.domain.model.StoreFragmentModel
import com.valtavik.fidelite.navigation.goToHelpActivity
import com.valtavik.fidelite.navigation.goToNotificationActivity
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.promos.R
import com.valtavik.fidelite.promos.adapter.GenericPromoAdapter
import com.valtavik.fidelite.promos.decoration.ItemSpacingDecoration
import com.valtavik.fidelite.promos.dialog.GiftDialog
import com.valtavik.fidelite.promos.dialog.brd.BrdDiscountDialog
import com.valtavik.fidelite.promos.monthlychallenge.MonthlyChallengeZoomDialog
import com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog
import com.valtavik.fidelite.promos.presentation.viewmodel.ListFragmentViewModel
import com.valtavik.fidelite.promos.presentation.viewmodel.PromoException
import com.valtavik.fidelite.notification.NotificationViewModel
import com.valtavik.fidelite.v.items.DimensionConverter
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import org.koin.android.ext.android.inject
import java.text.DecimalFormat
import java.util.Locale

class ListPromoGenericFragment : BaseFragment() {

    /**
     * Source of every promo LiveData observed in initObservers and target of every clip, quiz,
     * gift and opt-in request made from this screen.
     */
    private val listFragmentViewModel by inject<ListFragmentViewModel>()
    private val notificationViewModel by inject<NotificationViewModel>()
    private val analyticsManager by inject<AnalyticsManager>()

    /**
     * Read from the arguments in onCreate and false when absent; it decides which observer set
     * initObservers registers and whether updateAdapter does anything.
     */
    private var modeBrd = false

    /**
     * Created in initAdapter from onViewCreated; observers and dialog buttons use it directly, and
     * only updateAdapter checks isInitialized first.
     */
    private lateinit var genericAdapter: GenericPromoAdapter

    /**
     * True from the moment the success dialog is shown until its button is pressed; meanwhile
     * incoming quiz answers are cleared without opening another result dialog.
     */
    private var quizCompleted = false



    /**
     * Shows a non-cancelable success dialog and, in the same step, asks the view model to reload
     * the generic promos; nothing happens when the fragment has no context.
     */
    private fun showDialogQuizOK() {
        context?.also {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_popup_answer_ok)
            val okButton = dialog.findViewById<Button>(R.id.quizz_super_btn)
            okButton.setOnClickListener {
                quizCompleted = false
                dialog.dismiss()
            }
            quizCompleted = true
            dialog.show()
            listFragmentViewModel.loadGenericPromos(true)
        }
    }

    /**
     * Failure dialog; its button redraws every row through notifyDataSetChanged and leaves
     * quizCompleted untouched, so later answers still open dialogs.
     */
    private fun showDialogQuizKO() {
        context?.also {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_popup_answer_ko)
            val okButton = dialog.findViewById<Button>(R.id.quizz_ok_btn)
            okButton.setOnClickListener {
                dialog.dismiss()
                genericAdapter.notifyDataSetChanged()
            }
            dialog.show()
        }
    }

    /**
     * Reached only from the error observer when the error is a PromoException.
     */
    private fun showSoldOutToast() {
        Toast.makeText(context, R.string.sold_out, Toast.LENGTH_LONG).show()
    }

    /**
     * Asks the user whether to replace an already active BRD; the message and the cancel button
     * are wired only when the model is a PromoVPViewModel, and the validate button acts only for
     * that type too.
     */
    private fun showDeactivateOldBrdDialog(promoVPViewModel: GenericPromoVPViewModel, promoId: String) {
        activity?.also {

            val builder = AlertDialog.Builder(it, R.style.Theme_AppCompat_Light_Dialog_Alert)
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_desactivate_old_brd, null)
            builder.setView(view)
            val alertDialog = builder.create()

            if (promoVPViewModel is PromoVPViewModel) {
                // Euro amounts keep up to two decimals, other units are truncated to an integer:
                // number 30.9 with unit "%" gives "30%", while 2.5 with "€" gives "2.5€" or "2,5€"
                // depending on the device locale, since this DecimalFormat is built without one.
                val unit = if (promoVPViewModel.unit == "€") {
                    String.format(Locale.FRANCE, "%s%s",
                        DecimalFormat("#.##").format(promoVPViewModel.number).toString(),
                        promoVPViewModel.unit)
                } else {
                    String.format(Locale.FRANCE, "%d%s",
                        promoVPViewModel.number.toInt(),
                        promoVPViewModel.unit)
                }

                // Index is where the unit starts. For "30%" it is 2, so the superscript covers
                // 2..3, the 1.5x size covers the digits 0..2 and bold covers 0..3.
                val index = unit.indexOf(promoVPViewModel.unit)
                val spannableString = SpannableStringBuilder(unit)
                spannableString.setSpan(SuperscriptSpan(), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(RelativeSizeSpan(1.5f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, index + 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The amount and the title are inserted into the string resource, and the result
                // is parsed as HTML before it is shown.
                val head = it.getString(R.string.one_bdr_dialog_mesage, spannableString.toString() + " " + promoVPViewModel.title)


                view.findViewById<TextView>(R.id.message)?.let {
                    it.text = HtmlTextFormatter.fromHtml(head)
                }

                view.findViewById<Button>(R.id.cancel)?.let {
                    it.setOnClickListener {
                        // Cancelling marks this promo as the adapter's target and clears the popup
                        // flag, so a later conflict can open the dialog again.
                        genericAdapter.setTargetId(promoId)
                        listFragmentViewModel.setBrdPopUpShown(false)
                        alertDialog.dismiss()
                    }
                }
            }

            view.findViewById<Button>(R.id.validateButton).let {
                it.setOnClickListener {
                    if (promoVPViewModel is PromoVPViewModel) {
                        // Passes both the model id and the promoId from the conflict pair to the
                        // view model, then clears the popup flag and closes the dialog.
                        listFragmentViewModel.forceClipBrd(promoVPViewModel.id, promoId)
                        listFragmentViewModel.setBrdPopUpShown(false)
                        alertDialog.dismiss()
                    }
                }
            }

            // Set before showing. Both observers of alreadyHaveOneBrdActivated skip new requests
            // while this is set. The cancel and validate buttons, or cancelling the dialog, reset it.
            alertDialog.setOnCancelListener {
                // Same reset as the cancel button, for when the dialog is dismissed with back or
                // by touching outside it.
                genericAdapter.setTargetId(promoId)
                listFragmentViewModel.setBrdPopUpShown(false)
            }
            listFragmentViewModel.setBrdPopUpShown(true)
            alertDialog.show()
        }
    }

    private fun activateGift(giftViewModel: GiftViewModel) {
        // Only forwards to the view model; the result comes back through activateGiftLiveData,
        // whose observer opens the gift dialog.
        listFragmentViewModel.activateGift(giftViewModel)
    }

    /**
     * isMonthlyChallenge is checked before isBrd, so a promo flagged as both opens the monthly
     * challenge dialog. A null favorite store passes through the nullable cast and becomes a null
     * store title.
     */
    private fun displayPromoPopInDialog(promo: PromoVPViewModel) {
        val dialogFragment = when {
            promo.isMonthlyChallenge -> {
                val storeModel = listFragmentViewModel.favoriteStore.value as StoreFragmentModel?
                MonthlyChallengeZoomDialog.newInstance(promo, false, storeModel?.store?.title)
            }
            // The BRD dialog receives two actions: the first clips the promo as a BRD, the second
            // clips it as a plain offer.
            promo.isBrd -> BrdDiscountDialog.newInstance(promo, {
                listFragmentViewModel.clipBrd(promo.id)
            }, {
                listFragmentViewModel.clipOffer(promo.id)
            })
            else -> {
                val storeModel = listFragmentViewModel.favoriteStore.value as StoreFragmentModel?
                PromoZoomDialog.newInstance(promo, false, storeModel?.store?.title)
            }
        }
        // Shown only while attached to an activity, with an empty tag, so an existing instance
        // cannot be found again by tag.
        activity?.supportFragmentManager?.also {
            dialogFragment.show(it, "")
        }
    }

    private fun highlightPromoTarget(targetId: String, promo: PromoVPViewModel, isHighlighted: Boolean) {
        // Forwards the target id, the promo and its current highlight flag unchanged to the view
        // model.
        listFragmentViewModel.addMonthlyChallengeToTarget(targetId, promo, isHighlighted)
    }

    /**
     * Does nothing before the adapter exists or outside BRD mode; otherwise it sets the loader
     * visibility from canClip and redraws all rows.
     */
    private fun updateAdapter(canClip: Boolean) {
        if (::genericAdapter.isInitialized && modeBrd) {
            genericAdapter.setLoaderVisible(canClip)
            genericAdapter.notifyDataSetChanged()
        }
    }

    private fun showGiftDialog(giftViewModel: GiftViewModel) {
        val giftDialog = GiftDialog.newInstance(giftViewModel)
        activity?.supportFragmentManager?.also { supportFragmentManager ->
            giftDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Entry point for the opt-in observer in BRD mode.
     */
    private fun refreshAdapter(canClip: Boolean) {
        this.updateAdapter(canClip)
    }

    /**
     * Builds one lambda per adapter event and passes them positionally, so their order must match
     * the GenericPromoAdapter constructor; canClip is false when called from onViewCreated.
     */
    private fun initAdapter(canClip: Boolean) {

        // Removing a target calls unclipBrd with the promo id.
        val dismissPromoTarget: (PromoVPViewModel) -> Unit = {
            timber.log.Timber.d("on promo target clicked : " + it)
            listFragmentViewModel.unclipBrd(it.id)
        }

        // Clicks on the empty state are ignored.
        val onEmptyClick: () -> Unit = {}
        val onPromotionClick: (PromoVPViewModel) -> Unit = {
            displayPromoPopInDialog(it)
        }

        val onSubmitAnswer: (String, QuizzPromoViewModel) -> Unit = { answer: String, quizzPromoViewModel: QuizzPromoViewModel ->
            listFragmentViewModel.checkAnswerToQuizz(quizzPromoViewModel.id, answer)
        }
        // A gift with a null or empty code is sent for activation, and its dialog opens once the
        // view model reports back; a gift that already has a code opens its dialog at once.
        val onGiftClick: (GiftViewModel) -> Unit = {
            if (it.code.isNullOrEmpty()) {
                activateGift(it)
            } else {
                showGiftDialog(it)
            }
        }

        val onAddTargetClicked: (PromoVPViewModel) -> Unit = {
            listFragmentViewModel.clipBrd(it.id)
        }
        val onAddVoucherClicked: (PromoVPViewModel) -> Unit = {
            listFragmentViewModel.clipOffer(it.id)
        }

        val onDeactivateBrdClick: () -> Unit = {
            this.showDeactivateBrdPopup()
        }
        val onActivateBrdClick: () -> Unit = {
            this.showActivateBrdPopup()
        }

        val onFacebookClick: () -> Unit = {
            openFacebookPage()
        }
        val onHelpClick: () -> Unit = {
            if(isAdded) goToHelpActivity(this, getString(R.string.app_help_url))
        }
        val onNotificationEnabledClick: () -> Unit = {
            if(isAdded) {
            }
        }
        val onNotificationClick: () -> Unit = {
            if(isAdded) goToNotificationActivity(this)
        }
        // The message is the item's start text, or nothing when null, joined to the bdr_info
        // string with no separator.
        val onBrdLegalInfoClick: (item: PromoVPViewModel) -> Unit = { item ->
            if (this.isAdded) {
                this.activity?.also { parent ->
                    val builder = AlertDialog.Builder(parent, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    builder.setCancelable(true)
                    builder.setTitle(R.string.popup_brd_legal_title)
                    builder.setMessage((item.start ?: "") + parent.getString(R.string.bdr_info))
                    builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    builder.show()
                }
            }
        }

        // Both monthly challenge listeners act the same way: nothing happens when targettedId is
        // null, otherwise the promo's current highlight state is forwarded.
        val monthlyChallengeAddTargetListener: (PromoVPViewModel) -> Unit = { promo ->
            timber.log.Timber.d("monthlyChallengeAddTargetListener")
            promo.targettedId?.let { highlightPromoTarget(it, promo, promo.isHighlighted) }
        }

        val monthlyChallengeTargetClickedListener: (PromoVPViewModel) -> Unit = { promo ->
            promo.targettedId?.let { highlightPromoTarget(it, promo, promo.isHighlighted) }
        }


        genericAdapter = GenericPromoAdapter(dismissPromoTarget,
            onEmptyClick,
            onPromotionClick,
            onSubmitAnswer,
            onGiftClick,
            onAddTargetClicked,
            onAddVoucherClicked,
            monthlyChallengeAddTargetListener,
            monthlyChallengeTargetClickedListener,
            onDeactivateBrdClick,
            onActivateBrdClick,
            onFacebookClick,
            onHelpClick,
            onNotificationEnabledClick,
            onNotificationClick,
            canClip,
            onBrdLegalInfoClick)
    }

    /**
     * Cancelable confirmation; only OK posts opt-out, and both buttons close it.
     */
    private fun showDeactivateBrdPopup() {
        if (!this.isAdded) return
        context?.also { parent ->
            val builder = AlertDialog.Builder(parent, R.style.Theme_AppCompat_Light_Dialog_Alert)
            builder.setCancelable(true)
            builder.setTitle(R.string.popup_deactivate_brd_title)
            builder.setMessage(R.string.popup_deactivate_brd_message)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                listFragmentViewModel.postOptIn(false)
                dialog.dismiss()
            }
            builder.setNegativeButton(R.string.cancel_brd) {
                dialog, _ -> dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Not cancelable and with a single button, so the only way to close it also posts opt-in true.
     */
    private fun showActivateBrdPopup() {
        if (!this.isAdded) return
        context?.also { parent ->
            val builder = AlertDialog.Builder(parent, R.style.Theme_AppCompat_Light_Dialog_Alert)
            builder.setCancelable(false)
            builder.setTitle(R.string.popup_activate_brd_title)
            builder.setMessage(R.string.popup_activate_brd_message)
            builder.setPositiveButton(android.R.string.ok){ dialog, _->
                listFragmentViewModel.postOptIn(true)
                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun getFacebookUrl(): String {
        val parent = requireContext()
        val packageManager = parent.packageManager
        var facebookUrl = getString(R.string.facebook_url)
        val facebookId = getString(R.string.facebook_id)
        try {
            val build = packageManager.getPackageInfo("com.facebook.katana", 0)
            val versionCode = build.versionCode
            // The link format depends on the installed Facebook app version
            facebookUrl = when {
                versionCode == 0 || versionCode == 1 -> facebookUrl
                3002850 <= versionCode || 2 > versionCode -> "fb://facewebmodal/f?href=$facebookUrl"
                else -> "fb://page/$facebookId"
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return facebookUrl
    }

    private fun initObservers() {


        // Observed in both modes; every notification state change redraws the whole list.
        notificationViewModel.notificationState.observe(viewLifecycleOwner) {
            genericAdapter.setNotificationEnabled(it)
            genericAdapter.notifyDataSetChanged()
        }

        // Every observer uses viewLifecycleOwner, so it stops at onDestroyView and is registered
        // again when a new view is created.
        listFragmentViewModel.also { listFragmentViewModel ->
            if (!modeBrd) {
                LiveDataMaps.observeEvents(listFragmentViewModel.activateGiftLiveData, viewLifecycleOwner) {
                    showGiftDialog(it)
                    // Clears the value after showing the dialog, so the LiveData no longer holds a
                    // gift that has already been handled.
                    listFragmentViewModel.activateGiftLiveData.value = null
                    Unit
                }
                LiveDataMaps.observeEvents(listFragmentViewModel.errorLiveData, viewLifecycleOwner) {
                    // Only a PromoException shows the sold-out toast and is cleared; any other
                    // error just redraws the list and stays in the LiveData.
                    if (it is PromoException) {
                        showSoldOutToast()
                        listFragmentViewModel.errorLiveData.value = null
                    } else {
                        genericAdapter.notifyDataSetChanged()
                    }
                }
                // An empty list shows the no-promo state. Otherwise the favorite store is passed
                // to the adapter, and each PromoVPViewModel is copied with copy() while other item
                // types are passed as they are.
                listFragmentViewModel.genericPromoLiveData.observe(viewLifecycleOwner) { promos ->

                    if (promos.isEmpty()) {
                        genericAdapter.showNoPromo()
                    } else {
                        val x = ArrayList<GenericPromoVPViewModel>()
                        val store = listFragmentViewModel.favoriteStore.value as StoreFragmentModel?
                        genericAdapter.setStore(store?.store)
                        promos.forEach { item ->
                            var copyItem = item
                            if (item is PromoVPViewModel) {
                                copyItem = item.copy()
                            }
                            x.add(copyItem)
                        }
                        // Wraps the copies in another new list before handing it to the adapter.
                        genericAdapter.setPromos(ArrayList(x))
                        genericAdapter.hideLoader()

                        // A pending selection is looked up in the same order the adapter received.
                        // If found, the list scrolls there after a one-second delay and the
                        // selection is cleared; if not found, the selection stays set.
                        val promoId = listFragmentViewModel.selectedPromoIdLiveData.value

                        if (promoId != null) {

                            val index = promos.indexOfFirst {
                                if (it.id == promoId) {
                                    true
                                } else {
                                    false
                                }
                            }
                            if (index != -1) {
                                Handler().postDelayed({
                                    // view can be null if the view is destroyed during the delay,
                                    // in which case the scroll is skipped but the selection is
                                    // still cleared.
                                    view?.findViewById<RecyclerView>(R.id.promoRecyclerView)
                                        ?.scrollToPosition(index)
                                    listFragmentViewModel.selectedPromoIdLiveData.value = null
                                }, 1000)
                            }
                        }
                    }
                }


                LiveDataMaps.observeEvents(this@ListPromoGenericFragment.listFragmentViewModel.quizzAnswerLiveData, viewLifecycleOwner) {
                    // true opens the success dialog and false opens the failure dialog. The answer
                    // is skipped while quizCompleted is set, and it is cleared in every case.
                    if(!quizCompleted && !modeBrd) {
                        if (it) {
                            showDialogQuizOK()
                        } else {
                            showDialogQuizKO()
                        }

                    }

                    this@ListPromoGenericFragment.listFragmentViewModel.quizzAnswerLiveData.value = null
                    Unit
                }
                LiveDataMaps.observeEvents(listFragmentViewModel.alreadyHaveOneBrdActivated, viewLifecycleOwner) {
                    // The pair holds the promo model and the promo id. The dialog opens only if
                    // none is already up, and the event is cleared either way.
                    if (!listFragmentViewModel.brdPopUpShown) {
                        showDeactivateOldBrdDialog(it.first, it.second)
                    }

                    this@ListPromoGenericFragment.listFragmentViewModel.alreadyHaveOneBrdActivated.value = null
                    Unit
                }
            } else {
                // Each emission turns the loader on. An empty list shows the empty and no-promo
                // states; otherwise the BRD promos go to the adapter without being copied.
                listFragmentViewModel.brdPromosLiveData.observe(viewLifecycleOwner, { brdPromos ->
                    genericAdapter.setLoaderVisible(true)
                    if (brdPromos.isEmpty()) {
                        genericAdapter.setEmptyVisible(true)
                        genericAdapter.showNoPromo()
                    } else {
                        val brdCampaignsModelPromosList = ArrayList<GenericPromoVPViewModel>()
                        brdCampaignsModelPromosList.addAll(brdPromos.toList())
                        genericAdapter.setPromos(brdCampaignsModelPromosList)
                        genericAdapter.setEmptyVisible(false)
                    }
                })
                LiveDataMaps.observeEvents(listFragmentViewModel.alreadyHaveOneBrdActivated, viewLifecycleOwner) {
                    if (!listFragmentViewModel.brdPopUpShown && modeBrd) {
                        showDeactivateOldBrdDialog(it.first, it.second)
                    }
                    this@ListPromoGenericFragment.listFragmentViewModel.alreadyHaveOneBrdActivated.value = null
                    Unit
                }
                // Each opt-in update sets the loader visibility through updateAdapter.
                listFragmentViewModel.optinUpdatedLivedata.observe(viewLifecycleOwner) {
                    refreshAdapter(it)
                }
            }

            // Registered in both modes but acts only in the default mode: a promo opens its zoom
            // dialog, a gift opens its dialog, and any other item type is ignored.
            LiveDataMaps.observeEvents(listFragmentViewModel.slideToPromoLiveData, viewLifecycleOwner) {
                if (!modeBrd) {
                    if (it.first is PromoVPViewModel) {
                        displayPromoPopInDialog(it.first as PromoVPViewModel)
                    } else if (it.first is GiftViewModel) {
                        showGiftDialog(it.first as GiftViewModel)
                    }
                }
            }
        }
    }


    private fun openFacebookPage() {
        val uri = getFacebookUrl()
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(uri)
        startActivity(i)
    }

    companion object {
        /**
         * Stores the mode under "mode_brd", the key onCreate reads back.
         */
        fun newInstance(modeBrd: Boolean) : ListPromoGenericFragment {
            val fragment = ListPromoGenericFragment()
            val bundle = Bundle()
            bundle.putBoolean("mode_brd", modeBrd)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            modeBrd = it.getBoolean("mode_brd", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_promo_generic_fragement

    override fun setupViews() {}

    /**
     * The adapter must be built and attached before initObservers, because the observers write
     * into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with canClip false; in BRD mode the opt-in observer later changes the loader
        // state.
        initAdapter(false)
        requireView().findViewById<RecyclerView>(R.id.promoRecyclerView).setHasFixedSize(true)

        requireView().findViewById<RecyclerView>(R.id.promoRecyclerView).adapter = genericAdapter

        context?.also {
            val paddingDP = 8
            // The spacing starts from 8 dp and subtracts the card padding returned for (3, 8).
            // Left and right use 8 minus horizontalPadding. The third value subtracts
            // verticalPadding after the conversion to pixels, while the fourth subtracts it
            // before.
            val listPadding = DimensionConverter.computeCardPadding(3, 8)
            val paddingDPNew = paddingDP - listPadding.horizontalPadding
            val topPaddingDP = paddingDP - listPadding.verticalPadding


            requireView().findViewById<RecyclerView>(R.id.promoRecyclerView).addItemDecoration(
                ItemSpacingDecoration(
                    DimensionConverter.dpToPx(paddingDPNew, it),
                    DimensionConverter.dpToPx(paddingDPNew, it),
                    DimensionConverter.dpToPx(paddingDP, it) - listPadding.verticalPadding,
                    DimensionConverter.dpToPx(topPaddingDP, it)
                )
            )

        }

        // Logs a different list-view event depending on the mode.
        if (modeBrd)
            analyticsManager.trackBrdListView()
        else
            analyticsManager.trackPromoListView()

        // Called last, because the observers need genericAdapter and viewLifecycleOwner.
        initObservers()

    }
}
