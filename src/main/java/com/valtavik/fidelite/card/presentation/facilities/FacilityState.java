package com.valtavik.fidelite.card.presentation.facilities;

/**
 * One day of the day picker: the first letter of its name, its day of the month, and whether it
 * can be chosen.
 */
public class FacilityState {
    private final char dayLetter;
    private final int dayNumber;
    private final boolean selectable;

    public FacilityState(char dayLetter, int dayNumber, boolean selectable) {
        this.dayLetter = dayLetter;
        this.dayNumber = dayNumber;
        this.selectable = selectable;
    }

    public final char getDayLetter() {
        return dayLetter;
    }

    public final int getDayNumber() {
        return dayNumber;
    }

    public final boolean getSelectable() {
        return selectable;
    }
}
