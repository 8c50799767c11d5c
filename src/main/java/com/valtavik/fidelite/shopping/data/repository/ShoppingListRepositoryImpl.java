/*
 * Serves the shopping list from a local article store and refreshes it from the API when the cache
 * strategy reports it stale or the caller forces a refresh. A refreshing read emits the cached
 * list and then the fetched one; on a network failure it emits the cache again instead of an
 * error. Writes either wait for the API before storing locally, or store at once and upload in the
 * background. A session disconnect invalidates the cache strategy, so the next refreshing read
 * fetches again.
 */
package com.valtavik.fidelite.shopping.data.repository;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.cache.AllSpec;
import com.valtavik.fidelite.cache.ArticleDataSource;
import com.valtavik.fidelite.cache.NoneSpec;
import com.valtavik.fidelite.data.model.response.ArticleResponse;
import com.valtavik.fidelite.data.model.resquest.MainListRequest;
import com.valtavik.fidelite.data.model.resquest.ShoppingListRequest;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.datetime.DateUtils;
import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.NeverRefresh;
import com.valtavik.fidelite.repository.RefreshStrategy;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.shopping.cache.PromoCacheStrategy;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class ShoppingListRepositoryImpl implements ArticleRepository {
    private final FideliteAPIService apiService;
    private final ArticleDataSource articlesDataSource;
    /**
     * Records freshness: markUpdated after a successful fetch, invalidate on disconnect or
     * clearArticles, and isValid is checked by reads unless NeverRefresh is passed.
     */
    private final PromoCacheStrategy cacheStrategy;

    /**
     * LiveData.observeForever must run on the main thread, and the observer is never removed here.
     */
    public ShoppingListRepositoryImpl(FideliteAPIService fideliteAPIService, ArticleDataSource articleDataSource, PromoCacheStrategy promoCacheStrategy, ConnexionApplicativeModel connexionApplicativeModel) {
        this.apiService = fideliteAPIService;
        this.articlesDataSource = articleDataSource;
        this.cacheStrategy = promoCacheStrategy;
        // Invalidate the cache as soon as the session is no longer connected
        connexionApplicativeModel.getConnected().observeForever(new Observer<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public final void onChanged(ConnexionApplicativeModel.UserSessionModel session) {
                // A session that is still connected, including a fresh login, leaves the cache
                // state untouched.
                if (!session.isConnected()) {
                    ShoppingListRepositoryImpl.this.invalidateCache();
                }
            }
        });
    }

    /**
     * Resubscribes up to two more times on error (three attempts in all), then expands the
     * response into main and suggested articles and emits them as one list.
     */
    private final Observable<List<Article>> fetchShoppingList() {
        Observable<List<Article>> articles = this.apiService.getShoppingList().retry(2L).flatMapObservable(ShoppingListResponseMapper.INSTANCE).toList().doOnSuccess(new Consumer<List<Article>>() {
            @Override
            public final void accept(List<Article> list) {
                // Removing with AllSpec and then calling addAll replaces the whole store.
                // markUpdated runs only on success, so a failed fetch leaves both the store and
                // the validity state unchanged.
                articlesDataSource.remove(new AllSpec());
                articlesDataSource.addAll(list);
                cacheStrategy.markUpdated();
            }
        }).toObservable();
        return articles;
    }

    @Override
    public io.reactivex.Completable saveArticles(final List<Article> list, boolean failOnRemoteError) {
        io.reactivex.Completable completable;
        ArrayList<ArticleResponse> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Article article : list) {
            arrayList.add(new ArticleResponse(article.getId(), article.getArticle(), article.getStrikethrough(), article.getQuantity(), article.getCatalogUrl(), article.getCatalogEndDate(), article.getDiscountId(), article.getDiscountType(), null, article.getCategory()));
        }
        String formatNow = DateUtils.INSTANCE.formatNow();
        String uuid = UUID.randomUUID().toString();
        MainListRequest mainListRequest = new MainListRequest(arrayList, formatNow, uuid);
        final ShoppingListRequest shoppingListRequest = new ShoppingListRequest(mainListRequest);
        if (failOnRemoteError) {
            completable = this.apiService.updateShoppingList(shoppingListRequest).doOnComplete(new io.reactivex.functions.Action() {
                @Override
                public final void run() {
                    articlesDataSource.remove(new NoneSpec());
                    // This mutates the caller's Article objects, flagging them not suggested
                    // because they were sent as the main list.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((Article) iterator.next()).setSuggested(false);
                    }
                    articlesDataSource.addAll(list);
                }
            });
        } else {
            // Store locally right away, then push the list to the API without waiting for it
            completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
                @Override
                public final io.reactivex.disposables.Disposable call() {
                    // Storing first updates the local list even if the upload later fails; after a
                    // successful upload the articles are stored again, flagged not suggested.
                    articlesDataSource.remove(new NoneSpec());
                    articlesDataSource.addAll(list);
                    // fromCallable ignores the returned Disposable, so the outer Completable
                    // completes without waiting for the upload.
                    return apiService.updateShoppingList(shoppingListRequest).doOnComplete(new io.reactivex.functions.Action() {
                        @Override
                        public final void run() {
                            articlesDataSource.remove(new NoneSpec());
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ((Article) iterator.next()).setSuggested(false);
                            }
                            articlesDataSource.addAll(list);
                        }
                    }).subscribe(ServiceListUpdatedAction.INSTANCE, UpdateErrorLogger.INSTANCE);
                }
            });
        }
        return completable;
    }

    @Override
    public Observable<List<Article>> getArticles(RefreshStrategy refreshStrategy) {
        Observable<List<Article>> articles;
        Single articleCache = this.articlesDataSource.observe(new NoneSpec()).toList();
        if (refreshStrategy instanceof NeverRefresh) {
            articles = articleCache.toObservable();
        } else if (!this.cacheStrategy.isValid() || (refreshStrategy instanceof ForcedRefresh)) {
            // By this point fetchShoppingList has stored both kinds; only the emitted list is
            // filtered to non-suggested items.
            articles = Single.concat(articleCache, fetchShoppingList().flatMap(ArticleListFlattener.INSTANCE).filter(NotSuggestedFilter.INSTANCE).doOnError(PromoErrorLogger.INSTANCE).toList().onErrorResumeNext(articleCache)).toObservable();
            return articles;
        } else {
            articles = articleCache.toObservable();
        }
        return articles;
    }

    @Override
    public void clearArticles() {
        // Only marks the cache stale. Stored articles remain and are still emitted first by the
        // next read.
        this.cacheStrategy.invalidate();
    }

    @Override
    public Observable<List<Article>> getFavoriteArticles(RefreshStrategy refreshStrategy) {
        Observable<List<Article>> articles;
        Single articleCache = this.articlesDataSource.observe(new AllSpec()).filter(SuggestedArticleFilter.INSTANCE).toList();
        if (refreshStrategy instanceof NeverRefresh) {
            articles = articleCache.toObservable();
        } else if (!this.cacheStrategy.isValid() || (refreshStrategy instanceof ForcedRefresh)) {
            articles = Single.concat(articleCache, fetchShoppingList().flatMap(SuggestedListFlattener.INSTANCE).filter(SuggestedFilter.INSTANCE).doOnError(SuggestedErrorLogger.INSTANCE).toList().onErrorResumeNext(articleCache)).toObservable();
            return articles;
        } else {
            articles = articleCache.toObservable();
        }
        return articles;
    }

    /**
     * Has the same effect as clearArticles; the session observer calls it on disconnect.
     */
    public void invalidateCache() {
        this.cacheStrategy.invalidate();
    }
}
