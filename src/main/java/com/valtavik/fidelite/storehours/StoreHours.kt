package com.valtavik.fidelite.storehours

import android.content.Context
import com.valtavik.fidelite.R
import com.valtavik.fidelite.data.model.response.Hour
import com.valtavik.fidelite.data.model.response.Store
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * A store's opening state, read from its hours: one [Hour] a day, named "monday" ... "sunday", with
 * opening and closing times "HH:mm" in the device's time zone. A closing time not after the opening
 * time falls on the next day ("08:00" to "00:00" closes at midnight, "00:00" to "00:00" is open all
 * day). A day without an entry, or without both times, is a closed day.
 */

/** The names [Hour.getDay] uses, indexed by Calendar.DAY_OF_WEEK - 1. */
private val DAY_NAMES = arrayOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

/** Closer than this to the next opening or closing, the screens show a count-down instead of the time. */
private const val COUNTDOWN_MINUTES = 60

private const val MINUTE_MILLIS = 60_000L

/** One opening period: from [start] (included) to [end] (excluded). */
private class Period(val start: Date, var end: Date) {
    fun contains(date: Date) = !date.before(start) && date.before(end)
}

/** Whether the store is open at [now]. */
@JvmOverloads
fun isOpen(store: Store, now: Date = Date()): Boolean = periodsAround(store, now).any { it.contains(now) }

/**
 * The next change of the store's state after [now]: its closing time when it is open, else its next
 * opening time within a week; null when it has no opening hours.
 */
@JvmOverloads
fun nextDeadline(store: Store, now: Date = Date()): Date? {
    val periods = periodsAround(store, now)
    periods.firstOrNull { it.contains(now) }?.let { return it.end }
    return periods.firstOrNull { it.start.after(now) }?.start
}

/**
 * The minutes, rounded up, until [nextDeadline] when it is less than an hour away; -1 otherwise (the
 * screens then show the time of the deadline).
 */
@JvmOverloads
fun getRemainingMin(store: Store, now: Date = Date()): Int {
    val deadline = nextDeadline(store, now) ?: return -1
    val millis = deadline.time - now.time
    return if (millis < COUNTDOWN_MINUTES * MINUTE_MILLIS) ((millis + MINUTE_MILLIS - 1) / MINUTE_MILLIS).toInt() else -1
}

/** "Open" or "Closed", as the store is now. */
fun getStoreStatus(store: Store, context: Context): String =
    context.getString(if (isOpen(store)) R.string.open else R.string.closed)

/** One day's hours as "08h30 - 20h00", or "Closed" when the store is closed that day. */
fun getOpeningHours(hour: Hour, context: Context): String {
    val opening = minutesOfDay(hour.opening)
    val closing = minutesOfDay(hour.closing)
    if (opening == null || closing == null) {
        return context.getString(R.string.closed)
    }
    return formatTime(opening) + " - " + formatTime(closing)
}

/** The store's opening periods from yesterday to a week ahead, in order, touching periods joined. */
private fun periodsAround(store: Store, now: Date): List<Period> {
    val hours = store.hours ?: return emptyList()
    val periods = ArrayList<Period>()
    for (offset in -1..7) {
        val day = Calendar.getInstance()
        day.time = now
        day.add(Calendar.DATE, offset)
        val name = DAY_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1]
        val hour = hours.firstOrNull { name.equals(it.day, ignoreCase = true) } ?: continue
        val opening = minutesOfDay(hour.opening) ?: continue
        val closing = minutesOfDay(hour.closing) ?: continue
        val start = at(day, opening)
        val end = at(day, closing)
        if (!end.after(start)) {
            end.add(Calendar.DATE, 1)
        }
        val last = periods.lastOrNull()
        if (last != null && !start.time.after(last.end)) {
            if (end.time.after(last.end)) {
                last.end = end.time
            }
        } else {
            periods.add(Period(start.time, end.time))
        }
    }
    return periods
}

/** "08:30" as 510 minutes ("24:00" as 1440); null when missing or not a time of day. */
private fun minutesOfDay(time: String?): Int? {
    val parts = time?.trim()?.split(":") ?: return null
    if (parts.size != 2) {
        return null
    }
    val hours = parts[0].toIntOrNull() ?: return null
    val minutes = parts[1].toIntOrNull() ?: return null
    if (hours == 24 && minutes == 0) {
        return 24 * 60
    }
    if (hours !in 0..23 || minutes !in 0..59) {
        return null
    }
    return hours * 60 + minutes
}

/** A copy of [day] at [minutes] past its midnight. */
private fun at(day: Calendar, minutes: Int): Calendar {
    val time = day.clone() as Calendar
    time.set(Calendar.HOUR_OF_DAY, minutes / 60)
    time.set(Calendar.MINUTE, minutes % 60)
    time.set(Calendar.SECOND, 0)
    time.set(Calendar.MILLISECOND, 0)
    return time
}

private fun formatTime(minutes: Int): String = String.format(Locale.ROOT, "%02dh%02d", minutes / 60, minutes % 60)
