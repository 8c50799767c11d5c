package com.valtavik.fidelite.domain.model;

/**
 * The last row of the promo list: the day the next promos come (its name) and whether the list
 * holds offers for the user only.
 */
public final class PromoVPEndViewModel extends GenericPromoVPViewModel {
    private final String date;
    private final boolean onlyForMe;

    public PromoVPEndViewModel(String date, boolean onlyForMe) {
        super("end", null, false, "");
        this.date = date;
        this.onlyForMe = onlyForMe;
    }

    public String getDate() {
        return date;
    }

    public boolean getOnlyForMe() {
        return onlyForMe;
    }
}
