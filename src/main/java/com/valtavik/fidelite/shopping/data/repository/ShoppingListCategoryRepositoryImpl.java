/*
 * Serves shopping-list categories from a local data source and refreshes it from the API depending
 * on the refresh strategy and on the cache strategy's validity. A successful API call replaces the
 * stored set and marks the cache updated. A failed call is logged and falls back to the stored
 * copy. A disconnection reported by the session model invalidates the cache.
 */
package com.valtavik.fidelite.shopping.data.repository;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.cache.Cache;
import com.valtavik.fidelite.cache.DefaultSpec;
import com.valtavik.fidelite.cache.CategoryDataSource;
import com.valtavik.fidelite.data.model.response.Category;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.NeverRefresh;
import com.valtavik.fidelite.repository.RefreshStrategy;
import com.valtavik.fidelite.repository.ShoppingListCategoryRepository;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.shopping.cache.ShoppingListCacheStrategy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Implementation of the {@link ShoppingListCategoryRepository}.
 * Talks to the API to retrieve categories.
 */
public final class ShoppingListCategoryRepositoryImpl implements ShoppingListCategoryRepository {

    /**
     * The api service.
     */
    private final FideliteAPIService apiService;

    /**
     * The data source.
     */
    private final CategoryDataSource categoryDataSource;

    /**
     * The cache.
     */
    private final ShoppingListCacheStrategy cacheStrategy;

    public ShoppingListCategoryRepositoryImpl(@NotNull FideliteAPIService fideliteAPIService,
                                              @NotNull CategoryDataSource categoryDataSource,
                                              @NotNull ShoppingListCacheStrategy cacheStrategy,
                                              @NotNull ConnexionApplicativeModel connexionApplicativeModel) {
        Intrinsics.checkParameterIsNotNull(fideliteAPIService, "fideliteAPIService");
        Intrinsics.checkParameterIsNotNull(categoryDataSource, "categoryDataSource");
        Intrinsics.checkParameterIsNotNull(cacheStrategy, "cacheStrategy");
        Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");

        this.apiService = fideliteAPIService;
        this.categoryDataSource = categoryDataSource;
        this.cacheStrategy = cacheStrategy;

        // Invalidate the cache once the user is no longer connected.
        connexionApplicativeModel.getConnected().observeForever(new Observer<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public final void onChanged(@NotNull ConnexionApplicativeModel.UserSessionModel it) {

                if (!it.isConnected()) {
                    // Only validity is reset, so the stored categories remain and NeverRefresh
                    // still returns them after logout.
                    clear();
                }
            }
        });
    }

    /**
     * Loads categories from the API.
     * Stores them in the local storage.
     *
     * @return an Observable of categories.
     */
    private Observable<Category> getShoppingListCategoryFromApi() {
        // retry(2L) resubscribes up to twice, so the API is called at most three times before the
        // error reaches doOnError.
        return apiService.getCategories()
                .retry(2L)
                .doOnSuccess(new Consumer<List<Category>>() {
                    @Override
                    public void accept(List<Category> it) {
                        // getCategoryList reads with the same DefaultSpec, so clearing those
                        // entries before addAll makes the response replace the served set rather
                        // than merge into it.
                        categoryDataSource.remove(new DefaultSpec());

                        Cache<Category> cache = categoryDataSource;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        cache.addAll(it);

                        // This runs only after the write, so a failed call or write leaves isValid
                        // false and the next refreshing request tries the API again.
                        cacheStrategy.markUpdated();
                    }
                })
                .flatMapObservable(CategoryFlattener.INSTANCE);
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    @Override
    public Observable<List<Category>> getCategoryList(RefreshStrategy refreshStrategy) {
        // The same Single is both the first emission and the fallback below.
        Single<List<Category>> cache = categoryDataSource.observe(new DefaultSpec())
                .toList();

        Observable<List<Category>> result;
        if (refreshStrategy instanceof NeverRefresh) {
            // Checked first, so NeverRefresh never calls the API, even when the cache is invalid.
            result = cache.toObservable();
        } else if (!cacheStrategy.isValid() || refreshStrategy instanceof ForcedRefresh) {
            // With an invalid cache the caller first gets the stored list, then the fresh list; if
            // all three tries fail, the stored list comes a second time instead of an error.
            result = Single.concat(
                    cache,
                    getShoppingListCategoryFromApi()
                            .doOnError(CategoryErrorLogger.INSTANCE)
                            .toList()
                            .onErrorResumeNext(cache)
            ).toObservable();
        } else {
            result = cache.toObservable();
        }
        return result;
    }

    /**
     * Clean the cache.
     */
    public void clear() {
        // isValid then reports false, so the next request that is not NeverRefresh reloads from
        // the API.
        cacheStrategy.invalidate();
    }
}
