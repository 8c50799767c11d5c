/*
 * Each of the three password fields is checked as it is typed. The current one must not be empty,
 * the new one must meet PasswordRequirements, and the check must equal the new one; the confirm
 * button is registered with all three fields. A click sends the current and new passwords to the
 * view model. Its progress flag toggles the progress bar, its error text is shown as a long toast,
 * and its success closes the screen.
 */
package com.valtavik.fidelite.loginSignUp.presentation.edit

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword.PasswordRequirements
import com.valtavik.fidelite.ui.view.ValidableEditText
import kotlinx.android.synthetic.main.activity_change_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * Changes the signed-in user's password: the current one, then the new one typed twice.
 */
class ChangePasswordActivity : BaseActivity() {

    private val changePasswordViewModel by viewModel<ChangePasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        setSupportActionBar(changePasswordToolbar)
        changePasswordUpBtn.setOnClickListener { finish() }
        watch(userInformationOldPasswordEt) { it.isNotEmpty() }
        // Changing the new password also re-checks the confirmation field, because its validity
        // depends on both fields. For example, with the check holding Abcdef1!, typing the new
        // password turns the check valid only when its last character makes it Abcdef1!.
        watch(userInformationNewPasswordEt) {
            userInformationNewPasswordCheckEt.setValid(it == userInformationNewPasswordCheckEt.text.toString())
            PasswordRequirements.isValid(it)
        }
        watch(userInformationNewPasswordCheckEt) { it == userInformationNewPasswordEt.text.toString() }
        changePasswordValidateBtn.addValidableComponent(userInformationOldPasswordEt)
        changePasswordValidateBtn.addValidableComponent(userInformationNewPasswordEt)
        changePasswordValidateBtn.addValidableComponent(userInformationNewPasswordCheckEt)
        changePasswordValidateBtn.setOnClickListener {
            // Only the current and new values are sent; the confirmation field is used only for
            // validation.
            changePasswordViewModel.changePassword(
                userInformationOldPasswordEt.text.toString(),
                userInformationNewPasswordEt.text.toString()
            )
        }
        changePasswordViewModel.progressLiveData.observe(this) { ViewUtils.setVisible(changePasswordProgressBar, it) }
        changePasswordViewModel.errorLiveData.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        changePasswordViewModel.passwordChangedLiveData.observe(this) { finish() }
    }

    /**
     * Masks the field as a password and links it to the confirm button through a weak reference.
     * After every change it sets the field's validity from isValid, counting a null text as empty.
     */
    private fun watch(field: ValidableEditText, isValid: (String) -> Boolean) {
        field.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        field.setConfirmButtonValidableComponentDelegate(WeakReference(changePasswordValidateBtn))
        field.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                field.setValid(isValid(s?.toString() ?: ""))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }
}
