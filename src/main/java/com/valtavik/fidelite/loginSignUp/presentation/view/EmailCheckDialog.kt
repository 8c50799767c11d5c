/*
 * Reads one Serializable from its arguments and wires the buttons to match it. A DialogParams
 * works with SignInViewModel and an Args with UserInformationViewModel, both taken from the parent
 * fragment so that the results reach it. In each case the progress LiveData drives the dialog's
 * progress bar, and the validation button starts the call and closes the dialog at once. The
 * resend button, where shown, keeps the dialog open, and cancel only closes it. The dialog must be
 * shown from a fragment's child manager, since requireParentFragment throws otherwise.
 */
package com.valtavik.fidelite.loginSignUp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInViewModel
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationViewModel
import kotlinx.android.synthetic.main.dialog_email_check.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.Serializable

/**
 * Asks the user to confirm the e-mail address from the message that was sent, then logs in again;
 * the message can be sent again. With ResetPasswordParams, it confirms that a new password is to
 * be sent. The dialog works with the view model of the fragment that shows it: the sign-in
 * fragment for DialogParams, the user information fragment for Args.
 */
class EmailCheckDialog : DialogFragment() {

    /** What the sign-in screen passes. */
    sealed class DialogParams : Serializable {
        /**
         * cardNumber may be null and is passed on as it is, both to authentication and to the
         * resend wrapper.
         */
        class EmailCheckParams(val userId: String, val cardNumber: String?, val serviceId: String, val password: String) : DialogParams()
        class ResetPasswordParams(val userId: String, val input: String, val serviceId: String) : DialogParams()
    }

    /** What the user information screen passes. */
    sealed class Args : Serializable {
        class LoginEmailCheckArgs(val userId: String, val serviceId: String, val password: String) : Args()
        class SignUpEmailCheckArgs(val userId: String, val serviceId: String, val password: String) : Args()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_email_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val validationButton = dialogCheckValidationBtn
        val resendButton = dialogCheckResendEmailBtn
        dialogCheckCancelBtn.setOnClickListener { dismiss() }
        val progressBar = dialogCheckProgressBarContainer

        // A value of neither type matches no branch, which leaves only the cancel button working.
        when (val params = requireArguments().getSerializable(PARAMS_KEY)) {
            is DialogParams -> {
                // Taken from the parent rather than created here, so the parent sees what this
                // call starts.
                val viewModel = requireParentFragment().getViewModel(SignInViewModel::class)
                // Observed with the dialog as owner, so these observers are removed when the
                // dialog is destroyed.
                viewModel.progressLiveData.observe(this) { ViewUtils.setVisible(progressBar, it) }
                when (params) {
                    is DialogParams.EmailCheckParams -> {
                        validationButton.setOnClickListener {
                            viewModel.authenticateUser(params.userId, params.password, params.serviceId, params.cardNumber)
                            // Dismissed as soon as the call starts; the answer is handled by the
                            // parent through the view model.
                            dismiss()
                        }
                        resendButton.setOnClickListener {
                            viewModel.sendEmailActivationFromDialog(
                                LoginActivity.UserSubscriptionCheckedWrapper(params.userId, params.serviceId, params.cardNumber, null)
                            )
                        }
                    }
                    is DialogParams.ResetPasswordParams -> {
                        // The e-mail-check layout is reused for the reset prompt: its texts are
                        // replaced and resend is hidden, since there is no message to send again.
                        dialogCheckTitleTv.setText(R.string.dialog_reset_password_title)
                        dialogCheckSubtitleTv.setText(R.string.dialog_reset_password_message)
                        ViewUtils.setVisible(resendButton, false)
                        validationButton.setOnClickListener {
                            viewModel.resetPasswordFromDialog(params.userId, params.input, params.serviceId)
                            dismiss()
                        }
                    }
                }
            }
            is Args -> {
                val viewModel = requireParentFragment().getViewModel(UserInformationViewModel::class)
                viewModel.progressBar.observe(this) { ViewUtils.setVisible(progressBar, it) }
                // Both Args kinds carry the same three values, so they are unpacked into one
                // Triple and share a single code path.
                val (userId, serviceId, password) = when (params) {
                    is Args.LoginEmailCheckArgs -> Triple(params.userId, params.serviceId, params.password)
                    is Args.SignUpEmailCheckArgs -> Triple(params.userId, params.serviceId, params.password)
                }
                validationButton.setOnClickListener {
                    viewModel.authenticateAfterEmailCheck(userId, serviceId, password)
                    dismiss()
                }
                resendButton.setOnClickListener { viewModel.sendActivationEmail(userId) }
            }
        }
    }

    companion object {
        private const val PARAMS_KEY = "emailCheckParams"

        fun newInstance(params: DialogParams) = create(params)

        fun newInstance(args: Args) = create(args)

        /**
         * Private, so only the two newInstance overloads, typed to DialogParams or Args, can fill
         * PARAMS_KEY; any other value would reach no branch in onViewCreated.
         */
        private fun create(params: Serializable): EmailCheckDialog {
            val dialog = EmailCheckDialog()
            dialog.arguments = Bundle().apply { putSerializable(PARAMS_KEY, params) }
            return dialog
        }
    }
}
