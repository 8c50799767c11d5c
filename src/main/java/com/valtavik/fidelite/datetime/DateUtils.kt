package com.valtavik.fidelite.datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the loyalty API writes them: ISO 8601 in UTC for instants, yyyy-MM-dd for days.
 */
object DateUtils {

    private fun iso8601() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun formatNow(): String = iso8601().format(Date())

    @JvmStatic
    fun formatIso8601(date: Date): String = iso8601().format(date)

    @JvmStatic
    fun parseIso8601(value: String): Date = iso8601().parse(value)!!

    fun formatDateOnly(date: Date?): String? = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }

    /** Day name, day and month of a transaction as its receipt tells them, in the Paris zone, e.g. "jeudi 29 mai". */
    @JvmStatic
    fun transactionDayFormat() = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Paris")
    }
}
