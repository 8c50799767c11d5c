/*
 * Mutable value object for one shopping-list line: its text, quantity, strike-through state,
 * catalogue and discount links, order, category and category identifier, plus a suggested flag,
 * all stored as given with no checks. Only suggested can change after construction, through
 * setSuggested; every other field is set once by the full constructor or left at its default by
 * the empty one. equals, hashCode and toString cover all twelve fields, so two articles are equal
 * only when every field matches, the suggested flag included.
 */
package com.valtavik.fidelite.domain.model;

import java.util.Objects;

/**
 * One line of the shopping list. Suggested articles come from the list's suggestions rather than
 * from the user's own list; the flag is cleared once the list has been saved.
 */
public final class Article {
    private String id;
    private String article;
    private boolean strikethrough;
    /**
     * Quantity and order are kept as text; nothing here parses them or enforces a range.
     */
    private String quantity;
    private String catalogUrl;
    private String catalogEndDate;
    private String discountId;
    private String discountType;
    private String order;
    private String category;
    /**
     * The only field with a setter, and it takes part in equals and hashCode, so changing it
     * changes the article's hash.
     */
    private boolean suggested;
    private String categoryIdentifier;

    /**
     * Leaves every String field null and both flags false.
     */
    public Article() {
    }

    public Article(String id, String article, boolean strikethrough, String quantity, String catalogUrl,
                   String catalogEndDate, String discountId, String discountType, String order,
                   String category, boolean suggested, String categoryIdentifier) {
        this.id = id;
        this.article = article;
        this.strikethrough = strikethrough;
        this.quantity = quantity;
        this.catalogUrl = catalogUrl;
        this.catalogEndDate = catalogEndDate;
        this.discountId = discountId;
        this.discountType = discountType;
        this.order = order;
        this.category = category;
        this.suggested = suggested;
        this.categoryIdentifier = categoryIdentifier;
    }

    public String getId() {
        return id;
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

    public boolean getSuggested() {
        return suggested;
    }

    /**
     * Changing the flag while the article is in a hash-based set or used as a map key leaves it in
     * the wrong bucket; remove it first, change the flag, then add it again.
     */
    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public String getCategoryIdentifier() {
        return categoryIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article that = (Article) other;
        // Strings are compared with Objects.equals, so two null fields count as equal; the flags
        // are compared with ==. Two articles alike in every other field still differ when only one
        // of them is suggested.
        return Objects.equals(id, that.id) && Objects.equals(article, that.article)
                && strikethrough == that.strikethrough && Objects.equals(quantity, that.quantity)
                && Objects.equals(catalogUrl, that.catalogUrl) && Objects.equals(catalogEndDate, that.catalogEndDate)
                && Objects.equals(discountId, that.discountId) && Objects.equals(discountType, that.discountType)
                && Objects.equals(order, that.order) && Objects.equals(category, that.category)
                && suggested == that.suggested && Objects.equals(categoryIdentifier, that.categoryIdentifier);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal articles always share a
        // hash code.
        return Objects.hash(id, article, strikethrough, quantity, catalogUrl, catalogEndDate, discountId,
                discountType, order, category, suggested, categoryIdentifier);
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones shown as null.
        return "Article(id=" + id + ", article=" + article + ", strikethrough=" + strikethrough
                + ", quantity=" + quantity + ", catalogUrl=" + catalogUrl + ", catalogEndDate=" + catalogEndDate
                + ", discountId=" + discountId + ", discountType=" + discountType + ", order=" + order
                + ", category=" + category + ", suggested=" + suggested
                + ", categoryIdentifier=" + categoryIdentifier + ")";
    }
}
