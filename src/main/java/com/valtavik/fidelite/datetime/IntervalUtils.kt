package com.valtavik.fidelite.datetime

/** The day names that the API gives a store's opening hours under (Hour.getDay). */
class IntervalUtils {
    companion object {
        fun getMondayName() = "monday"
        fun getTuesdayName() = "tuesday"
        fun getWednesdayName() = "wednesday"
        fun getThursdayName() = "thursday"
        fun getFridayName() = "friday"
        fun getSaturdayName() = "saturday"
        fun getSundayName() = "sunday"
    }
}
