package com.valtavik.fidelite.domain.manager

/**
 * The kinds of failure of a call to the loyalty API that the screens tell apart. ErrorManager
 * finds the kind of a failure and gives the text shown for it.
 */
sealed class ApiError {

    /** No network, or the server could not be reached. */
    object ConnectionError : ApiError()

    /** The server did not answer in time. */
    object Timeout : ApiError()

    /** Wrong identifier or password. message is the server's own text, when it gave one. */
    class InvalidCredentials(val message: String?) : ApiError()

    /** The account exists but its e-mail address has not been confirmed yet. */
    object UnactivatedAccount : ApiError()

    /**
     * Any other error answer of the server: its HTTP status (0 for an error carried in a 200
     * body), its error code and its message, each null when the answer had none.
     */
    class ServerError(val status: Int, val code: String?, val message: String?) : ApiError()

    /** Anything else. */
    object Unknown : ApiError()
}
