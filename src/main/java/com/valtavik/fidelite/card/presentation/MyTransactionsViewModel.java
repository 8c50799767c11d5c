/*
 * Abstract view model for a transactions list. It exposes, as LiveData, the tickets to show, a
 * flag for the empty state and a loading flag, plus one-shot actions through OneShotActionSender.
 * TicketItem is the immutable value each row renders, and openDetailTicket takes the audit of a
 * tapped ticket.
 */
package com.valtavik.fidelite.card.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MyTransactionsViewModel extends ViewModel implements OneShotActionSender {

    /**
     * Holds already formatted strings, so rows display them as given. Equality is by value across
     * all five fields.
     */
    public static final class TicketItem {
        private final String audit;
        private final String amount;
        private final String cagnotte;
        private final String date;
        private final String storeName;

        /**
         * Only cagnotte skips the null check, so it alone may be null; a null for any other
         * argument throws at construction.
         */
        public TicketItem(String audit, String date, String storeName, String amount, String cagnotte) {
            Intrinsics.checkNotNullParameter(audit, "audit");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(storeName, "storeName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.audit = audit;
            this.date = date;
            this.storeName = storeName;
            this.amount = amount;
            this.cagnotte = cagnotte;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getAudit() {
            return this.audit;
        }

        /**
         * May return null, as the constructor allows.
         */
        public final String getCagnotte() {
            return this.cagnotte;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getStoreName() {
            return this.storeName;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once. Otherwise the other object must be a
            // TicketItem with all five fields equal, and areEqual treats two nulls as equal.
            if (this != other) {
                if (other instanceof TicketItem) {
                    TicketItem ticketItem = (TicketItem) other;
                    if (Intrinsics.areEqual(this.audit, ticketItem.audit) && Intrinsics.areEqual(this.date, ticketItem.date) && Intrinsics.areEqual(this.storeName, ticketItem.storeName) && Intrinsics.areEqual(this.amount, ticketItem.amount) && Intrinsics.areEqual(this.cagnotte, ticketItem.cagnotte)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field as hash = hash*31 + fieldHash, using 0 for a null field. Because
            // equals compares the same fields, two equal items always get the same hash.
            String str = this.audit;
            int iHashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.date;
            int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.storeName;
            int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.amount;
            int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.cagnotte;
            return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TicketItem(audit=" + this.audit + ", date=" + this.date + ", storeName=" + this.storeName + ", amount=" + this.amount + ", cagnotte=" + this.cagnotte + ")";
        }
    }

    public abstract LiveData<List<TicketItem>> getTransactions();

    public abstract LiveData<Boolean> getDisplayNoTicket();

    public abstract LiveData<Boolean> getLoading();

    public abstract void openDetailTicket(String audit);
}
