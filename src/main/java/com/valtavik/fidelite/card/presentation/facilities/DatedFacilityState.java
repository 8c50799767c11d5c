package com.valtavik.fidelite.card.presentation.facilities;

/**
 * A day of the deferred-payment picker with the fee rate of deferring to it (null for a day that
 * has none) and its date as shown ("Lundi 3 mars 2025").
 */
public final class DatedFacilityState extends FacilityState {
    private final Float fee;
    private final String date;

    public DatedFacilityState(char dayLetter, int dayNumber, boolean selectable, Float fee, String date) {
        super(dayLetter, dayNumber, selectable);
        this.fee = fee;
        this.date = date;
    }

    public final Float getFee() {
        return fee;
    }

    public final String getDate() {
        return date;
    }
}
