package com.valtavik.fidelite.domain.model;

/**
 * A product picked in a catalogue page: the page hands it over as JSON, and
 * CatalogProductKt.mapToArticle turns it into a shopping list article.
 */
public final class CatalogProduct {
    private String name;
    private String id;
    private String validUntil;

    public CatalogProduct() {
    }

    public CatalogProduct(String name, String id, String validUntil) {
        this.name = name;
        this.id = id;
        this.validUntil = validUntil;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getValidUntil() {
        return validUntil;
    }
}
