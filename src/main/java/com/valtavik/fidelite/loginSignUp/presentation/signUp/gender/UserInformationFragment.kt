/*
 * Shows and collects a user's profile form in one of three modes: sign-up, first connection, or
 * editing an existing profile. onCreate reads the mode from the arguments. setupViews wires the
 * gender toggles, field watchers, required marks and the validate button, and setViewModel binds
 * view model LiveData that fills fields or reacts to sign-up events. Address, birth date and
 * favorite store are picked in other screens or dialogs and written back through onActivityResult
 * or the date listener. On validate, the mode decides whether createUser, editUser or signUp is
 * called on the view model. Every setup method reads the lateinit mode, so each runs only after
 * onCreate has set it.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.gender

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import com.valtavik.fidelite.data.model.resquest.Gender
import com.valtavik.fidelite.data.model.resquest.SignUpUser
import com.valtavik.fidelite.domain.model.Address
import com.valtavik.fidelite.loginSignUp.R
import com.valtavik.fidelite.loginSignUp.presentation.LoginSignUpUtils
import com.valtavik.fidelite.loginSignUp.presentation.addressSearch.AddressSearchActivity
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangeEmailActivity
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangePasswordActivity
import com.valtavik.fidelite.loginSignUp.presentation.view.EmailCheckDialog
import com.valtavik.fidelite.navigation.goToCgu
import com.valtavik.fidelite.navigation.goToCguActivity
import com.valtavik.fidelite.navigation.goToDeleteMyAccount
import com.valtavik.fidelite.navigation.goToWebView
import com.valtavik.fidelite.presentation.StoreActions
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.base.BaseFragment
import com.valtavik.fidelite.ui.fragment.FragmentMarker
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate
import com.valtavik.fidelite.v.items.DimensionConverter
import com.valtavik.fidelite.v.items.PhoneNumberValidator
import com.valtavik.fidelite.ui.view.ValidableEditText
import kotlinx.android.synthetic.main.fragment_user_information.*
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.snackbar.Snackbar
import app.view.TextHelper
import app.view.ViewUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UserInformationFragment : BaseFragment(), FragmentMarker {

    private val analyticsManager: AnalyticsManager by inject()
    private val userInformationViewModel: UserInformationViewModel by viewModel()
    private val loginSignUpUtils: LoginSignUpUtils = LoginSignUpUtils()
    private val phoneUtils: PhoneNumberValidator = PhoneNumberValidator()

    /**
     * Set in onAttach from the host context; the weak reference lets the view model events reach
     * the host without the fragment holding it strongly.
     */
    private lateinit var delegate: WeakReference<UserInformationFragmentDelegate>
    /**
     * Read from the arguments in onCreate and used by almost every method here; a setup method
     * called before onCreate would throw on the uninitialized property.
     */
    private lateinit var mode: UserInformationFragmentDelegate.Mode
    private lateinit var userInformationDisplayDelegate: UserInformationDisplayDelegate
    /**
     * Filled by the address search result or, in edit mode, by the view model; its street number,
     * street, postcode and city go into every request built on validate, as nulls when no address
     * was picked.
     */
    private var address: Address? = null
    /**
     * Written by the store LiveData or by the favorite store screen result, and passed unchanged
     * into SignUpUser.
     */
    private var favStoreSapCode: String? = null
    /**
     * Keeps onResume from reloading the profile more than once per fragment instance.
     */
    private var loaded = false

    /**
     * Hands every validable field a weak reference to the validate button, so the fields can refer
     * to the button without keeping it alive.
     */
    private fun setConfirmButtonDelegates() {
        userInformationFirstNameEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
        userInformationLastNameEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
        userInformationEmailEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
        userInformationBirthDateEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
        userInformationPhoneNumberEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
        userInformationPostalAddressEt.setConfirmButtonValidableComponentDelegate(WeakReference(userInformationValidateBtn))
    }

    /**
     * Any mode other than EditUserInformation or SignUp is treated as FirstConnection, and
     * setFirstConnectionUi casts to that type, so a new mode must be added here before it reaches
     * that cast.
     */
    private fun setUiForMode() {
        when (mode) {
            is UserInformationFragmentDelegate.Mode.EditUserInformation -> setEditUserInformationUi()
            is UserInformationFragmentDelegate.Mode.SignUp -> setSignUpUi()
            else -> setFirstConnectionUi()
        }
    }

    private fun configureEditTexts() {
        // Keeps inserted text when its trimmed form passes isNameValid. Otherwise it drops an
        // empty or one character insert, and drops only the last character of a longer one: a
        // failing insert with start 0 and end 5 keeps characters 0 to 3. Deletions arrive as an
        // empty source and return an empty string.
        val filter = InputFilter { source, start, end, _, _, _ ->
            val lastIsCorrect = if (source.isNullOrEmpty()) {
                false
            } else {
                loginSignUpUtils.isNameValid(source.trim().toString(), context)
            }
            if (lastIsCorrect) {
                source
            } else if (source == null || source.length <= 1) {
                ""
            } else {
                source.subSequence(start, end - 1)
            }
        }
        userInformationFirstNameEt.setFilter(filter)
        userInformationLastNameEt.setFilter(filter)
        // Mode is compared with the EditUserInformation instance, so in edit mode the name
        // watchers exist only when the delegate allows editing names; locked names then keep the
        // validity set in setEditUserInformationUi.
        if (mode != UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE || userInformationDisplayDelegate.canEditName()) {
            userInformationFirstNameEt.addTextChangedListener2(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    userInformationFirstNameEt.setValid(!s.isNullOrEmpty())
                    userInformationValidateBtn.updateState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            userInformationLastNameEt.addTextChangedListener2(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    userInformationLastNameEt.setValid(!s.isNullOrEmpty())
                    userInformationValidateBtn.updateState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        if (mode != UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE || userInformationDisplayDelegate.canEditBirthDate()) {
            userInformationBirthDateEt.addTextChangedListener2(getEditTextRegularTextWatcher(userInformationBirthDateEt))
        }
        // Email is checked only outside edit mode, where it is typed; in edit mode it is locked
        // and changed through ChangeEmailActivity.
        if (mode !is UserInformationFragmentDelegate.Mode.EditUserInformation) {
            userInformationEmailEt.addTextChangedListener2(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    userInformationEmailEt.setValid(loginSignUpUtils.isEmailValid(s?.toString() ?: ""))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        // Validates the raw text first, then rewrites it in French format; the watcher is detached
        // during setText and put back after, and the cursor is moved to the end of the new text.
        userInformationPhoneNumberEt.addTextChangedListener2(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    userInformationPhoneNumberEt.setValid(phoneUtils.isValidPhone(s.toString()))
                    // Detach while reformatting so setText does not re-trigger this watcher
                    userInformationPhoneNumberEt.removeTextChangedListener2(this)
                    // The text is cut to the validator's maximum length before formatting; if
                    // formatNumber returns null the field keeps what was typed.
                    val formatedPhoneNumber = PhoneNumberUtils.formatNumber(phoneUtils.trimToMaxLength(s.toString()), "FR")
                    formatedPhoneNumber?.let {
                        userInformationPhoneNumberEt.setText(it)
                        userInformationPhoneNumberEt.setSelection(userInformationPhoneNumberEt.text?.length ?: 0)
                    }
                    userInformationPhoneNumberEt.addTextChangedListener2(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Address and favorite store count as valid whenever non-empty; both are filled by
        // pickers, not typing.
        userInformationPostalAddressEt.addTextChangedListener2(getEditTextRegularTextWatcher(userInformationPostalAddressEt))
        userInformationFavoriteStoreEt.addTextChangedListener2(getEditTextRegularTextWatcher(userInformationFavoriteStoreEt))
    }

    /**
     * Edit mode hides the sign-up only parts (titles, favorite store, terms), locks the email and
     * leaves the phone editable.
     */
    private fun setEditUserInformationUi() {
        ViewUtils.setVisible(userInformationTitleTv, false)
        ViewUtils.setVisible(userInformationSubtitleTv, false)
        userInformationEmailEt.setLocked(true)
        userInformationPhoneNumberEt.setLocked(false)
        ViewUtils.setVisible(userInformationFavoriteStoreTv, false)
        ViewUtils.setVisible(userInformationFavoriteStoreRequiredTv, false)
        ViewUtils.setVisible(userInformationFavoriteStoreEt, false)
        ViewUtils.setVisible(userInformationCguIv, false)
        ViewUtils.setVisible(userInformationCguTv, false)
        if (userInformationDisplayDelegate.showDeleteAccount()) {
            ViewUtils.setVisible(userInformationDeleteMyAccountTv, true)
            userInformationDeleteMyAccountTv.setOnClickListener { goToDeleteMyAccount() }
        }
        userInformationPhoneNumberEt.setFieldEnabled(true)
        userInformationPhoneNumberEt.setFieldEditable(true)

        // The raw ints are ConstraintSet constants: 3 is TOP, 4 is BOTTOM and 0 is PARENT_ID, so
        // each connect pins one view's top or bottom to another view or to the parent.
        val constraintSet = ConstraintSet()
        constraintSet.clone(userInformationMainContainer)
        if (userInformationDisplayDelegate.showGender()) {
            // With gender shown, the first name label sits under the lady toggle; otherwise it
            // moves to the top of the container to close the gap.
            constraintSet.connect(userInformationFirstNameTv.id, 3, userInformationLadyTb.id, 4)
        } else {
            constraintSet.connect(userInformationFirstNameTv.id, 3, 0, 3)
        }
        constraintSet.connect(userInformationFavoriteStoreTv.id, 3, userInformationBirthDateEt.id, 4)
        constraintSet.connect(userInformationPhoneNumberTv.id, 3, userInformationFavoriteStoreEt.id, 4)
        // When the change phone button is hidden, the change password button moves up under the
        // change email button.
        if (!userInformationDisplayDelegate.showChangePhone()) {
            constraintSet.connect(userInformationChangePasswordBtn.id, 3, userInformationChangeEmailBtn.id, 4)
        }
        constraintSet.applyTo(userInformationMainContainer)
        ViewUtils.setVisible(userInformationChangePhoneBtn, userInformationDisplayDelegate.showChangePhone())

        // The new email comes back through onActivityResult under this request code and is written
        // into the locked email field.
        userInformationChangeEmailBtn.setOnClickListener {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            this.startActivityForResult(intent, REQUEST_CODE_TO_START_CHANGE_EMAIL_ACTIVITY)
        }

        // Name and birth date are locked and marked invalid when they cannot be edited;
        // setValidateButton then leaves them out of validation, so they do not block the button.
        userInformationFirstNameEt.setFieldLocked(!userInformationDisplayDelegate.canEditName())
        userInformationLastNameEt.setFieldLocked(!userInformationDisplayDelegate.canEditName())
        userInformationBirthDateEt.setFieldLocked(!userInformationDisplayDelegate.canEditBirthDate())
        userInformationBirthDateEt.setEnabled(userInformationDisplayDelegate.canEditBirthDate())
        userInformationFirstNameEt.setValid(userInformationDisplayDelegate.canEditName())
        userInformationLastNameEt.setValid(userInformationDisplayDelegate.canEditName())
        userInformationBirthDateEt.setValid(userInformationDisplayDelegate.canEditBirthDate())
        userInformationChangePhoneBtn.setOnClickListener { }
        userInformationChangePasswordBtn.setOnClickListener {
            startActivity(Intent(context, ChangePasswordActivity::class.java))
        }

        if (userInformationDisplayDelegate.showNewsletter()) {
            ViewUtils.setVisible(userInformationNewsletterOptinRcv, true)
        }
    }

    /**
     * Prefills the form from the profile carried by the FirstConnection mode, and hides email and
     * phone when the profile already has them, since signUp then takes them from the profile.
     */
    private fun setFirstConnectionUi() {
        val firstConnectionUserInformationMode = mode as UserInformationFragmentDelegate.Mode.FirstConnection
        firstConnectionUserInformationMode.user.gender?.let {
            when (it) {
                Gender.MAN -> setGenderAsGentleman()
                Gender.WOMAN -> setGenderAsLady()
                else -> Unit
            }
        }
        userInformationFirstNameEt.setText(firstConnectionUserInformationMode.user.firstName)
        userInformationLastNameEt.setText(firstConnectionUserInformationMode.user.lastName)
        userInformationPostalAddressEt.setText(firstConnectionUserInformationMode.user.getFormattedPostalAddress(userInformationDisplayDelegate.isPostalAddressRequired()))
        userInformationNewsletterOptinRcv.setChecked(firstConnectionUserInformationMode.user.hasCheckedOptIn)

        if (!firstConnectionUserInformationMode.user.contact.email.isNullOrEmpty()) {
            ViewUtils.setVisible(userInformationEmailTv, false)
            ViewUtils.setVisible(userInformationEmailEt, false)
        }

        // mail holds the profile's mobile phone; a non-empty value hides the phone field.
        val mail = firstConnectionUserInformationMode.user.contact.mobilePhone
        if (!mail.isNullOrEmpty()) {
            ViewUtils.setVisible(userInformationPhoneNumberTv, false)
            ViewUtils.setVisible(userInformationPhoneNumberEt, false)
        }

        userInformationBirthDateEt.setText(firstConnectionUserInformationMode.user.formattedBirthDate)

        val displayFavoriteStore = userInformationDisplayDelegate.showFavoriteStore()
        ViewUtils.setVisible(userInformationFavoriteStoreTv, displayFavoriteStore)
        ViewUtils.setVisible(userInformationFavoriteStoreEt, displayFavoriteStore)
        if (displayFavoriteStore) {
            // The store title and code arrive later through the store LiveData observed in
            // setViewModel.
            userInformationViewModel.loadFavoriteStore()
        }
        ViewUtils.setVisible(userInformationChangePasswordBtn, false)
        ViewUtils.setVisible(userInformationChangeEmailBtn, false)
        ViewUtils.setVisible(userInformationChangePhoneBtn, false)
        if (!userInformationDisplayDelegate.showNewsletter()) {
            ViewUtils.setVisible(userInformationNewsletterOptinRcv, false)
        }

        // The dimension is converted to whole pixels for the bottom margin of the validate button.
        val horizontalMargin = this.resources.getDimension(R.dimen.loginSignUpHorizontalMargin).toInt()
        val cs = ConstraintSet()
        cs.clone(userInformationMainContainer)
        // With the email row hidden, the birth date label attaches under the last name field so no
        // empty space remains.
        if (!firstConnectionUserInformationMode.user.contact.email.isNullOrEmpty()) {
            cs.connect(userInformationBirthDateTv.id, 3, userInformationLastNameEt.id, 4)
        }
        cs.connect(userInformationValidateBtn.id, 4, 0, 4, horizontalMargin)
        cs.applyTo(userInformationMainContainer)
    }

    private fun setGenderAsGentleman() {
        userInformationGentlemanTb.setChecked(true)
        userInformationLadyTb.setChecked(false)
    }

    private fun setGenderAsLady() {
        userInformationGentlemanTb.setChecked(false)
        userInformationLadyTb.setChecked(true)
    }

    /**
     * A required or optional label is shown only next to a visible field and only if the delegate
     * shows marks; for example a phone field hidden in sign-up keeps its optional label hidden. It
     * reads visibilities, so it must run after setUiForMode.
     */
    private fun setMandatoryFieldsVisibility() {
        val showRequiredTexts = userInformationDisplayDelegate.showRequiredMarks()

        if (userInformationFirstNameEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationFirstNameRequiredTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationFirstNameRequiredTv, false)
        }

        if (userInformationLastNameEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationLastNameRequiredTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationLastNameRequiredTv, false)
        }

        if (userInformationBirthDateEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationBirthDateRequiredTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationBirthDateRequiredTv, false)
        }

        if (userInformationFavoriteStoreEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationFavoriteStoreRequiredTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationFavoriteStoreRequiredTv, false)
        }

        if (userInformationPhoneNumberEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationPhoneNumberOptionalTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationPhoneNumberOptionalTv, false)
        }

        if (userInformationPostalAddressEt.visibility == View.VISIBLE) {
            ViewUtils.setVisible(userInformationPostalAddressOptionalTv, showRequiredTexts)
        } else {
            ViewUtils.setVisible(userInformationPostalAddressOptionalTv, false)
        }
    }

    /**
     * Sign-up hides the email row because the email comes from the mode; phone visibility follows
     * the delegate.
     */
    private fun setSignUpUi() {
        ViewUtils.setVisible(userInformationEmailTv, false)
        ViewUtils.setVisible(userInformationEmailEt, false)
        val displayFavoriteStore = userInformationDisplayDelegate.showFavoriteStore()
        ViewUtils.setVisible(userInformationFavoriteStoreTv, displayFavoriteStore)
        ViewUtils.setVisible(userInformationFavoriteStoreEt, displayFavoriteStore)
        ViewUtils.setVisible(userInformationChangePasswordBtn, false)
        ViewUtils.setVisible(userInformationChangeEmailBtn, false)
        ViewUtils.setVisible(userInformationChangePhoneBtn, false)

        val displayPhone = userInformationDisplayDelegate.showPhoneNumber()
        ViewUtils.setVisible(userInformationPhoneNumberTv, displayPhone)
        ViewUtils.setVisible(userInformationPhoneNumberEt, displayPhone)

        if (!userInformationDisplayDelegate.showNewsletter()) {
            ViewUtils.setVisible(userInformationNewsletterOptinRcv, false)
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(userInformationMainContainer)
        constraintSet.connect(userInformationBirthDateTv.id, 3, userInformationLastNameEt.id, 4)
        // Without a phone row, the postal address label moves up under the birth date field.
        if (!displayPhone) {
            constraintSet.connect(userInformationPostalAddressTv.id, 3, userInformationBirthDateEt.id, 4)
        }
        val horizontalMargin = this.resources.getDimension(R.dimen.loginSignUpHorizontalMargin).toInt()
        constraintSet.connect(userInformationValidateBtn.id, 4, 0, 4, horizontalMargin)
        constraintSet.applyTo(userInformationMainContainer)
    }

    /**
     * The two toggles act as a radio pair; each click checks one, clears the other and rechecks
     * the validate button.
     */
    private fun setToggleButtons() {
        val displayGender = userInformationDisplayDelegate.showGender()
        ViewUtils.setVisible(userInformationUserTitleTv, displayGender)
        ViewUtils.setVisible(userInformationGentlemanTb, displayGender)
        userInformationGentlemanTb.setOnClickListener {
            setGenderAsGentleman()
            userInformationValidateBtn.updateState()
        }

        ViewUtils.setVisible(userInformationLadyTb, displayGender)
        userInformationLadyTb.setOnClickListener {
            setGenderAsLady()
            userInformationValidateBtn.updateState()
        }
    }

    /**
     * Builds the set of fields the validate button waits for, depending on mode and delegate
     * flags, then attaches the click handler and computes the first state.
     */
    private fun setValidateButton() {
        // In edit mode, name and birth date are only validated when they can be edited.
        if (mode != UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE || userInformationDisplayDelegate.canEditName()) {
            userInformationValidateBtn.addValidableComponent(userInformationFirstNameEt)
            userInformationValidateBtn.addValidableComponent(userInformationLastNameEt)
        }

        if (mode != UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE || userInformationDisplayDelegate.canEditBirthDate()) {
            userInformationValidateBtn.addValidableComponent(userInformationBirthDateEt)
        }

        // Email is validated only in first connection when the profile lacks one, which is also
        // the only case where the field is visible there.
        if (userInformationDisplayDelegate.requiresEmail()) {
            if (mode is UserInformationFragmentDelegate.Mode.FirstConnection
                && (mode as UserInformationFragmentDelegate.Mode.FirstConnection).user.contact.email
                    .isNullOrEmpty()
            ) {
                userInformationValidateBtn.addValidableComponent(userInformationEmailEt)
            }
        }

        if (userInformationDisplayDelegate.requiresFavoriteStore() && mode !is UserInformationFragmentDelegate.Mode.EditUserInformation) {
            userInformationValidateBtn.addValidableComponent(userInformationFavoriteStoreEt)
        }

        if (userInformationDisplayDelegate.isPostalAddressRequired() && mode is UserInformationFragmentDelegate.Mode.FirstConnection) {
            userInformationValidateBtn.addValidableComponent(userInformationPostalAddressEt)
        }

        // In edit mode a required phone is validated and its label switches from optional to
        // required; this runs after setMandatoryFieldsVisibility, so it overrides that method's
        // choice.
        if (userInformationDisplayDelegate.requiresPhoneNumber() && mode is UserInformationFragmentDelegate.Mode.EditUserInformation) {
            userInformationValidateBtn.addValidableComponent(userInformationPhoneNumberEt)
            ViewUtils.setVisible(userInformationPhoneNumberRequiredTv, true)
            ViewUtils.setVisible(userInformationPhoneNumberOptionalTv, false)
        }

        if (userInformationDisplayDelegate.requiresGender()) {
            // A required gender adds an extra condition: one of the two toggles must be checked.
            userInformationValidateBtn.setValidationCondition { userInformationLadyTb.isChecked || userInformationGentlemanTb.isChecked }
        }

        userInformationValidateBtn.setOnClickListener { onSignUpButtonClicked() }
        userInformationValidateBtn.updateState()
    }

    /**
     * In edit mode it observes the profile fields the view model loads; in the other modes it
     * observes sign-up outcomes and forwards them to the host delegate. Progress and errors are
     * observed in every mode.
     */
    private fun setViewModel() {
        userInformationViewModel.also {
            if (mode is UserInformationFragmentDelegate.Mode.EditUserInformation) {
                // Any value other than MAN checks the lady toggle.
                it.gender.observe(this) {
                    when (it) {
                        Gender.MAN -> setGenderAsGentleman()
                        else -> setGenderAsLady()
                    }
                }
                it.firstName.observe(this) {
                    userInformationFirstNameEt.setText(it)
                }
                it.lastName.observe(this) {
                    userInformationLastNameEt.setText(it)
                }
                it.email.observe(this) {
                    userInformationEmailEt.setText(it)
                }
                it.birthDate.observe(this) {
                    userInformationBirthDateEt.setText(it)
                }
                it.phoneNumber.observe(this) {
                    // The stored number is shown in French format; a null from formatNumber leaves
                    // the field as it was.
                    val formatedPhoneNumber = PhoneNumberUtils.formatNumber(it, "FR")
                    formatedPhoneNumber?.let {
                        userInformationPhoneNumberEt.setText(it)
                    }
                }
                it.address.observe(this) {
                    // The address is stored as well as shown, so editUserConnection sends its
                    // parts.
                    address = it
                    userInformationPostalAddressEt.setText(it.getFormattedAddress(userInformationDisplayDelegate.isPostalAddressRequired()))
                }
                it.newsletterOptIn.observe(this) {
                    userInformationNewsletterOptinRcv.setChecked(it)
                }
                it.finishActivity.observe(this) {
                    requireActivity().finish()
                }
            } else {
                it.createdUser.observe(this) {
                    displayEmailCheckDialogOnSignUp(it)
                }
                // A sign-up error is reported to the host as quitting without validating the
                // email.
                it.signUpError.observe(this) {
                    delegate.get()?.userInformationFragmentDidQuitWithoutValidatingEmail()
                }
                it.loginEmailCheck.observe(this, {
                    displayEmailCheckDialogOnLogin(it.userId, it.serviceId)
                })
                it.uncheckedEmail.observe(this, { displayUncheckedMailDialog() })
                it.existingAccount.observe(this, { delegate.get()?.userInformationFragmentOnSignUp() })
                it.retry.observe(this, { delegate.get()?.userInformationFragmentOnUserFinalized() })

                // The favorite store is observed only in first connection with the store shown,
                // which matches the FirstConnection cast inside FavoriteStoreCallback.
                if (mode is UserInformationFragmentDelegate.Mode.FirstConnection && userInformationDisplayDelegate.showFavoriteStore()) {
                    it.favoriteStoreSelection.observe(this, FavoriteStoreCallback(it, this))
                    it.store.observe(this, {
                        // A missing store clears the field and the code.
                        favStoreSapCode = it.store?.sapCode
                        userInformationFavoriteStoreEt.setText(it.store?.title ?: "")
                    })
                }
            }
            it.progressBar.observe(this) {
                ViewUtils.setVisible(userInformationProgressBar, it)
            }
            it.errorMessage.observe(this) {
                showError(it)
            }
        }
    }

    private fun displayUncheckedMailDialog() {
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setTitle(R.string.dialog_unchecked_email_title)
            setMessage(R.string.dialog_unchecked_email_message)
            setPositiveButton(R.string.dialog_card_cancelled_ok) { _, _ -> }
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // The positive button is tinted after show(), once the dialog has created its buttons.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.topaz))
    }

    /**
     * Builds a watcher that marks the field valid when its text is non-empty and rechecks the
     * validate button.
     */
    private fun getEditTextRegularTextWatcher(editText: ValidableEditText): TextWatcher {
        return object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                editText.setValid(!s.isNullOrEmpty())
                userInformationValidateBtn.updateState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
    }

    private fun setEditTextKeyListeners() {
        // Done on the phone field clears its focus, gives focus to the container and closes the
        // keyboard; returning true consumes every editor action, not only Done.
        userInformationPhoneNumberEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                userInformationPhoneNumberEt.clearFocus()
                userInformationMainContainer.requestFocus()
                ViewUtils.closeKeyboard(requireView())
            }
            true
        }
        // In sign-up the last name field also ends the form with Done.
        if (mode is UserInformationFragmentDelegate.Mode.SignUp) {
            userInformationLastNameEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    userInformationPhoneNumberEt.clearFocus()
                    userInformationMainContainer.requestFocus()
                    ViewUtils.closeKeyboard(requireView())
                }
                true
            }
        }
    }

    private fun setAddressText(address: Address) {
        userInformationPostalAddressEt.setText(address.getFormattedAddress(userInformationDisplayDelegate.isPostalAddressRequired()))
    }

    /**
     * Shows a long snackbar with the app's grey background and text color.
     */
    private fun showError(message: String) {
        val snackbar = Snackbar.make(userInformationRoot, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.brown_grey))
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
        snackbar.show()
    }

    private fun displayEmailCheckDialogOnLogin(userId: String, serviceId: String) {
        // The password comes from the FirstConnection mode, so this path needs that mode.
        val emailCheckDialog = EmailCheckDialog.newInstance(EmailCheckDialog.Args.LoginEmailCheckArgs(userId, serviceId, (mode as UserInformationFragmentDelegate.Mode.FirstConnection).userPassword))
        emailCheckDialog.show(childFragmentManager, "")
    }

    private fun displayEmailCheckDialogOnSignUp(createdUserWrapper: UserInformationViewModel.CreatedUserWrapper) {
        val emailCheckDialog = EmailCheckDialog.newInstance(EmailCheckDialog.Args.SignUpEmailCheckArgs(createdUserWrapper.userId, createdUserWrapper.serviceId, createdUserWrapper.user.password))
        emailCheckDialog.show(childFragmentManager, "")
    }

    /**
     * Used in SignUp mode. Gender falls back to WOMAN when the gentleman toggle is not checked,
     * and spaces are removed from the phone, so "06 12 34 56 78" becomes "0612345678". The result
     * goes to createUser.
     */
    private fun finalizeSignUp(userId: String?, email: String, phoneNumber: String?, password: String) {
        val genderValue: Gender = if (userInformationGentlemanTb.isChecked) {
            Gender.MAN
        } else {
            Gender.WOMAN
        }
        // The shown dd/MM/yyyy text is converted by SignUpUser.formatBirthDate; an empty field
        // passes an empty string.
        val birthDate = SignUpUser.formatBirthDate(userInformationBirthDateEt.text?.toString() ?: "")
        val gender = genderValue.genderCode

        val firstName = userInformationFirstNameEt.text?.toString() ?: ""
        val lastName = userInformationLastNameEt.text?.toString() ?: ""
        val phone = phoneNumber?.replace(" ", "", true)
        val streetNumber = address?.streetNumber
        val street = address?.street
        val postalCode = address?.postcode
        val city = address?.city
        val isNewsletterChecked = userInformationNewsletterOptinRcv.isChecked()

        val signUser = SignUpUser(gender, email, password, firstName, lastName, birthDate, phone, streetNumber, street, postalCode, city, isNewsletterChecked, true, favStoreSapCode)

        userInformationViewModel.createUser(userId, signUser)
    }

    /**
     * Sends the edited profile: gender is null when the toggles are hidden, the fields are sent as
     * displayed, and the address parts come from the stored address.
     */
    private fun editUserConnection() {
        val genderValue: Gender? = if (userInformationDisplayDelegate.showGender()) {
            if (userInformationGentlemanTb.isChecked) {
                Gender.MAN
            } else {
                Gender.WOMAN
            }
        } else null

        userInformationViewModel.signUp(
            gender = genderValue?.genderCode,
            firstName = userInformationFirstNameEt.text.toString(),
            lastName = userInformationLastNameEt.text.toString(),
            email = userInformationEmailEt.text.toString(),
            birthDate = userInformationBirthDateEt.text.toString(),
            phoneNumber = userInformationPhoneNumberEt.text.toString(),
            streetNumber = address?.streetNumber,
            street = address?.street,
            postalCode = address?.postcode,
            city = address?.city,
            isOptinNewsletterChecked = userInformationNewsletterOptinRcv?.isChecked()
        )
    }

    /**
     * Used in FirstConnection mode to complete the profile through editUser, with the ids, extra
     * and password carried by the mode.
     */
    private fun signUp() {
        val firstConnectionUserInformationMode = mode as UserInformationFragmentDelegate.Mode.FirstConnection
        val genderValue: Gender? = if (userInformationDisplayDelegate.showGender()) {
            if (userInformationGentlemanTb.isChecked) {
                Gender.MAN
            } else {
                Gender.WOMAN
            }
        } else null

        val birthDate = SignUpUser.formatBirthDate(userInformationBirthDateEt.text?.toString() ?: "")
        val mobilePhone = firstConnectionUserInformationMode.user.contact.mobilePhone
        val textPhone = userInformationPhoneNumberEt.text?.toString()
        // The profile's mobile wins over typed text; with an empty profile value and typed "06 12"
        // the typed text is used, and with both empty the phone is null.
        val phoneNumber = if (!mobilePhone.isNullOrEmpty()) mobilePhone else if (!textPhone.isNullOrEmpty()) textPhone else null
        val gender = genderValue?.genderCode
        // The typed email is used when the profile has none (the field is shown only then).
        val email = firstConnectionUserInformationMode.user.contact.email?.takeIf { it.isNotEmpty() } ?: userInformationEmailEt.text.toString()
        val password = firstConnectionUserInformationMode.userPassword

        val firstName = userInformationFirstNameEt.text?.toString() ?: ""
        val lastName = userInformationLastNameEt.text?.toString() ?: ""
        val streetNumber = address?.streetNumber
        val street = address?.street
        val postalCode = address?.postcode
        val city = address?.city
        val isNewsletterChecked = userInformationNewsletterOptinRcv.isChecked()

        val signUser = SignUpUser(gender, email, password, firstName, lastName, birthDate, phoneNumber, streetNumber, street, postalCode, city, isNewsletterChecked, true, favStoreSapCode)

        userInformationViewModel.editUser(firstConnectionUserInformationMode.userId, firstConnectionUserInformationMode.extra, firstConnectionUserInformationMode.serviceId, signUser)
    }

    /**
     * Records the sign-up event, then sends the request that matches the mode. In SignUp a
     * non-empty serviceId is sent as the phone number in place of the typed one.
     */
    private fun onSignUpButtonClicked() {
        analyticsManager.trackSignUp()
        if (mode is UserInformationFragmentDelegate.Mode.SignUp) {
            val signUpMode = mode as UserInformationFragmentDelegate.Mode.SignUp
            val formattedMobilePhone = if (!signUpMode.serviceId.isNullOrEmpty()) {
                signUpMode.serviceId
            } else {
                userInformationPhoneNumberEt.text.toString()
            }
            finalizeSignUp(signUpMode.userId, signUpMode.email, formattedMobilePhone, signUpMode.userPassword)
        } else if (mode is UserInformationFragmentDelegate.Mode.FirstConnection) {
            signUp()
        } else if (mode is UserInformationFragmentDelegate.Mode.EditUserInformation) {
            editUserConnection()
        }
        // The keyboard is closed in every mode, after the request has been sent.
        ViewUtils.closeKeyboard(requireView())
    }

    private fun openAddressSearchActivity() {
        val intent = Intent(requireContext(), AddressSearchActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_TO_START_ADDRESS_SEARCH_ACTIVITY)
    }

    /**
     * Opens the date picker on the current birth date, or on today when the field is empty.
     */
    private fun openCalendar() {
        var calendar = Calendar.getInstance(Locale.getDefault())
        val birthDate = userInformationBirthDateEt.text.toString()
        if (birthDate.isNotEmpty()) {
            // Parsing is by fixed positions of dd/MM/yyyy: "05/11/1990" gives day 5, month index
            // 10 and year 1990; text shorter than ten characters throws in substring.
            val day: String = birthDate.substring(0, 2)
            val month: String = birthDate.substring(3, 5)
            val year: String = birthDate.substring(6, 10)

            calendar.set(Calendar.DATE, day.toInt())
            calendar.set(Calendar.MONTH, month.toInt() - 1)
            calendar.set(Calendar.YEAR, year.toInt())
        }
        // Users must be at least 18 years old
        val maxDate = Calendar.getInstance(Locale.getDefault()).apply {
            add(Calendar.YEAR, -18)
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerStyle,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val cal = Calendar.getInstance(Locale.getDefault())
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val selectedDate = dateFormat.format(cal.time)
                userInformationBirthDateEt.setText(selectedDate)
                calendar = cal
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        val datePicker = datePickerDialog.datePicker
        // Dates after the moment exactly 18 years ago cannot be chosen.
        datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Runs when the view model emits a favorite store selection and preselects the profile's store
     * code if it has one; the Boolean argument is ignored.
     */
    internal class FavoriteStoreCallback(
        private val viewModel: UserInformationViewModel,
        private val fragment: UserInformationFragment
    ) : (Boolean?) -> Unit {
        override fun invoke(selectByDefault: Boolean?) {
            val mode = fragment.mode as UserInformationFragmentDelegate.Mode.FirstConnection
            mode.user.favoriteStoreSapCode?.let(viewModel::selectFavoriteStoreSapCode)
        }
    }

    companion object {
        /**
         * Each request code tells onActivityResult which screen returned; the favorite store code
         * is passed to StoreActions in openFavoriteStoreSearchActivity.
         */
        const val REQUEST_CODE_TO_START_ADDRESS_SEARCH_ACTIVITY = 42
        const val REQUEST_CODE_TO_START_FAVORITE_STORE_ACTIVITY = 1988
        const val REQUEST_CODE_TO_START_CHANGE_EMAIL_ACTIVITY = 1935
        /**
         * The mode travels as a Serializable under "userInformationMode", which onCreate and
         * preFillEditTextsAccordingToMode both read.
         */
        fun newInstance(mode: UserInformationFragmentDelegate.Mode): UserInformationFragment {
            val args = Bundle()
            args.putSerializable("userInformationMode", mode)
            val fragment = UserInformationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_user_information

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement UserInformationFragmentDelegate, or this cast throws
        // ClassCastException.
        delegate = WeakReference(context as UserInformationFragmentDelegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInformationDisplayDelegate = UserInformationDisplayDelegate()
        // Missing arguments make this cast throw, so the fragment must be created through
        // newInstance.
        mode = arguments?.getSerializable("userInformationMode") as UserInformationFragmentDelegate.Mode
    }

    /**
     * Handles results from the address search, change email and favorite store screens; a
     * cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TO_START_ADDRESS_SEARCH_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked address is stored for the request and shown, then focus moves from
                // the phone field to the container.
                val selectedAddress: Address = data?.getParcelableExtra<Address>("addressExtra") as Address
                address = selectedAddress
                setAddressText(selectedAddress)
                userInformationPhoneNumberEt.clearFocus()
                userInformationMainContainer.requestFocus()
            }
        } else if (requestCode == REQUEST_CODE_TO_START_CHANGE_EMAIL_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                val changedEmail = data?.getStringExtra("newEmail")
                changedEmail?.let {
                    userInformationEmailEt.setText(it)
                }
            }
        } else if (requestCode == REQUEST_CODE_TO_START_FAVORITE_STORE_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // The store screen returns its title and code as two extras; a missing title
                // clears the field.
                userInformationFavoriteStoreEt.setText(data?.getStringExtra("FAVORITE_STORE_RESULT") ?: "")
                favStoreSapCode = data?.getStringExtra("FAVORITE_STORE_SAPCODE_RESULT")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound with the fragment as lifecycle owner once the view exists.
        setViewModel()
    }

    override fun onResume() {
        super.onResume()
        // In edit mode the profile is loaded on the first resume only, so returning from another
        // screen does not reload it and overwrite the fields.
        if (mode is UserInformationFragmentDelegate.Mode.EditUserInformation) {
            if (!loaded) {
                userInformationViewModel.loadFirstConnectionData()
                loaded = true
            }
        }
    }

    /**
     * configUiComponents applies the mode's layout before setMandatoryFieldsVisibility reads
     * visibilities, and setValidateButton comes last so its phone label override wins.
     */
    override fun setupViews() {
        setToggleButtons()
        configUiComponents()
        setMandatoryFieldsVisibility()
        setValidateButton()
        userInformationProgressBar.setOnClickListener { }
        userInformationCguIv.setOnClickListener {
            goToCguActivity(requireContext())
        }
        // The link "CGU" opens the terms screen; any other link opens a web view titled with the
        // charte string.
        TextHelper.setTextViewHTML(userInformationCguTv, getString(R.string.user_information_conditions_info)) { url: String ->
            if (url == "CGU") {
                goToCgu()
            } else {
                goToWebView(url, getString(R.string.charte))
            }
        }
    }

    /**
     * Watchers are attached before the prefill, so setText in preFillEditTextsAccordingToMode runs
     * them and marks prefilled fields valid.
     */
    private fun configUiComponents() {
        setConfirmButtonDelegates()
        configureEditTexts()
        setEditTextKeyListeners()
        preFillEditTextsAccordingToMode()
        // Address, birth date and favorite store cannot be typed; a click opens their pickers.
        userInformationPostalAddressEt.setFieldEditable(false)
        userInformationPostalAddressEt.setOnClickListener { openAddressSearchActivity() }
        userInformationBirthDateEt.setFieldEditable(false)
        // In edit mode, the date picker only opens when the birth date can be edited.
        if (mode != UserInformationFragmentDelegate.Mode.EditUserInformation.INSTANCE || userInformationDisplayDelegate.canEditBirthDate()) {
            userInformationBirthDateEt.setOnClickListener { openCalendar() }
        }
        userInformationFavoriteStoreEt.setFieldEditable(false)
        userInformationFavoriteStoreEt.setOnClickListener {
            openFavoriteStoreSearchActivity()
        }
        val favoriteStoreImage = ImageView(requireContext())
        favoriteStoreImage.setImageResource(R.drawable.ic_right_arrow_blue)
        // Puts a right arrow in the favorite store field, offset by 19 dp converted to pixels.
        userInformationFavoriteStoreEt.addImageToEditTextRight(favoriteStoreImage, 0, 0, with(DimensionConverter.Companion) { dpToPx(19, requireContext()) })
        setUiForMode()
    }

    private fun openFavoriteStoreSearchActivity() {
        // StoreActions is fetched from Koin on each click.
        val storeActions: StoreActions = getKoin().get()
        storeActions.openMapForResult(this, REQUEST_CODE_TO_START_FAVORITE_STORE_ACTIVITY, false, true, false)
    }

    /**
     * Prefills from the profile in first connection. The newsletter box is checked by default
     * outside edit mode; in first connection setUiForMode runs next and sets it back to the
     * profile's choice.
     */
    private fun preFillEditTextsAccordingToMode() {
        val mode: UserInformationFragmentDelegate.Mode = arguments?.getSerializable("userInformationMode") as UserInformationFragmentDelegate.Mode
        if (mode is UserInformationFragmentDelegate.Mode.FirstConnection) {
            userInformationFirstNameEt.setText(mode.user.firstName)
            userInformationLastNameEt.setText(mode.user.lastName)
            userInformationBirthDateEt.setText(mode.user.formattedBirthDate)
            val formattedPhone = mode.user.contact.mobilePhone?.let { PhoneNumberUtils.formatNumber(it, "FR") }
            formattedPhone?.let {
                userInformationPhoneNumberEt.setText(it)
            }
            userInformationPostalAddressEt.setText(mode.user.getFormattedPostalAddress(userInformationDisplayDelegate.isPostalAddressRequired()))
            // With the newsletter hidden, the hidden box still carries the profile's opt-in into
            // the request.
            if (!userInformationDisplayDelegate.showNewsletter()) {
                userInformationNewsletterOptinRcv.setChecked(mode.user.hasCheckedOptIn)
            }
            userInformationViewModel.loadFavoriteStore()
        }
        if (userInformationDisplayDelegate.showNewsletter() &&
            mode !is UserInformationFragmentDelegate.Mode.EditUserInformation
        ) {
            userInformationNewsletterOptinRcv.setChecked(true)
        }
    }
}
