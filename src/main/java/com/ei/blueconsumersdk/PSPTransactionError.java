package com.ei.blueconsumersdk;

/**
 * Categories of PSP interface errors.
 * Mdt : catégories d'erreurs
 */
public enum PSPTransactionError {
    /**
     * Enum entry for a technical error.
     * Mdt : Problème technique
     */
    TECHNICAL_ERROR,

    /**
     * Enum entry to mark an unauthorized call.
     * Mdt : Appelant non autorisé
     */
    UNAUTHORIZED_CALL,

    /**
     * Enum entry for an incorrect parameter error.
     */
    INCORRECT_PARAMETER,

    /**
     * Enum entry to mark an error due to a transaction with an unknown data parameter.
     * Mdt : Paramètres inconnus
     */
    UNKNOWN_PARAMETER,

    /**
     * Enum entry to mark an error due to a malformed parameter.
     */
    MALFORMED_PARAMETER,

    /**
     * Enum entry to mark an error due to an expired token.
     */
    TOKEN_EXPIRED,

    /**
     * Enum entry to mark an error due to an unvalidated token.
     * Mdt : jeton non validé
     */
    TOKEN_UNVALIDATED,

    /**
     * Enum entry for reused token
     * Mdt : Le token a déjà été utilisé
     */
    TOKEN_USED,

    /**
     * Enum entry for an error due to an invalid credit card.
     * Mdt : Credit card invalide
     */
    WRONG_CREDIT_CARD,

    /**
     * Enum entry for an invalid OPC error.
     * Mdt : OPC invalide
     */
    WRONG_OPC,

    /**
     * Enum entry for a generic error.
     * Mdt : problème générique
     */
    GENERIC_ERROR
}
