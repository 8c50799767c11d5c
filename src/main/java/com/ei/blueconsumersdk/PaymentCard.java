/*
 * Serializable payment card whose identity is its UUID alone. equals and hashCode look only at id,
 * so two cards with different holders or dates but the same id count as equal and collide in sets
 * and maps. Every field except paymentOptions is fixed by the constructor, while paymentOptions
 * starts null until setPaymentOptions is called.
 */
package com.ei.blueconsumersdk;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public class PaymentCard implements Serializable {

    private JSONObject additionalData;
    private String cardHolderName;
    private Date expirationDate;
    private UUID id;
    private int order;
    private String paymentCardNetwork;
    private String paymentCardProvider;
    private List<PaymentOption> paymentOptions;
    private String shortId;
    private String truncatedPAN;

    public PaymentCard(UUID id, String shortId, JSONObject additionalData, String cardHolderName, String truncatedPAN, Date expirationDate,
                       String paymentCardNetwork, String paymentCardProvider, int order) {
        this.id = id;
        this.shortId = shortId;
        this.additionalData = additionalData;
        this.cardHolderName = cardHolderName;
        this.truncatedPAN = truncatedPAN;
        this.expirationDate = expirationDate;
        this.paymentCardNetwork = paymentCardNetwork;
        this.paymentCardProvider = paymentCardProvider;
        this.order = order;
    }

    @Override
    public boolean equals(Object object) {
        // The exact-class check means a subclass instance is never equal to a PaymentCard, which
        // keeps equals symmetric.
        if (object == null || object.getClass() != PaymentCard.class)
            return false;

        PaymentCard paymentCard = (PaymentCard) object;

        // equals is called on the argument's id, so when the card passed in has a null id this
        // throws NullPointerException.
        return paymentCard.getId().equals(this.getId());
    }

    public JSONObject getAdditionalData() {
        return this.additionalData;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public UUID getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPaymentCardNetwork() {
        return paymentCardNetwork;
    }

    public String getPaymentCardProvider() {
        return paymentCardProvider;
    }

    public List<PaymentOption> getPaymentOptions() {
        return this.paymentOptions;
    }

    public String getShortId() {
        return shortId;
    }

    public String getTruncatedPAN() {
        return truncatedPAN;
    }

    /**
     * Hashes only id, consistent with equals; a null id hashes without throwing.
     */
    @Override
    public int hashCode() { return Objects.hash(id); }

    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }
}
