/*
 * Backs a phone-confirmation step. It prefills the phone field from the signed-in user and shows
 * the user's email as the message. It keeps the field formatted in pairs and checked as a French
 * mobile number, and on submit sends the bare digits to the payment model.
 */
package com.valtavik.fidelite.card.presentation.enrollment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.valtavik.fidelite.business.UserSessionModel
import com.valtavik.fidelite.payment.model.PaymentBusinessModel
import com.valtavik.fidelite.card.presentation.binding.FormValidators
import com.valtavik.fidelite.card.presentation.binding.ExactDigitsInput

class ConfirmPhoneNumberViewModelImpl(
  val userBusinessModel: UserSessionModel,
  val paymentBusinessModel: PaymentBusinessModel): CardPaymentViewModel() {
    /**
     * Runs on each user emission once observed, and as a side effect copies the user's phone into
     * the input field.
     */
    private val email = Transformations.map(userBusinessModel.me) {
      inpPhoneNumberVM.value = it?.phone
      it?.email
    }
    private fun formatPhoneNumber(str: String): String {
      var phoneNumber = str.filter { it != ' ' }
      // Spaces go in from the right: 0612345678 becomes 06 12 34 56 78, the 14-character form that
      // isValid expects.
      if (phoneNumber.length > 8) {
        phoneNumber = "${phoneNumber.substring(0,8)} ${phoneNumber.substring(8)}"
      }
      if (phoneNumber.length > 6) {
        phoneNumber = "${phoneNumber.substring(0,6)} ${phoneNumber.substring(6)}"
      }
      if (phoneNumber.length > 4) {
        phoneNumber = "${phoneNumber.substring(0,4)} ${phoneNumber.substring(4)}"
      }

      if (phoneNumber.length > 2) {
        phoneNumber = "${phoneNumber.substring(0,2)} ${phoneNumber.substring(2)}"
      }

      return  phoneNumber
    }

     private val inpPhoneNumberVM: ExactDigitsInput = object : ExactDigitsInput(14, null) {

       override fun isValid(s: String?): Boolean {
        if (s == null) return false
        // Fourteen is ten digits plus the four spaces that formatPhoneNumber inserts.
        if (s.length != 14) return false

        // french mobile numbers

        if (!s.startsWith("06") && !s.startsWith("07")) return false

        for (c in s) {
          if (!(c.isDigit() || c == ' ')) return false
        }

        return true
      }

      override fun normalize(s: String?): String? {
         return s?.let { formatPhoneNumber(it) }
      }
    }

    private val validateEnabled: MediatorLiveData<Boolean> = FormValidators.isValid(
      inpPhoneNumberVM
    )

    override fun getMessage() = email

    override fun getRequest() = inpPhoneNumberVM

    override fun canActivate() = validateEnabled

    override fun submit() {
      // Nothing is sent while the field holds no value.
      inpPhoneNumberVM.value?.let {
        // Spaces are stripped so the enrollment sends the bare digits.
        val phoneNumber: String = it.filter { it.isDigit() }
        paymentBusinessModel.confirmPhoneNumber(phoneNumber)
        // Set only after the confirmation call has been made.
        enabled.value = true
      }
    }
  }
