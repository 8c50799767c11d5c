/*
 * Shows one discount voucher. Its title, button label, validity, an amount with a styled unit, and
 * an info icon that opens a legal alert come from a PromoVPViewModel. newInstance passes the two
 * callbacks through the constructor and serializes the voucher into the arguments. onCreate
 * restores the voucher before onViewCreated reads it. Depending on the voucher's selected flag,
 * either an activated panel is shown or an activation button that reports the voucher id to
 * activateBRD and then closes the dialog.
 */
package com.valtavik.fidelite.promos.dialog.brd

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.view.ViewUtils

import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.promos.R

import java.util.Locale

/**
 * activateBRD receives the voucher id when the user activates it; disableBRD takes no argument.
 */
class BrdDiscountDialog(
    private val activateBRD: (String) -> Unit,
    private var disableBRD: () -> Unit
) : DialogFragment() {
    /**
     * Assigned in onCreate from the arguments. Because it is lateinit, onViewCreated throws if the
     * dialog was created without those arguments.
     */
    private lateinit var voucherDiscountItem: PromoVPViewModel
    /**
     * Starts false. When true, the final block of onViewCreated hides the activation button and
     * makes brd_activated call disableBRD on click.
     */
    private var showDisableButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The key must match the one newInstance writes. A missing entry makes the non-null
            // cast throw.
            voucherDiscountItem = it.getSerializable("voucherDiscountArgument") as PromoVPViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layout = inflater.inflate(R.layout.dialog_brd, container)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = voucherDiscountItem.title
        val brdButton: Button = requireView().findViewById(R.id.brd_button)
        brdButton.text = voucherDiscountItem.buttonName
        requireView().findViewById<ImageButton>(R.id.dialog_discount_cancel_fab)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.validity_brd).text = voucherDiscountItem.end
        // Euro amounts keep one decimal unless it is zero; other units are shown as whole numbers
        val text: String =  if (voucherDiscountItem.unit == "€") {
            String.format(Locale.FRANCE, "%.1f%s", voucherDiscountItem.number, voucherDiscountItem.unit)
                .replace(",0", "")
        } else {
            String.format(Locale.FRANCE,"%d%s", voucherDiscountItem.number.toInt(), voucherDiscountItem.unit)
        }
        // Spans for "12€": unitStart is 2, so the digits [0,2) are enlarged 1.5x, [2,3) is
        // superscript, and [0,3) is bold. A unit of several characters has only its first
        // character superscript and bold.
        val unitStart = text.indexOf(voucherDiscountItem.unit)
        val wordToSpan: SpannableStringBuilder = SpannableStringBuilder(text)
        wordToSpan.setSpan(SuperscriptSpan(), unitStart, unitStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(RelativeSizeSpan(1.5f), 0, unitStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(StyleSpan(Typeface.BOLD), 0, unitStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.brd_amount).text = wordToSpan
        requireView().findViewById<ImageView>(R.id.brd_info).setOnClickListener {
            // context?.also skips the alert when the fragment is no longer attached.
            context?.also {
                AlertDialog.Builder(
                    it,
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                ).also { alertBuilder ->
                    alertBuilder.setCancelable(true)
                    alertBuilder.setTitle(R.string.popup_brd_legal_title)
                    alertBuilder.setMessage(it.getString(R.string.bdr_info))
                    alertBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
        }

        val button: Button = requireView().findViewById(R.id.brd_button)
        // Both views are hidden before exactly one of them is shown below.
        ViewUtils.gone(requireView().findViewById<Button>(R.id.brd_button))
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.brd_activated))
        // selected is compared with true, so a null value counts as not selected and shows the
        // activation button.
        if (voucherDiscountItem.selected == true) {
            ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.brd_activated))
        } else {
            ViewUtils.visible(button)
            // The listener reports the voucher id first and dismisses afterwards, so the caller
            // gets the id even though the dialog then closes.
            button.setOnClickListener {
                activateBRD(voucherDiscountItem.id)
                dismiss()
            }
        }
        // The unactivable button is hidden in every case.
        ViewUtils.gone(requireView().findViewById<Button>(R.id.brd_unactivable_button))
        if (showDisableButton) {
            ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.brd_activated))
            ViewUtils.gone(requireView().findViewById<Button>(R.id.brd_button))
            requireView().findViewById<ConstraintLayout>(R.id.brd_activated).apply {
                ViewUtils.gone(this)
                setOnClickListener {
                    disableBRD()
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Callbacks go to the constructor, and the voucher goes into the arguments under the key
         * onCreate reads.
         */
        fun newInstance(
            voucherDiscountItem: PromoVPViewModel,
            activateBRD: (String) -> Unit,
            disableBRD: () -> Unit
        ): BrdDiscountDialog {
            val dialog =
                BrdDiscountDialog(activateBRD, disableBRD)
            val bundle = Bundle()
            bundle.putSerializable("voucherDiscountArgument", voucherDiscountItem)
            dialog.arguments = bundle
            return dialog
        }
    }
}
