/*
 * Reads the account's identifiers and temporary password from its arguments and keeps a checklist
 * of the password rules and the continue button in step with the two password fields. The chosen
 * password is handed to the view model. The view model's log-in answer decides what the hosting
 * activity, held weakly as a SignInFragmentDelegate, shows next: the first-connection details form
 * or the end of the log-in. Errors appear as a snackbar.
 */
package com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInFragmentDelegate
import com.valtavik.fidelite.loginSignUp.presentation.signUp.contract.SearchArticleViewModel
import com.valtavik.fidelite.presentation.workflow.WorkflowFragment
import com.valtavik.fidelite.utils.snackbar.showSnackbar
import kotlinx.android.synthetic.main.fragment_temporary_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * Shown after a log-in with a temporary password: the user chooses a new password, which replaces
 * the temporary one; the account then logs in with it.
 */
class TemporaryPasswordFragment : WorkflowFragment() {

    private val viewModel: SearchArticleViewModel by viewModel()
    private lateinit var delegate: WeakReference<SignInFragmentDelegate>

    override fun getLayoutResource() = R.layout.fragment_temporary_password

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SignInFragmentDelegate, or the cast throws. The weak reference
        // does not keep the activity alive.
        delegate = WeakReference(context as SignInFragmentDelegate)
    }

    override fun configUiComponents() {
        val args = requireArguments()
        // userId and serviceId must be in the arguments, or !! throws. cardNumber may be absent
        // and is then passed on as null.
        val userId = args.getString(USER_ID_KEY)!!
        val serviceId = args.getString(SERVICE_ID_KEY)!!
        val cardNumber = args.getString(CARD_NUMBER_KEY)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateRequirements()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
        // One watcher serves both fields, so changing either the password or its confirmation
        // re-evaluates the rules and the button.
        enrollmentPwdPasswordEt.addTextChangedListener(watcher)
        enrollmentPwdPasswordConfirmationEt.addTextChangedListener(watcher)
        // Runs once before any typing, so the checklist and the button match the fields' starting
        // text; with empty fields every rule is unchecked and the button is disabled.
        updateRequirements()
        enrollmentPwdContinueBtn.setOnClickListener {
            ViewUtils.closeKeyboard(requireView())
            viewModel.changeTemporaryPassword(userId, args.getString(PASSWORD_KEY)!!, enrollmentPwdPasswordEt.text.toString(), serviceId)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showSnackbar(requireContext(), it, enrollmentPwdMainContainer, 0, R.color.brown_grey, R.color.textColor)
        }
        viewModel.authenticatedLiveData.observe(viewLifecycleOwner) { response ->
            val user = response.user
            // The details form is shown only for a first connection whose answer has a user. It
            // receives the new password still in the field, not the temporary one. If the host is
            // gone, get() returns null and nothing happens.
            if (response.isFirstConnection && user != null) {
                delegate.get()?.onLoggedIn(user, userId, enrollmentPwdPasswordEt.text.toString(), serviceId, cardNumber)
            } else {
                delegate.get()?.onAuthenticated()
            }
        }
    }

    private fun updateRequirements() {
        val password = enrollmentPwdPasswordEt.text.toString()
        charNumberRequirementRcv.setChecked(PasswordRequirements.hasEightCharacters(password))
        digitNumberRequirementRcv.setChecked(PasswordRequirements.hasDigit(password))
        lowerUpperCaseRequirementRcv.setChecked(PasswordRequirements.hasLowerAndUpperCase(password))
        specialCharNumberRequirementRcv.setChecked(PasswordRequirements.hasSpecialCharacter(password))
        // The button is enabled only when all four rules hold and the confirmation matches.
        // Passw0rd! with an equal confirmation enables it, password1! fails the case rule, and
        // Passw0rd! against Passw0rd leaves it disabled.
        enrollmentPwdContinueBtn.isEnabled = PasswordRequirements.isValid(password) &&
            password == enrollmentPwdPasswordConfirmationEt.text.toString()
    }

    companion object {
        private const val USER_ID_KEY = "userId"
        private const val PASSWORD_KEY = "password"
        private const val SERVICE_ID_KEY = "serviceId"
        private const val CARD_NUMBER_KEY = "cardNumber"

        fun newInstance(userId: String, password: String, serviceId: String, cardNumber: String?) = TemporaryPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(USER_ID_KEY, userId)
                putString(PASSWORD_KEY, password)
                putString(SERVICE_ID_KEY, serviceId)
                putString(CARD_NUMBER_KEY, cardNumber)
            }
        }
    }
}
