/*
 * Exposes the shopping-list article rows as a stream of domain Articles and writes Articles back
 * as rows, turning each type into the other field by field. Each list the DAO emits is flattened
 * by observe into one Article per row. Single and bulk adds both go through one insertAll call,
 * and the specification class alone picks which DAO query or delete runs.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;
import com.valtavik.fidelite.data.room.entity.ShoppingArticleDao;
import com.valtavik.fidelite.data.room.entity.ShoppingListArticleEntity;
import com.valtavik.fidelite.domain.model.Article;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Room implementation of ArticleDataSource over the shopping_articles table. AllSpec picks every
 * article, NoneSpec the articles that are not suggested (the list itself). Writes run on the
 * calling thread, which must not be the main thread.
 */
public final class RoomArticleDataSource implements ArticleDataSource {
    private final ShoppingArticleDao articleDao;

    public RoomArticleDataSource(ShoppingArticleDao articleDao) {
        this.articleDao = articleDao;
    }

    @Override
    public Observable<Article> observe(CacheMarker specification) {
        // Any marker other than NoneSpec, null included, falls through to the full read below.
        if (specification instanceof NoneSpec) {
            // flatMapIterable splits each emitted row list into single items, so subscribers get
            // one Article per row rather than whole lists.
            return articleDao.getNonSuggestedArticles().toObservable().flatMapIterable(entities -> entities).map(this::toArticle);
        }
        return articleDao.getAllArticles().toObservable().flatMapIterable(entities -> entities).map(this::toArticle);
    }

    @Override
    public void add(Article article) {
        // A single article is wrapped in a one-element list so that add and addAll share the same
        // DAO insert.
        List<ShoppingListArticleEntity> entities = new ArrayList<>();
        entities.add(toEntity(article));
        articleDao.insertAll(entities);
    }

    @Override
    public void addAll(Iterable<? extends Article> articles) {
        List<ShoppingListArticleEntity> entities = new ArrayList<>();
        for (Article article : articles) {
            entities.add(toEntity(article));
        }
        articleDao.insertAll(entities);
    }

    @Override
    public void remove(CacheMarker specification) {
        // A marker that is neither NoneSpec nor AllSpec, or null, deletes nothing.
        if (specification instanceof NoneSpec) {
            articleDao.deleteNonSuggested();
        } else if (specification instanceof AllSpec) {
            articleDao.deleteAll();
        }
    }

    /**
     * The two constructors take their arguments in different orders, so any new field must be
     * placed by each constructor's own signature.
     */
    private Article toArticle(ShoppingListArticleEntity entity) {
        return new Article(entity.getId(), entity.getArticle(), entity.isStrikethrough(), entity.getQuantity(), entity.getCatalogUrl(),
                entity.getCatalogEndDate(), entity.getDiscountId(), entity.getDiscountType(), entity.getOrder(), entity.getCategory(),
                entity.isSuggested(), entity.getCategoryIdentifier());
    }

    private ShoppingListArticleEntity toEntity(Article article) {
        // The catalog URL comes second here, while the Article constructor takes the article text
        // second.
        return new ShoppingListArticleEntity(article.getId(), article.getCatalogUrl(), article.getCatalogEndDate(), article.getArticle(),
                article.getStrikethrough(), article.getDiscountId(), article.getDiscountType(), article.getOrder(), article.getCategory(),
                article.getQuantity(), article.getSuggested(), article.getCategoryIdentifier());
    }
}
