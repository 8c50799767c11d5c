/*
 * Describes one autocomplete hit: an id, the article text, its category, whether it is already
 * added, and origin and order strings. All six fields take part in equality and hashing, so the
 * same article with a different added flag or order counts as a different item.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

import com.valtavik.fidelite.data.model.response.Category;

import kotlin.jvm.internal.Intrinsics;

/**
 * Found shopping articles for autocompletion of items
 *
 * @param article item name
 * @param category item category
 * @param added boolean whether item was already added
 */
public final class SearchItemArticleVO extends SearchItem {
    private final String id;
    private final String article;
    private final Category category;
    /**
     * Part of equals and hashCode, so its value affects the item's identity.
     */
    private boolean added;
    private final String origin;
    private final String order;

    public SearchItemArticleVO(String id, String article, Category category, boolean added, String origin,
            String order) {
        super();
        this.id = id;
        this.article = article;
        this.category = category;
        this.added = added;
        this.origin = origin;
        this.order = order;
    }

    public final boolean getAdded() {
        return added;
    }

    public final String getArticle() {
        return article;
    }

    public final Category getCategory() {
        return category;
    }

    public final String getId() {
        return id;
    }

    public final String getOrder() {
        return order;
    }

    /**
     * Matches only when id, article, category, added, origin and order are all equal. Strings and
     * the category are compared null-safely with Intrinsics.areEqual, and the flag with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchItemArticleVO) {
                SearchItemArticleVO other = (SearchItemArticleVO) o;
                if (Intrinsics.areEqual((Object) id, (Object) other.id)
                        && Intrinsics.areEqual((Object) article, (Object) other.article)
                        && Intrinsics.areEqual(category, other.category)
                        && added == other.added
                        && Intrinsics.areEqual((Object) origin, (Object) other.origin)
                        && Intrinsics.areEqual((Object) order, (Object) other.order)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getOrigin() {
        return origin;
    }

    /**
     * Chains all six fields through the multiply-by-31 scheme in declaration order, with null
     * counting as 0 and added adding 1 or 0. For example, with every reference null and added true
     * the result is (0+1)*31*31 = 961.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String article = this.article;
        result = (result + (article != null ? article.hashCode() : 0)) * 31;
        Category category = this.category;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        result = (result + (added ? 1 : 0)) * 31;
        String origin = this.origin;
        result = (result + (origin != null ? origin.hashCode() : 0)) * 31;
        String order = this.order;
        return result + (order != null ? order.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchItemArticleVO(id=" + id + ", article=" + article + ", category=" + category + ", added="
                + added + ", origin=" + origin + ", order=" + order + ")";
    }
}
