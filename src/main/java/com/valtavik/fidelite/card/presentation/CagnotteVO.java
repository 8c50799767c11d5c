/*
 * Immutable value object that holds four values set once in the constructor: a cagnotte amount, a
 * nullable spent amount, a nullable expiration date and a yearly earned amount. equals, hashCode
 * and toString all derive from these four fields.
 */
package com.valtavik.fidelite.card.presentation;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CagnotteVO {
    private final double cagnotte;
    /**
     * Boxed and nullable; TransactionsHeaderHolder shows an empty string when it is null.
     */
    private final Double spent;
    private final Date expirationDate;
    private final double earThisYear;
    
    public final double getCagnotte() {
        return cagnotte;
    }
    
    public final Double getSpent() {
        return spent;
    }
    
    public final Date getExpirationDate() {
        return expirationDate;
    }
    
    public final double getEarThisYear() {
        return earThisYear;
    }
    
    public CagnotteVO(double cagnotte, Double spent, Date expirationDate, double earThisYear) {
        super();
        this.cagnotte = cagnotte;
        this.spent = spent;
        this.expirationDate = expirationDate;
        this.earThisYear = earThisYear;
    }
    
    @Override
    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof CagnotteVO) {
                CagnotteVO other = (CagnotteVO) p1;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the bit patterns hashCode uses; areEqual treats two nulls as equal.
                if (Double.compare(cagnotte, other.cagnotte) == 0 && Intrinsics.areEqual(spent, other.spent)
                        && Intrinsics.areEqual(expirationDate, other.expirationDate)
                        && Double.compare(earThisYear, other.earThisYear) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        long cagnotteBits = Double.doubleToLongBits(cagnotte);
        Double spent = this.spent;
        // Each double folds its 64 bits into an int by XORing the high and low halves. A null
        // field adds 0, and the running total is multiplied by 31 before the next field is added.
        int result = ((int) (cagnotteBits ^ cagnotteBits >>> 32) * 31 + (spent != null ? spent.hashCode() : 0)) * 31;
        Date expirationDate = this.expirationDate;
        int result1 = (result + (expirationDate != null ? expirationDate.hashCode() : 0)) * 31;
        long earThisYearBits = Double.doubleToLongBits(earThisYear);
        return result1 + (int) (earThisYearBits ^ earThisYearBits >>> 32);
    }
    
    @Override
    public String toString() {
        return "CagnotteVO(cagnotte=" + cagnotte + ", spent=" + spent + ", expirationDate=" + expirationDate + ", earThisYear=" + earThisYear + ")";
    }
}
