package com.valtavik.fidelite.loginSignUp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInViewModel
import kotlinx.android.synthetic.main.dialog_forgotten_password.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Asks for the identifier (prefilled with the one typed on the sign-in screen) whose account gets
 * a new password. Works with the sign-in fragment's view model: a known identifier gets the new
 * password, an unknown one is told so.
 */
class ForgottenPasswordDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_forgotten_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = requireParentFragment().getViewModel(SignInViewModel::class)
        forgottenPasswordDialogEt.setText(requireArguments().getString(IDENTIFIER_KEY))
        forgottenPasswordDismissBtn.setOnClickListener { dismiss() }
        forgottenPasswordSendBtn.setOnClickListener {
            viewModel.checkSubscriptionAndResetPassword(forgottenPasswordDialogEt.text.toString().trim())
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { ViewUtils.setVisible(forgottenPasswordProgressBarContainer, it) }
        // Each answer is handled once: it is cleared, so that the dialog opened again does not
        // show it a second time.
        viewModel.resetForgottenPasswordLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.resetForgottenPasswordLiveData.value = null
                showMessage(null, R.string.dialog_email_sent_message, R.string.dialog_email_sent_ok)
                dismiss()
            }
        }
        viewModel.unknownUserLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.unknownUserLiveData.value = null
                showMessage(R.string.dialog_unknown_identifier_title, R.string.dialog_unknown_identifier_message, R.string.dialog_unknown_identifier_ok)
            }
        }
    }

    private fun showMessage(title: Int?, message: Int, ok: Int) {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
        title?.let { builder.setTitle(it) }
        builder.show()
    }

    companion object {
        private const val IDENTIFIER_KEY = "identifier"

        fun newInstance(identifier: String) = ForgottenPasswordDialog().apply {
            arguments = Bundle().apply { putString(IDENTIFIER_KEY, identifier) }
        }
    }
}
