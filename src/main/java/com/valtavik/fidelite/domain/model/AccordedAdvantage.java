package com.valtavik.fidelite.domain.model;

/**
 * One reduction line of a receipt as the receipt screen shows it: the advantage's name and the
 * amount it took off.
 */
public final class AccordedAdvantage {
    private String advantageName;
    private Double lineAmount;

    public String getAdvantageName() {
        return advantageName;
    }

    public void setAdvantageName(String advantageName) {
        this.advantageName = advantageName;
    }

    public Double getLineAmount() {
        return lineAmount;
    }

    public void setLineAmount(Double lineAmount) {
        this.lineAmount = lineAmount;
    }
}
