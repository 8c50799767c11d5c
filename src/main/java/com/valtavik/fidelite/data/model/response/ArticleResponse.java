/*
 * Holds one shopping-list article as plain values: identifier, text, struck-through flag,
 * quantity, catalogue link and end date, discount id and type, order and category. There are no
 * setters, so the values are fixed once the object is built.
 */
package com.valtavik.fidelite.data.model.response;

/**
 * An article of the shopping list as the API sends and receives it.
 */
public final class ArticleResponse {
    private String identifier;
    private String article;
    /**
     * A primitive, so it is false whenever no value was given.
     */
    private boolean strikethrough;
    /**
     * Kept as text, and nothing here parses it as a number.
     */
    private String quantity;
    private String catalogUrl;
    private String catalogEndDate;
    private String discountId;
    private String discountType;
    /**
     * Kept as a string: if orders are compared as strings, "10" sorts before "9".
     */
    private String order;
    private String category;

    /**
     * Leaves every reference field null and strikethrough false.
     */
    public ArticleResponse() {
    }

    public ArticleResponse(String identifier, String article, boolean strikethrough, String quantity, String catalogUrl,
                           String catalogEndDate, String discountId, String discountType, String order, String category) {
        this.identifier = identifier;
        this.article = article;
        this.strikethrough = strikethrough;
        this.quantity = quantity;
        this.catalogUrl = catalogUrl;
        this.catalogEndDate = catalogEndDate;
        this.discountId = discountId;
        this.discountType = discountType;
        this.order = order;
        this.category = category;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getArticle() {
        return article;
    }

    public boolean getStrikethrough() {
        return strikethrough;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCatalogUrl() {
        return catalogUrl;
    }

    public String getCatalogEndDate() {
        return catalogEndDate;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getOrder() {
        return order;
    }

    public String getCategory() {
        return category;
    }
}
