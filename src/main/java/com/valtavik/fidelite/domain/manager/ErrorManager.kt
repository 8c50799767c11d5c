package com.valtavik.fidelite.domain.manager

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valtavik.fidelite.R
import com.valtavik.fidelite.data.model.response.StateResponse
import com.valtavik.fidelite.state.StateException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns the failures of API calls into the messages the screens show.
 *
 * A failure is first sorted into an [ApiError]: no network, time-out, HTTP error (its JSON body,
 * {"error", "message"} or {"code", "reason"}, gives the error code and the server's message),
 * an error state in a 200 answer, or anything else. getErrorMessageText gives the app's own text
 * for that kind; getErrorMessage prefers the server's message when there is one.
 */
class ErrorManager(private val context: Context) {

    /** The message for a failed call: the server's message when it gave one, else the app's text. */
    fun getErrorMessage(throwable: Throwable): String = getErrorMessage(getApiErrorFor(throwable))

    /** The message for an answer whose state is not "ok"; "" when the state is "ok". */
    fun getErrorMessage(response: StateResponse): String =
        if (response.state == STATE_OK) "" else getErrorMessage(getApiErrorFor(response.code, response.reason))

    /** The server's message carried by the error when there is one, else the app's text. */
    fun getErrorMessage(apiError: ApiError): String {
        val serverMessage = serverMessage(apiError)
        return if (serverMessage.isNullOrBlank()) getErrorMessageText(apiError) else serverMessage
    }

    /** The app's own text for the kind of a failed call, whatever the server said. */
    fun getDefaultErrorMessage(throwable: Throwable): String = getErrorMessageText(getApiErrorFor(throwable))

    /** The app's own text for a kind of error. */
    fun getErrorMessageText(apiError: ApiError): String = context.getString(
        when (apiError) {
            ApiError.ConnectionError -> R.string.no_network_error
            ApiError.Timeout -> R.string.timeout
            is ApiError.InvalidCredentials -> R.string.wrong_credentials
            ApiError.UnactivatedAccount -> R.string.unconfirmed_email
            is ApiError.ServerError, ApiError.Unknown -> R.string.unexpected_error
        }
    )

    /** The kind of a failed call. */
    fun getApiErrorFor(throwable: Throwable): ApiError = apiErrorFor(throwable)

    /** The kind of an error given by its code and reason, as in an error state of a 200 answer. */
    fun getApiErrorFor(code: String?, reason: String?): ApiError = apiErrorFor(0, code, reason)

    /**
     * A failure whose kind is known: [apiError], with the server's message as its message when
     * there is one.
     */
    class ApiException(val apiError: ApiError, cause: Throwable) : Exception(serverMessage(apiError), cause)

    companion object {
        /** The state of an answer that went well. */
        const val STATE_OK = "ok"

        /** Error codes of a wrong identifier or password. */
        val INVALID_CREDENTIALS_CODES = listOf("invalid_grant", "invalid_credentials")

        /** Error codes of an account whose e-mail address is not confirmed. */
        val UNACTIVATED_ACCOUNT_CODES = listOf("unactivated_account")

        /** The failure wrapped in an [ApiException] that tells its kind. */
        fun toApiException(throwable: Throwable): Throwable =
            throwable as? ApiException ?: ApiException(apiErrorFor(throwable), throwable)

        private fun apiErrorFor(throwable: Throwable): ApiError = when (throwable) {
            is ApiException -> throwable.apiError
            is StateException -> apiErrorFor(0, throwable.state?.code, throwable.state?.reason)
            is HttpException -> apiErrorFor(throwable)
            is SocketTimeoutException -> ApiError.Timeout
            is IOException -> ApiError.ConnectionError
            else -> ApiError.Unknown
        }

        private fun apiErrorFor(exception: HttpException): ApiError {
            val body = readJsonObject(exception)
            val code = body?.let { stringOf(it, "error") ?: stringOf(it, "code") }
            val message = body?.let { stringOf(it, "message") ?: stringOf(it, "reason") }
            return apiErrorFor(exception.code(), code, message)
        }

        private fun apiErrorFor(status: Int, code: String?, message: String?): ApiError = when (code) {
            in INVALID_CREDENTIALS_CODES -> ApiError.InvalidCredentials(message)
            in UNACTIVATED_ACCOUNT_CODES -> ApiError.UnactivatedAccount
            else -> ApiError.ServerError(status, code, message)
        }

        /** The error body as a JSON object, or null when it is missing, empty or not an object. */
        private fun readJsonObject(exception: HttpException): JsonObject? = try {
            val text = exception.response()?.errorBody()?.string()
            if (text.isNullOrBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }

        private fun stringOf(json: JsonObject, key: String): String? {
            val value = json.get(key)
            return if (value != null && value.isJsonPrimitive) value.asString else null
        }

        private fun serverMessage(apiError: ApiError): String? = when (apiError) {
            is ApiError.InvalidCredentials -> apiError.message
            is ApiError.ServerError -> apiError.message
            else -> null
        }
    }
}
