/*
 * Holds the promo lists a promo screen works with: three required lists of generic promo view
 * models, an optional linked list of clipped offers and a count of new promos. The three lists are
 * checked for null on construction and on every set, while clippedOffers is never checked. The
 * second constructor fills omitted arguments from a bit mask and then hands everything to the
 * first, so both paths end in the same checks.
 */
package com.valtavik.fidelite.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Wrapper class to gather the different lists of promos, parsed in GenericPromoVPViewModel
 */
public final class PromoGenericViewModel {
    /**
     * Required, like highlitedPromos and brdPromos: the constructor and the setter reject null, so
     * readers can iterate it without a null check.
     */
    private List<? extends GenericPromoVPViewModel> genericPromos;

    private List<? extends GenericPromoVPViewModel> highlitedPromos;

    private List<? extends GenericPromoVPViewModel> brdPromos;

    /**
     * The only list allowed to be null, since neither its setter nor the constructor checks it.
     */
    private LinkedList<PromoVPViewModel> clippedOffers;

    /**
     * Zero when the default-arguments constructor is called with mask bit 16 set.
     */
    private int newPromoNumber;

    /**
     * Getters & Setters
     */

    public final List<GenericPromoVPViewModel> getGenericPromos() {
        // Returns the stored instance itself after an unchecked cast from the wildcard type, so
        // changes made through the result reach this object.
        return (List<GenericPromoVPViewModel>) this.genericPromos;
    }

    public final void setGenericPromos(List<? extends GenericPromoVPViewModel> genericPromos) {
        // Throws on null before the field is touched, which keeps the non-null rule for this list.
        Intrinsics.checkParameterIsNotNull(genericPromos, "<set-?>");
        this.genericPromos = genericPromos;
    }

    public final List<GenericPromoVPViewModel> getHighlitedPromos() {
        return (List<GenericPromoVPViewModel>) this.highlitedPromos;
    }

    public final void setHighlitedPromos(List<? extends GenericPromoVPViewModel> highlitedPromos) {
        Intrinsics.checkParameterIsNotNull(highlitedPromos, "<set-?>");
        this.highlitedPromos = highlitedPromos;
    }

    public final List<GenericPromoVPViewModel> getBrdPromos() {
        return (List<GenericPromoVPViewModel>) this.brdPromos;
    }

    public final void setBrdPromos(List<? extends GenericPromoVPViewModel> brdPromos) {
        Intrinsics.checkParameterIsNotNull(brdPromos, "<set-?>");
        this.brdPromos = brdPromos;
    }

    public final LinkedList<PromoVPViewModel> getClippedOffers() {
        return this.clippedOffers;
    }

    public final void setClippedOffers(LinkedList<PromoVPViewModel> clippedOffers) {
        this.clippedOffers = clippedOffers;
    }

    public final int getNewPromoNumber() {
        return this.newPromoNumber;
    }

    public final void setNewPromoNumber(int newPromoNumber) {
        this.newPromoNumber = newPromoNumber;
    }

    public PromoGenericViewModel(List<? extends GenericPromoVPViewModel> genericPromos, List<? extends GenericPromoVPViewModel> highlitedPromos, List<? extends GenericPromoVPViewModel> brdPromos, LinkedList<PromoVPViewModel> clippedOffers, int newPromoNumber) {
        super();
        Intrinsics.checkParameterIsNotNull(genericPromos, "genericPromos");
        Intrinsics.checkParameterIsNotNull(highlitedPromos, "highlitedPromos");
        Intrinsics.checkParameterIsNotNull(brdPromos, "brdPromos");
        this.genericPromos = genericPromos;
        this.highlitedPromos = highlitedPromos;
        this.brdPromos = brdPromos;
        this.clippedOffers = clippedOffers;
        this.newPromoNumber = newPromoNumber;
    }

    // Kotlin default-arguments constructor: set bits of mask select the empty lists and zero
    public PromoGenericViewModel(List genericPromos, List highlitedPromos, List brdPromos, LinkedList clippedOffers, int newPromoNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) replaces genericPromos and brdPromos with new empty
        // ArrayLists and keeps highlitedPromos and newPromoNumber as passed. clippedOffers is
        // forwarded as given whatever the mask, and the null checks of the main constructor still
        // apply to any list that was not replaced.
        this((mask & 1) != 0 ? new ArrayList() : genericPromos,
                (mask & 2) != 0 ? new ArrayList() : highlitedPromos,
                (mask & 4) != 0 ? new ArrayList() : brdPromos,
                clippedOffers,
                (mask & 16) != 0 ? 0 : newPromoNumber);
    }
}
