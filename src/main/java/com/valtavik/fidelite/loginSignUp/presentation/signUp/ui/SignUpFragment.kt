/*
 * Drives one screen of the sign-up, chosen by the SignUpInput stored in its arguments. The step
 * sets the texts and the keyboard type, picks the check that enables the button, and decides what
 * the button does. Text is trimmed before it is checked or sent. The card, e-mail and phone steps
 * go through IdentifierViewModel, and its LiveData results become calls on the host or dialogs and
 * snackbars. The password step hands its value straight to the host, which must implement
 * SignUpActions and the listener that each result is cast to.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.LoginSignUpUtils
import com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword.PasswordRequirements
import com.valtavik.fidelite.presentation.workflow.WorkflowFragment
import com.valtavik.fidelite.utils.snackbar.showSnackbar
import com.valtavik.fidelite.v.items.PhoneNumberValidator
import kotlinx.android.synthetic.main.fragment_sign_up.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * A step of the sign-up: the card number, the e-mail address, the phone number or the password,
 * as its SignUpInput says. The card, e-mail and phone steps check with IdentifierViewModel that no
 * account has the value yet; the host (the listeners of this package) then opens the next step.
 */
class SignUpFragment : WorkflowFragment() {

    /** The step shown, with what the earlier steps gave. */
    sealed class SignUpInput : Serializable {
        class CardNumberInput : SignUpInput()
        /**
         * cardNumber stays nullable through the later steps, so a step can carry no card number;
         * this email prefills the field.
         */
        class EmailInput(val cardNumber: String?, val email: String) : SignUpInput()
        class PhoneInput(val cardNumber: String?, val email: String) : SignUpInput()
        class PasswordInput(val cardNumber: String?, val email: String, val phoneNumber: String) : SignUpInput()
    }

    private val identifierViewModel: IdentifierViewModel by viewModel()
    /**
     * Read from the arguments in configUiComponents; isValid, onContinue and the existing-user
     * observer all read it, so none of them may run before that.
     */
    private lateinit var input: SignUpInput
    private lateinit var actions: SignUpActions

