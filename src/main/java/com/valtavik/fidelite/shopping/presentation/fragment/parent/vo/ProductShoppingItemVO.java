/*
 * Wraps an article together with its category and an optional voucher as one shopping-list row,
 * sharing the ShoppingItem base with ArticleItemVO and ShoppingItemSeparatorVO. Equality and
 * hashing cover all three fields, so two rows count as the same only when category, article and
 * voucher all match.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product item representing {@link Article} entity to be shown in the list.
 *
 * @param category parent category
 * @param article product article
 * @param voucher voucher associated with the article
 */
public final class ProductShoppingItemVO extends ShoppingItem {
    private final CategoryVO category;
    private final Article article;
    private final PromoVPViewModel voucher;

    public ProductShoppingItemVO(CategoryVO category, Article article, PromoVPViewModel voucher) {
        super();
        this.category = category;
        this.article = article;
        this.voucher = voucher;
    }

    public final Article getArticle() {
        return article;
    }

    public final CategoryVO getCategory() {
        return category;
    }

    public final PromoVPViewModel getVoucher() {
        return voucher;
    }

    /**
     * Compares the three fields null-safely. The category check uses CategoryVO's value equality,
     * while article and voucher rely on their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductShoppingItemVO) {
                ProductShoppingItemVO other = (ProductShoppingItemVO) o;
                if (Intrinsics.areEqual(category, other.category) && Intrinsics.areEqual(article, other.article)
                        && Intrinsics.areEqual(voucher, other.voucher)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as (category*31 + article)*31 + voucher, taking each null hash as 0, so
     * a row whose three fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        CategoryVO category = this.category;
        int result = (category != null ? category.hashCode() : 0) * 31;
        Article article = this.article;
        result = (result + (article != null ? article.hashCode() : 0)) * 31;
        PromoVPViewModel voucher = this.voucher;
        return result + (voucher != null ? voucher.hashCode() : 0);
    }

    /**
     * Embeds each field's own toString, so a category prints in its CategoryVO(...) form.
     */
    @Override
    public String toString() {
        return "ProductShoppingItemVO(category=" + category + ", article=" + article + ", voucher=" + voucher + ")";
    }
}
