/*
 * Formats card-form text for display and picks a card network from the number. Each formatter
 * strips its separators before reinserting them, so text that is already formatted comes out
 * unchanged.
 */
package com.valtavik.fidelite.card.presentation.addingcard

import com.valtavik.fidelite.payment.model.PaymentBusinessModel.CardNetwork

fun formatCardNumber(str: String): String {
  var cardDigits = str.filter { it != ' ' }
  // Spaces are inserted from the rightmost position down so earlier indices stay valid:
  // 4111111111111111 becomes 4111 1111 1111 1111, and any digits past 16 stay in the last group.
  if (cardDigits.length > 12) {
    cardDigits = "${cardDigits.substring(0,12)} ${cardDigits.substring(12)}"
  }
  if (cardDigits.length > 8) {
    cardDigits = "${cardDigits.substring(0,8)} ${cardDigits.substring(8)}"
  }
  if (cardDigits.length > 4) {
    cardDigits = "${cardDigits.substring(0,4)} ${cardDigits.substring(4)}"
  }

  return cardDigits
}

fun formatExpiryDate(str: String) : String {
  var expiryDate = str.filter { it != ' ' && it != '/' }
  // For example 1225 becomes 12 / 25.
  if (expiryDate.length > 2) {
    expiryDate = "${expiryDate.substring(0,2)} / ${expiryDate.substring(2)}"
  }

  return expiryDate
}

fun detectCardType(str: String): CardNetwork? {
  val isProduction = "prod" == "prod"
  if (!isProduction) {
    // Outside production the network is picked from the last digit
    if (str.trim().endsWith('4')) {
      return CardNetwork.VI
    }

    val lastDigit = str.trim().lastOrNull()?.toString()?.toInt() ?: -1
    if (lastDigit >= 5) {
      return CardNetwork.MC
    }
    return null
  }

  // Empty or blank input gives null here, so the result is null.
  val startDigit = str.trim().getOrNull(0)
  if (startDigit == '4') {
    return CardNetwork.VI
  }

  if (startDigit == '5') {
    return CardNetwork.MC
  }
  return null
}
