/*
 * Collects a new e-mail and the password, ties the validate button to both fields' checks, and
 * sends them through the view model. Progress shows the spinner and errors show as a long toast.
 * The emailChangedLiveData value is placed in the result before the activity finishes. watch wires
 * each field the same way, each with its own validity test.
 */
package com.valtavik.fidelite.loginSignUp.presentation.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.observe
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.loginSignUp.presentation.LoginSignUpUtils
import com.valtavik.fidelite.ui.view.ValidableEditText
import kotlinx.android.synthetic.main.activity_change_email.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * Changes the signed-in user's e-mail address; the password confirms the change. On success the
 * new address is returned under "newEmail".
 */
class ChangeEmailActivity : BaseActivity() {

    private val changeEmailViewModel by viewModel<ChangeEmailViewModel>()
    private val loginSignUpUtils = LoginSignUpUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        setSupportActionBar(changeEmailToolbar)
        changeEmailUpBtn.setOnClickListener { finish() }
        changeEmailPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        userInformationNewEmailEt.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        watch(userInformationNewEmailEt) { loginSignUpUtils.isEmailValid(it) }
        watch(changeEmailPasswordEt) { it.isNotEmpty() }
        // Both fields are registered with the button, the same pair that watch gives a weak
        // reference to the button.
        changeEmailValidateBtn.addValidableComponent(userInformationNewEmailEt)
        changeEmailValidateBtn.addValidableComponent(changeEmailPasswordEt)
        changeEmailValidateBtn.setOnClickListener {
            // Both fields are read at tap time, as typed and without trimming, so the text sent is
            // the text that was last checked.
            changeEmailViewModel.changeEmail(userInformationNewEmailEt.text.toString(), changeEmailPasswordEt.text.toString())
        }
        changeEmailViewModel.progressLiveData.observe(this) { ViewUtils.setVisible(changeEmailProgressBar, it) }
        changeEmailViewModel.errorLiveData.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        changeEmailViewModel.emailChangedLiveData.observe(this) {
            // setResult comes before finish(), because a result set after finishing would not
            // reach the caller.
            setResult(Activity.RESULT_OK, Intent().putExtra("newEmail", it))
            finish()
        }
    }

    /**
     * Gives the field a weak reference to the validate button and re-runs isValid after every
     * edit. A null Editable counts as "", which both tests reject: isEmailValid("") and
     * "".isNotEmpty() are both false.
     */
    private fun watch(field: ValidableEditText, isValid: (String) -> Boolean) {
        field.setConfirmButtonValidableComponentDelegate(WeakReference(changeEmailValidateBtn))
        field.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                field.setValid(isValid(s?.toString() ?: ""))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }
}
