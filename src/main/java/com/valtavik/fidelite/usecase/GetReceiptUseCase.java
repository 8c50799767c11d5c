/*
 * Fetches one receipt and maps it for display. createObservable passes the four strings of Params
 * to ReceiptRepository.getReceipt in the order audit, card id, date, key, then maps the emitted
 * receipt through ReceiptMapper. A repository error reaches the subscriber unmapped. Params is an
 * immutable value type whose equals and hashCode cover all four fields, so two Params built from
 * the same strings are equal.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.ReceiptBusiness;
import com.valtavik.fidelite.mapper.promo.ReceiptMapper;
import com.valtavik.fidelite.repository.ReceiptRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Objects;

/**
 * Fetches the receipt of one transaction and maps it to what the receipt screen shows.
 */
public final class GetReceiptUseCase extends BaseSingleUseCase<GetReceiptUseCase.Params, ReceiptBusiness> {
    private final ReceiptRepository receiptRepository;
    private final ReceiptMapper receiptMapper;

    public GetReceiptUseCase(ReceiptRepository receiptRepository, ReceiptMapper receiptMapper, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.receiptRepository = receiptRepository;
        this.receiptMapper = receiptMapper;
    }

    @Override
    public Single<ReceiptBusiness> createObservable(Params input) {
        // The getters run when the Single is built, not when it is subscribed, so a null input
        // throws NullPointerException here instead of arriving as onError.
        return receiptRepository.getReceipt(input.getAudit(), input.getCardId(), input.getDate(), input.getAuditKey())
                .map(receipt -> receiptMapper.map(receipt));
    }

    /**
     * What identifies a receipt: the transaction's audit, the card it was made with, its date
     * ("yyyy-MM-dd'T'HH:mm:ss'Z'") and the receipt key (may be null).
     */
    public static final class Params {
        private final String audit;
        private final String cardId;
        private final String date;
        private final String auditKey;

        public Params(String audit, String cardId, String date, String auditKey) {
            this.audit = audit;
            this.cardId = cardId;
            this.date = date;
            this.auditKey = auditKey;
        }

        public String getAudit() {
            return audit;
        }

        public String getCardId() {
            return cardId;
        }

        public String getDate() {
            return date;
        }

        public String getAuditKey() {
            return auditKey;
        }

        /**
         * Because Params is final, the instanceof test matches only Params, and it also returns
         * false for null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // Objects.equals counts two nulls as equal, so two Params that both lack an auditKey
            // still match when the other three fields agree.
            return Objects.equals(audit, params.audit) && Objects.equals(cardId, params.cardId)
                    && Objects.equals(date, params.date) && Objects.equals(auditKey, params.auditKey);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal Params always give the
            // same hash.
            return Objects.hash(audit, cardId, date, auditKey);
        }

        @Override
        public String toString() {
            return "Params(audit=" + audit + ", cardId=" + cardId + ", date=" + date + ", auditKey=" + auditKey + ")";
        }
    }
}