    override fun getLayoutResource() = R.layout.fragment_sign_up

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException at attach if the host does not implement SignUpActions; the
        // listener casts in observeViewModel use this same object.
        actions = context as SignUpActions
    }

    override fun configUiComponents() {
        // Throws unless the fragment was built through create, since requireArguments needs a
        // bundle and the cast needs the stored input.
        input = requireArguments().getSerializable(INPUT_KEY) as SignUpInput
        when (val step = input) {
            is SignUpInput.CardNumberInput -> setTexts(R.string.card_number_title, R.string.card_number_subtitle, R.string.card_number_hint, InputType.TYPE_CLASS_NUMBER)
            is SignUpInput.EmailInput -> {
                setTexts(R.string.email_title, R.string.email_subtitle, R.string.email_hint, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                // Only the e-mail step prefills the field, with the address the previous step
                // carried.
                identifierEt.setText(step.email)
            }
            is SignUpInput.PhoneInput -> setTexts(R.string.phone_number_title, null, R.string.phone_number_hint, InputType.TYPE_CLASS_PHONE)
            is SignUpInput.PasswordInput -> setTexts(R.string.password_title, R.string.password_subtitle, R.string.password_hint, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        identifierEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the button follows the trimmed text: on the card step
                // "123456789012" (12 digits) leaves it off, and a 13th digit turns it on.
                identifierContinueBtn.isEnabled = isValid(s?.toString()?.trim() ?: "")
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The watcher was added after the e-mail was prefilled, so it never saw that text; this
        // line sets the button for the prefilled value or the empty field.
        identifierContinueBtn.isEnabled = isValid(identifierEt.text.toString().trim())
        identifierContinueBtn.setOnClickListener { onContinue(identifierEt.text.toString().trim()) }
        observeViewModel()
    }

    private fun setTexts(title: Int, subtitle: Int?, hint: Int, inputType: Int) {
        identifierTitleTv.setText(title)
        // Hidden when no subtitle is given, as on the phone step, so only steps with a subtitle
        // show one.
        ViewUtils.setVisible(identifierSubtitleTv, subtitle != null)
        subtitle?.let { identifierSubtitleTv.setText(it) }
        identifierEt.setHint(hint)
        identifierEt.inputType = inputType
    }

    /**
     * A when used as a value must cover every subclass of the sealed class, so a new step has to
     * get a check here before it compiles.
     */
    private fun isValid(value: String): Boolean = when (input) {
        is SignUpInput.CardNumberInput -> value.matches(CARD_NUMBER)
        is SignUpInput.EmailInput -> LoginSignUpUtils().isEmailValid(value)
        is SignUpInput.PhoneInput -> PhoneNumberValidator().isValidPhone(value)
        is SignUpInput.PasswordInput -> PasswordRequirements.isValid(value)
    }

    private fun onContinue(value: String) {
        ViewUtils.closeKeyboard(requireView())
        // The first three steps only start a check, and the answer comes back through the LiveData
        // in observeViewModel. The password step has no check to make and passes the password
        // together with the step, which carries the phone number.
        when (val step = input) {
            is SignUpInput.CardNumberInput -> identifierViewModel.checkCardNumber(value)
            is SignUpInput.EmailInput -> identifierViewModel.checkEmail(step.cardNumber, value)
            is SignUpInput.PhoneInput -> identifierViewModel.checkPhone(step.cardNumber, step.email, value)
            is SignUpInput.PasswordInput -> actions.onSubmit(step.cardNumber, step.email, value, step)
        }
    }

    private fun observeViewModel() = with(identifierViewModel) {
        // An unknown-identifier result means the value is free, so the host is told to open the
        // next step; the cast throws if the host lacks that listener.
        unknownCardNumberLiveData.observe(viewLifecycleOwner) { (actions as IdentifierListener).onCardNumberEntered(it.cardNumber) }
        unknownEmailLiveData.observe(viewLifecycleOwner) { (actions as EmailListener).onEmailEntered(it.cardNumber, it.email) }
        unknownPhoneLiveData.observe(viewLifecycleOwner) { (actions as ContactListener).onPhoneEntered(it.cardNumber, it.email, it.phoneNumber) }
        existingUserLiveData.observe(viewLifecycleOwner) {
            // The title follows the current step; every other step, such as the e-mail step, gets
            // the e-mail title.
            val title = when (input) {
                is SignUpInput.CardNumberInput -> R.string.dialog_existing_card_number_title
                is SignUpInput.PhoneInput -> R.string.dialog_existing_phone_title
                else -> R.string.dialog_existing_email_title
            }
            showDialog(title, R.string.dialog_existing_user_message)
        }
        cardCancelledLiveData.observe(viewLifecycleOwner) { showDialog(null, R.string.dialog_card_cancelled_message) }
        nonexistentCardNumberLiveData.observe(viewLifecycleOwner) {
            showDialog(R.string.dialog_nonexistent_card_number_title, R.string.dialog_nonexistent_card_number_message)
        }
        progressLiveData.observe(viewLifecycleOwner) { ViewUtils.setVisible(identifierProgressBarContainer, it) }
        errorLiveData.observe(viewLifecycleOwner) {
            showSnackbar(requireContext(), it, identifierMainContainer, 0, R.color.brown_grey, R.color.textColor)
        }
    }

    private fun showDialog(title: Int?, message: Int) {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.dialog_card_cancelled_ok) { dialog, _ -> dialog.dismiss() }
        title?.let { builder.setTitle(it) }
        builder.show()
    }

    companion object {
        private const val INPUT_KEY = "signUpInput"
        /**
         * matches() needs the whole string to fit, so exactly 13 digits and nothing else pass, and
         * "12345678901234" fails.
         */
        private val CARD_NUMBER = Regex("\\d{13}")

        /**
         * Sets the one argument that configUiComponents reads; the input must be Serializable to
         * go into the Bundle.
         */
        fun create(input: SignUpInput) = SignUpFragment().apply {
            arguments = Bundle().apply { putSerializable(INPUT_KEY, input) }
        }
    }
}
