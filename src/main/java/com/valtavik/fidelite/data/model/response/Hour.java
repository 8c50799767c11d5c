package com.valtavik.fidelite.data.model.response;

/**
 * The opening hours of a store for one day. Only the day is read so far; the opening times are
 * added with the store-hours helpers that read them.
 */
public final class Hour {
    private String day;

    public Hour() {
    }

    public Hour(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }
}
