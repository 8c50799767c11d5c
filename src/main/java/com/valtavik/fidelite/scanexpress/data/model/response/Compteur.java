package com.valtavik.fidelite.scanexpress.data.model.response;

/**
 * A counter of the client's scan express account, as the backend sends it.
 */
public final class Compteur {
    private final String code;
    private final String label;
    private final Float value;

    public Compteur(String code, String label, Float value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public Float getValue() {
        return value;
    }
}
