/*
 * Drives a sign-in screen: two input fields gate a confirm button, a click sends the typed
 * identifier to the view model's subscription check, and observers on the view model's LiveData
 * streams answer each result with a further call, a dialog, a snackbar or a callback to the host.
 * The subscription result triggers authentication with whatever the password field holds when that
 * result arrives, not at click time. Observers are registered in onCreate with the fragment as
 * owner, views are wired in configUiComponents, and the host context must implement
 * SignInFragmentDelegate, held weakly from onAttach. Credentials stashed in arguments on a
 * first-connection result are written back to the fields by onStart.
 */
package com.valtavik.fidelite.loginSignUp.presentation.login.signIn

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.view.EmailCheckDialog
import com.valtavik.fidelite.loginSignUp.presentation.view.ForgottenPasswordDialog
import com.valtavik.fidelite.presentation.workflow.WorkflowFragment
import com.valtavik.fidelite.ui.view.ConfirmButton
import com.valtavik.fidelite.ui.view.ValidableEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.view.ViewUtils
import com.valtavik.fidelite.utils.snackbar.showSnackbar
import java.lang.ref.WeakReference

class SignInFragment : WorkflowFragment() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created lazily on first
     * access, which here is observeViewModel in onCreate.
     */
    private val signInViewModel: SignInViewModel by viewModel()
    /**
     * Assigned in onAttach, which runs before onCreate registers the observers that read it; get()
     * yields null once the host is collected, and every ?. call on it then does nothing.
     */
    private lateinit var delegate: WeakReference<SignInFragmentDelegate>

    private fun setupValidation() {
        // One validator instance serves both the input-type check below and the identifier
        // watcher.
        val loginInputValidator = LoginInputValidator()

        // The input type changes only when isValid() returns true; otherwise the field keeps the
        // type it already has.
        if (loginInputValidator.isValid()) {
            requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt).setInputType(
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
        }

        // Works together with setLoginButton, which registers both fields on this same button;
        // each field holds the button only through a WeakReference.
        requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt)
            .setConfirmButtonValidableComponentDelegate(
                WeakReference(
                    requireView().findViewById<ConfirmButton>(R.id.signInLoginBtn)
                )
            )
        requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt)
            .addTextWatcher(object : TextWatcher {

                // Validity is recomputed from the whole current text after every edit, and a null
                // Editable is passed to isValidInput unchanged.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt)
                        .setValid(loginInputValidator.isValidInput(s))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

        requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt)
            .setConfirmButtonValidableComponentDelegate(
                WeakReference(
                    requireView().findViewById<ConfirmButton>(R.id.signInLoginBtn)
                )
            )
        requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt).addTextWatcher(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The only password rule is non-emptiness: "a" counts as valid, while "" or null
                // does not.
                requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt)
                    .setValid(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun setLoginButton() {
        requireView().findViewById<ConfirmButton>(R.id.signInLoginBtn)
            .addValidableComponent(requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt))
        requireView().findViewById<ConfirmButton>(R.id.signInLoginBtn)
            .addValidableComponent(requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt))
        // The click sends only the identifier; the password is read later, in the
        // checkSubscriptionLiveData observer.
        requireView().findViewById<ConfirmButton>(R.id.signInLoginBtn).setOnClickListener {
            ViewUtils.closeKeyboard(requireView())
            with(signInViewModel) {
                checkSubscription(requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt).text.toString())
            }
        }
    }

    /**
     * Each callback calls requireView(), which throws if no view exists at delivery time, so
     * values are expected while the view is alive.
     */
    private fun observeViewModel() =
        with(signInViewModel) {
            authenticateUserLiveData.observe(this@SignInFragment) {
                delegate.get()?.onAuthenticated()
            }
            resetPasswordLiveData.observe(this@SignInFragment) {
                // A missing card number becomes "" before it reaches the dialog as its input.
                displayResetPasswordCheckDialog(it.userId, it.cardNumber ?: "", it.serviceId)
            }
            temporaryPasswordLiveData.observe(this@SignInFragment) {
                displayTemporaryPasswordDialog(
                    it.userId,
                    it.userPassword,
                    it.serviceId,
                    it.userCardNumber
                )
            }
            sendEmailActivationLiveData.observe(this@SignInFragment) {
                displayEmailCheckDialog(it.userId, it.serviceId, it.cardNumber)
            }
            // This is the second login step: userId, serviceId and cardNumber come from the
            // subscription result, and the password is read from its field at this moment.
            checkSubscriptionLiveData.observe(this@SignInFragment) {
                authenticateUser(
                    it.userId,
                    requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt).text.toString(),
                    it.serviceId,
                    it.cardNumber
                )
            }
            cardCancelledLiveData.observe(this@SignInFragment) { displayCardCancelledDialog() }
            // Users without a password go to the same reset dialog as resetPasswordLiveData.
            userHasNoPasswordLiveData.observe(this@SignInFragment) { authUser ->
                displayResetPasswordCheckDialog(authUser.userId, authUser.cardNumber ?: "", authUser.serviceId)
            }
            firstConnectionLiveData.observe(this@SignInFragment) { authUser ->
                // Keeps the typed credentials so that onStart can restore them
                arguments = Bundle().apply {
                    putSerializable(
                        "idKey",
                        requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt).text.toString()
                    )
                    putSerializable(
                        "passwordKey",
                        requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt).text.toString()
                    )
                }
                delegate.get()?.onLoggedIn(
                    authUser.user,
                    authUser.userId,
                    authUser.userPassword,
                    authUser.serviceId,
                    authUser.userCardNumber
                )
            }
            // Each emitted Boolean shows or hides the overlay container.
            progressLiveData.observe(this@SignInFragment) { displayProgressBar ->
                ViewUtils.setVisible(
                    requireView().findViewById<FrameLayout>(R.id.signInProgressBarContainer),
                    displayProgressBar
                )
            }
            errorLiveData.observe(this@SignInFragment) { errorMessage ->
                showError(errorMessage)
            }
        }

    private fun displayForgottenPasswordDialog(identifier: String) {
        // Every dialog here uses an empty tag and childFragmentManager, so the dialogs are tied to
        // this fragment.
        ForgottenPasswordDialog.newInstance(identifier).show(childFragmentManager, "")
    }

    /**
     * Besides the ids, the email dialog receives the password text as it stands when the event
     * arrives.
     */
    private fun displayEmailCheckDialog(userId: String, serviceId: String, userCardNumber: String?) {
        EmailCheckDialog.newInstance(
            EmailCheckDialog.DialogParams.EmailCheckParams(
                userId,
                userCardNumber,
                serviceId,
                requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt).text.toString()
            )
        ).show(childFragmentManager, "")
    }

    private fun displayResetPasswordCheckDialog(userId: String, input: String, serviceId: String) {
        EmailCheckDialog.newInstance(
            EmailCheckDialog.DialogParams.ResetPasswordParams(userId, input, serviceId)
        ).show(childFragmentManager, "")
    }

    private fun displayTemporaryPasswordDialog(
        userId: String,
        userPassword: String,
        serviceId: String,
        userCardNumber: String?
    ) {
        // Confirming forwards the credentials to the host, then dismisses; with no host left, only
        // the dismissal happens.
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setMessage(R.string.dialog_temporary_password_message)
        dialogBuilder.setPositiveButton(R.string.dialog_card_cancelled_ok) { dialogInterface, _ ->
            delegate.get()?.onTemporaryPasswordConfirmed(userId, userPassword, serviceId, userCardNumber)
            dialogInterface.dismiss()
        }
        val dialog = dialogBuilder.create()
        dialog.show()
        // getButton is called after show(), because AlertDialog returns null for its buttons until
        // the dialog has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.topaz))
    }

    /**
     * Only informs the user: the button just dismisses and notifies nobody.
     */
    private fun displayCardCancelledDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setMessage(R.string.dialog_card_cancelled_message)
        dialogBuilder.setPositiveButton(R.string.dialog_card_cancelled_ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = dialogBuilder.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.topaz))
    }

    /**
     * The message is anchored to the main container, with colours taken from resources.
     */
    private fun showError(message: String) {
        showSnackbar(
            requireContext(),
            message,
            requireView().findViewById<ConstraintLayout>(R.id.signInMainContainer),
            0,
            R.color.brown_grey,
            R.color.textColor
        )
    }

    override fun configUiComponents() {
        setupValidation()
        setLoginButton()
        // Intercepts clicks while the progress overlay is displayed
        requireView().findViewById<FrameLayout>(R.id.signInProgressBarContainer)
            .setOnClickListener {
            }

        // The forgotten-password dialog is seeded with the identifier as currently typed, which
        // may be empty.
        requireView().findViewById<TextView>(R.id.signInForgottenPasswordBtn)
            .setOnClickListener {
                displayForgottenPasswordDialog(requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt).text.toString())
            }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_sign_in

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // SignInFragmentDelegate.
        delegate = WeakReference(context as SignInFragmentDelegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every start and overwrites both fields with the values saved in arguments. Before
     * anything is saved, arguments has no such keys, so both fields keep their current text.
     */
    override fun onStart() {
        super.onStart()
        // getString reads the values stored with putSerializable because both were put as Strings.
        arguments?.getString("idKey")?.let { savedId ->
            requireView().findViewById<ValidableEditText>(R.id.signInIdentifierEt)
                .setText(savedId)
        }
        arguments?.getString("passwordKey")?.let { savedPassword ->
            requireView().findViewById<ValidableEditText>(R.id.signInPasswordEt)
                .setText(savedPassword)
        }

    }

    companion object {
        /**
         * No arguments are set here, so onStart has nothing to restore until a first-connection
         * result stores the keys.
         */
        fun newInstance() = SignInFragment()
    }
}
