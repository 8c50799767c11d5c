package com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword

/**
 * The rules a chosen password follows, one for each requirement line of the password screens.
 */
object PasswordRequirements {

    fun hasEightCharacters(password: String) = password.length >= 8

    fun hasDigit(password: String) = password.any { it.isDigit() }

    fun hasLowerAndUpperCase(password: String) = password.any { it.isLowerCase() } && password.any { it.isUpperCase() }

    fun hasSpecialCharacter(password: String) = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }

    fun isValid(password: String) =
        hasEightCharacters(password) && hasDigit(password) && hasLowerAndUpperCase(password) && hasSpecialCharacter(password)
}
