/*
 * Value holder for the loyalty balance: the four figures are set by the constructor and have no
 * setters. equals and hashCode compare all four, so two snapshots are equal only when every figure
 * and the expiry date match.
 */
package com.valtavik.fidelite.domain.model;

import java.util.Date;
import java.util.Objects;

/**
 * The loyalty account balance: points held, earned this year, spent, and when they expire.
 */
public final class FidelityPoints {
    /**
     * Boxed Doubles let any figure be null when it was not set; unboxing a null one for arithmetic
     * throws, so callers must check first.
     */
    private Double balance;
    private Double earnThisYear;
    /**
     * The Date is stored and returned as given, without a copy, so changing it through any
     * reference changes this object and its hash.
     */
    private Date expirationDate;
    private Double spent;

    public FidelityPoints() {
    }

    public FidelityPoints(Double balance, Double earnThisYear, Date expirationDate, Double spent) {
        this.balance = balance;
        this.earnThisYear = earnThisYear;
        this.expirationDate = expirationDate;
        this.spent = spent;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getEarnThisYear() {
        return earnThisYear;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Double getSpent() {
        return spent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FidelityPoints)) {
            return false;
        }
        FidelityPoints points = (FidelityPoints) other;
        // Objects.equals falls back to Double.equals, which compares bit patterns: 0.0 and -0.0
        // differ here, while NaN equals NaN.
        return Objects.equals(balance, points.balance) && Objects.equals(earnThisYear, points.earnThisYear)
                && Objects.equals(expirationDate, points.expirationDate) && Objects.equals(spent, points.spent);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal snapshots share a hash code.
        return Objects.hash(balance, earnThisYear, expirationDate, spent);
    }

    @Override
    public String toString() {
        return "FidelityPoints(balance=" + balance + ", earnThisYear=" + earnThisYear + ", expirationDate="
                + expirationDate + ", spent=" + spent + ")";
    }
}
