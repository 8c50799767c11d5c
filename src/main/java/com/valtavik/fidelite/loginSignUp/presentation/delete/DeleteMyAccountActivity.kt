/*
 * Asks for the password, lets the view model send the deletion, and reacts to its three LiveData.
 * Progress toggles the spinner, an error message shows as a long toast, and a confirmed deletion
 * opens the welcome screen in a fresh task. The validate button is tied to the password field's
 * validity through the field's setValid and the button's validable components.
 */
package com.valtavik.fidelite.loginSignUp.presentation.delete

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
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity
import kotlinx.android.synthetic.main.activity_delete_my_account.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * Deletes the signed-in user's account once the password is typed, then goes back to the welcome
 * screen.
 */
class DeleteMyAccountActivity : BaseActivity() {

    private val deleteMyAccountViewModel by viewModel<DeleteMyAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_my_account)
        setSupportActionBar(deleteMyAccountToolbar)
        deleteMyAccountUpBtn.setOnClickListener { finish() }
        // Masks the typed characters like any password field.
        deleteMyAccountPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // The field holds the button only through a WeakReference, so the field does not keep the
        // button alive.
        deleteMyAccountPasswordEt.setConfirmButtonValidableComponentDelegate(WeakReference(deleteMyAccountValidateBtn))
        deleteMyAccountPasswordEt.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts as valid, since no local check is made. A wrong
                // password only comes back as an error message from the deletion call.
                deleteMyAccountPasswordEt.setValid(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        deleteMyAccountValidateBtn.addValidableComponent(deleteMyAccountPasswordEt)
        deleteMyAccountValidateBtn.setOnClickListener {
            deleteMyAccountViewModel.deleteAccount(deleteMyAccountPasswordEt.text.toString())
        }
        deleteMyAccountViewModel.progressLiveData.observe(this) { ViewUtils.setVisible(deleteMyAccountProgressBar, it) }
        deleteMyAccountViewModel.errorLiveData.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        deleteMyAccountViewModel.accountDeletedLiveData.observe(this) {
            // NEW_TASK together with CLEAR_TASK drops every activity of the task, so Back cannot
            // return to screens of the deleted account; finish() then ends this one as well.
            startActivity(Intent(this, LoginSignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
