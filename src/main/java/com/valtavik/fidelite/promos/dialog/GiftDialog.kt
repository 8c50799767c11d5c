/*
 * Shows a gift: a background image, a foreground image, a code the user can copy and a link the
 * user can open. newInstance stores the GiftViewModel in the fragment arguments. onViewCreated
 * reads it back and wires every view from it. The window is made transparent first, so only the
 * layout's own shapes appear around the content.
 */
package com.valtavik.fidelite.promos.dialog

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valtavik.fidelite.domain.model.GiftViewModel
import com.valtavik.fidelite.promos.R

class GiftDialog : DialogFragment() {


    companion object {

        /**
         * The arguments key under which the gift is stored; getArgumentKey lets both writing and
         * reading use this same string.
         */
        private const val giftArgumentKey = "KDO"

        fun getArgumentKey(): String = giftArgumentKey

        /**
         * Put the model in the arguments rather than a field, because Android restores fragment
         * arguments when it recreates the fragment.
         */
        fun newInstance(kdoViewModel: GiftViewModel): GiftDialog {
            val fragment: GiftDialog = GiftDialog()
            val args: Bundle = Bundle()
            args.putParcelable(getArgumentKey(), kdoViewModel)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_gift, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the dialog was built without newInstance. Every use below goes through ?., so
        // a missing model leaves the code text null and hands null to Glide instead of throwing.
        val kdoViewModel: GiftViewModel? = arguments?.getParcelable(getArgumentKey())

        val background: ConstraintLayout = requireView().findViewById(R.id.background_kdo)

        // The background is loaded into a custom target because the drawable becomes the layout's
        // background rather than an ImageView source. The callback looks the view up again because
        // it can fire after the view is destroyed; the result is then dropped.
        Glide.with(this)
            .load(kdoViewModel?.imageBackground)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, animation: Transition<in Drawable>?) {
                    this@GiftDialog.view?.findViewById<ConstraintLayout>(R.id.background_kdo)?.background = resource
                }
            })
        val imageView: ImageView = requireView().findViewById(R.id.kdo_image)
        Glide.with(imageView.context).load(kdoViewModel?.imageForeground).into(imageView)
        requireView().findViewById<TextView>(R.id.kdo_code).text = kdoViewModel?.code
        // A null or empty code is copied as an empty string, under an empty clip label; the toast
        // confirms the copy either way.
        requireView().findViewById<TextView>(R.id.copy_code_kdo).setOnClickListener {

            (requireView().findViewById<ImageView>(R.id.kdo_image).context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(
                    ClipData.newPlainText(
                        "",
                        kdoViewModel?.code.takeIf { string: String? ->
                            !string.isNullOrEmpty()
                        } ?: ""
                    )
                )
                    Toast.makeText(
                        requireView().findViewById<ImageView>(R.id.kdo_image).context, R.string.mentoring_copied_to_clipboard,
                        Toast.LENGTH_SHORT
                    ).show()
        }
        requireView().findViewById<Button>(R.id.link_kdo).setOnClickListener {
            kdoViewModel?.link.takeIf { string: String? ->
                string?.isNotEmpty() ?: false
            }?.let {
                // Links without a scheme are opened as http
                val url = if (it.contains("""http://""") || it.contains("""https://""")) {
                    it
                } else """http://$it"""
                // ACTION_VIEW with the URL as data lets the system pick whichever installed app
                // handles that scheme.
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }.also { intent: Intent ->
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can handle the link; nothing to open.
                    }
                }
            }
        }
        // Uses ?. so that a layout without a cancel view simply has no close control.
        view.findViewById<View>(R.id.cancel_kdo)?.setOnClickListener {
            dismiss()
        }
    }

}
