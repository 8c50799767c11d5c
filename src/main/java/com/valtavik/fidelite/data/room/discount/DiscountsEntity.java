/*
 * Holds one discount row: a numeric id, optional Offers, a loyalty card number, a required
 * external id and a required next-promos date, with equality, hashing and printing by value over
 * all five fields. A second constructor takes a mask and a marker and uses them to choose between
 * the given id and a default of 0.
 */
package com.valtavik.fidelite.data.room.discount;

import com.valtavik.fidelite.data.model.response.Offers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DiscountsEntity {
    private int id;
    private final Offers offers;
    private final int loyaltyCardNumber;
    private final String externalId;
    private final Date nextPromos;

    public final String getExternalId() {
        return externalId;
    }

    public final int getId() {
        return id;
    }

    public final int getLoyaltyCardNumber() {
        return loyaltyCardNumber;
    }

    public final Date getNextPromos() {
        return nextPromos;
    }

    public final Offers getOffers() {
        return offers;
    }

    public DiscountsEntity(int id, Offers offers, int loyaltyCardNumber, String externalId, Date nextPromos) {
        // Construction throws when externalId or nextPromos is null; offers is the only field that
        // may be null.
        Intrinsics.checkParameterIsNotNull(externalId, "externalId");
        Intrinsics.checkParameterIsNotNull(nextPromos, "nextPromos");
        this.id = id;
        this.offers = offers;
        this.loyaltyCardNumber = loyaltyCardNumber;
        this.externalId = externalId;
        this.nextPromos = nextPromos;
    }

    // Default-argument constructor: when bit 0 of the mask is set the id falls back to 0,
    // which the insert turns into NULL so the database assigns one.
    public DiscountsEntity(int id, Offers offers, int loyaltyCardNumber, String externalId, Date nextPromos, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 matters: mask 1 with id 7 gives id 0, while mask 2 with id 7 keeps 7, because
        // the other bits are ignored.
        this((mask & 1) != 0 ? 0 : id, offers, loyaltyCardNumber, externalId, nextPromos);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DiscountsEntity) {
                DiscountsEntity other = (DiscountsEntity) o;
                // Every field must match; Date equality compares the millisecond instant, so two
                // dates rebuilt from the same stored value are equal.
                if (id == other.id && Intrinsics.areEqual(offers, other.offers) && loyaltyCardNumber == other.loyaltyCardNumber
                        && Intrinsics.areEqual((Object) externalId, (Object) other.externalId) && Intrinsics.areEqual(nextPromos, other.nextPromos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a ×31 step, counting null as 0, and the int
        // loyaltyCardNumber is added directly; id 1 with every other field null or 0 gives 31^4 =
        // 923521.
        int result = id * 31;
        result = ((result + (offers != null ? offers.hashCode() : 0)) * 31 + loyaltyCardNumber) * 31;
        result = (result + (externalId != null ? externalId.hashCode() : 0)) * 31;
        return result + (nextPromos != null ? nextPromos.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiscountsEntity(id=" + id + ", offers=" + offers + ", loyaltyCardNumber=" + loyaltyCardNumber
                + ", externalId=" + externalId + ", nextPromos=" + nextPromos + ")";
    }
}
