package util.log

import timber.log.Timber

/** The app's debug log, written through Timber. */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)
}
