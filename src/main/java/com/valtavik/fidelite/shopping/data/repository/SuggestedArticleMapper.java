/*
 * Converts one suggested ArticleResponse into an Article marked as suggested, copying its fields
 * and filling in an identifier when none is given. ShoppingListResponseMapper applies it to each
 * entry of the response's suggested list.
 */
package com.valtavik.fidelite.shopping.data.repository;

import com.valtavik.fidelite.data.model.response.ArticleResponse;
import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Function;

import java.util.UUID;

final class SuggestedArticleMapper<T, R> implements Function {
    public static final SuggestedArticleMapper INSTANCE = new SuggestedArticleMapper();

    SuggestedArticleMapper() {
    }

    public final Article apply(ArticleResponse articleResponse) {
        String identifier = articleResponse.getIdentifier();
        // A missing id becomes a random UUID, so such an article gets a new id on every fetch.
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
        }
        String str = identifier;
        String article = articleResponse.getArticle();
        boolean strikethrough = articleResponse.getStrikethrough();
        String quantity = articleResponse.getQuantity();
        String category = articleResponse.getCategory();
        String discountId = articleResponse.getDiscountId();
        String catalogUrl = articleResponse.getCatalogUrl();
        String catalogEndDate = articleResponse.getCatalogEndDate();
        String discountType = articleResponse.getDiscountType();
        String order = articleResponse.getOrder();
        String identifier2 = articleResponse.getCategory();
        String str2 = article;
        // Passing true here, where NonSuggestedArticleMapper passes false, is what SuggestedFilter
        // and SuggestedArticleFilter later read through getSuggested.
        Article article2 = new Article(str, str2, strikethrough, quantity, catalogUrl, catalogEndDate, discountId, discountType, order, category, true, identifier2);
        return article2;
    }

    @Override
    public Object apply(Object item) {
        return apply((ArticleResponse) item);
    }
}
