package com.valtavik.fidelite.data.model.response;

/**
 * The opening hours of a store for one day: the day's name ("monday" ... "sunday") and its opening
 * and closing times as "HH:mm" (both null when the store is closed that day; a closing time not
 * after the opening time is on the next day). storehours.StoreHoursKt reads them.
 */
public final class Hour {
    private String day;
    private String opening;
    private String closing;

    public Hour() {
    }

    public Hour(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public String getOpening() {
        return opening;
    }

    public String getClosing() {
        return closing;
    }
}
