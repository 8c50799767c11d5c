package com.valtavik.fidelite.domain.model;

/**
 * A place proposed by the address completion, shown by its label.
 */
public final class GeoPlace {
    private String label;

    public GeoPlace() {
    }

    public GeoPlace(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
