package com.valtavik.fidelite.data.model.response;

/**
 * One VAT line of a receipt, as the API gives it: the rate in percent (e.g. 5.5) and the amount.
 */
public final class Tva {
    private Double rate;
    private Double amount;

    public Tva() {
    }

    public Tva(Double rate, Double amount) {
        this.rate = rate;
        this.amount = amount;
    }

    public Double getRate() {
        return rate;
    }

    public Double getAmount() {
        return amount;
    }
}
