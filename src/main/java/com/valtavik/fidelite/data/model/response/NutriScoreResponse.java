package com.valtavik.fidelite.data.model.response;

/**
 * Answer of the product information call (GET v1/products/info/{ean}). No field of it is read so
 * far; the fields are added with the code that reads them.
 */
public final class NutriScoreResponse {

    public NutriScoreResponse() {
    }
}
