/*
 * Holds one card purchase for the transactions list and the receipt screen. Gson fills it through
 * the empty constructor, or code builds it with the full constructor, which sets all eight fields.
 * Only getters follow, so nothing in this class changes an invoice once it is built. equals,
 * hashCode and toString each cover all eight fields.
 */
package com.valtavik.fidelite.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One purchase on the loyalty card, as the transactions list gives it (Gson reads the fields by
 * name): when and where, the amount paid, the amount saved to the card, and the keys that fetch
 * its receipt (audit, auditKey, cardId). Serializable, as it travels in the receipt screen's intent.
 */
public final class Invoice implements Serializable {
    private Date date;
    private String store;
    private double invoiceAmount;
    private double savedToCardAmount;
    private String libBareme;
    private String audit;
    private String auditKey;
    private String cardId;

    /**
     * Gives Gson a constructor to call before it writes the fields. Until then both amounts are
     * 0.0 and every reference field is null.
     */
    public Invoice() {
    }

    public Invoice(Date date, String store, double invoiceAmount, double savedToCardAmount, String libBareme,
                   String audit, String auditKey, String cardId) {
        this.date = date;
        this.store = store;
        this.invoiceAmount = invoiceAmount;
        this.savedToCardAmount = savedToCardAmount;
        this.libBareme = libBareme;
        this.audit = audit;
        this.auditKey = auditKey;
        this.cardId = cardId;
    }

    public Date getDate() {
        return date;
    }

    public String getStore() {
        return store;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public double getSavedToCardAmount() {
        return savedToCardAmount;
    }

    public String getLibBareme() {
        return libBareme;
    }

    public String getAudit() {
        return audit;
    }

    public String getAuditKey() {
        return auditKey;
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invoice)) {
            return false;
        }
        Invoice invoice = (Invoice) other;
        // Amounts go through Double.compare rather than ==, so two NaN amounts count as equal
        // while 0.0 and -0.0 do not. This keeps equals in line with hashCode, which boxes the
        // doubles.
        return Double.compare(invoiceAmount, invoice.invoiceAmount) == 0
                && Double.compare(savedToCardAmount, invoice.savedToCardAmount) == 0
                && Objects.equals(date, invoice.date) && Objects.equals(store, invoice.store)
                && Objects.equals(libBareme, invoice.libBareme) && Objects.equals(audit, invoice.audit)
                && Objects.equals(auditKey, invoice.auditKey) && Objects.equals(cardId, invoice.cardId);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, in the same order. A field added to
        // one of the two methods must be added to the other, or two equal invoices could hash
        // differently.
        return Objects.hash(date, store, invoiceAmount, savedToCardAmount, libBareme, audit, auditKey, cardId);
    }

    @Override
    public String toString() {
        // Prints every field, including the receipt keys audit, auditKey and cardId, so any log of
        // an invoice shows those keys too.
        return "Invoice(date=" + date + ", store=" + store + ", invoiceAmount=" + invoiceAmount
                + ", savedToCardAmount=" + savedToCardAmount + ", libBareme=" + libBareme + ", audit=" + audit
                + ", auditKey=" + auditKey + ", cardId=" + cardId + ")";
    }
}
