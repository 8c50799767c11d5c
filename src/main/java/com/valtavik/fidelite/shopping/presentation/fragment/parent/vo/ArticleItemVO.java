package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

import com.valtavik.fidelite.domain.model.Article;

/**
 * Representing an articleItem in the shopping list.
 *
 * @param added added flag
 * @param id unique identifier for each shopping list item
 * @param title item name
 * @param quantity item quantity amount
 * @param unit item quantity unit
 * @param iconUrl url for icon
 * @param backgroundColor color to use as icon background
 * @param availability item availability
 * @param article {@link Article} entity
 * @param category item category
 */
public final class ArticleItemVO extends ShoppingItem {
    /**
     * No equals or hashCode override, so two instances are equal only when they are the same
     * object.
     */
    private final String title;
    /**
     * Quantity is a float, so fractional amounts can be held.
     */
    private final float quantity;
    private final String unit;
    private final Article article;
    private final CategoryVO category;
    private final boolean added;
    private final String id;
    private final String iconUrl;
    private final String backgroundColor;
    private final String availability;

    public ArticleItemVO(boolean added, String id, String title, float quantity, String unit, String iconUrl,
            String backgroundColor, String availability, Article article, CategoryVO category) {
        super();
        this.title = title;
        this.quantity = quantity;
        this.unit = unit;
        this.article = article;
        this.category = category;
        this.added = added;
        this.id = id;
        this.iconUrl = iconUrl;
        this.backgroundColor = backgroundColor;
        this.availability = availability;
    }

    public final boolean getAdded() {
        return added;
    }

    public final String getId() {
        return id;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getAvailability() {
        return availability;
    }

    public final Article getArticle() {
        return article;
    }

    public final CategoryVO getCategory() {
        return category;
    }

    public final float getQuantity() {
        return quantity;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUnit() {
        return unit;
    }
}
