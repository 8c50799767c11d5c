package com.valtavik.fidelite.scanexpress.domain.model;

/**
 * A product sold by the piece, without a barcode on it; its EAN is picked from a list.
 */
public final class PieceProduct {
    private final String ean;
    private final String name;
    private final String picture;

    public PieceProduct(String ean, String name, String picture) {
        this.ean = ean;
        this.name = name;
        this.picture = picture;
    }

    public String getEan() {
        return ean;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
