/*
 * Streams the shopping list's articles from ArticleRepository as an Observable. The caller picks
 * how the repository refreshes through a RefreshStrategy carried in GetShoppingListParam. When no
 * strategy is supplied, a new DefaultRefresh is used, both by the parameter's no-argument
 * constructor and again inside createObservable when the input itself is null.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.repository.DefaultRefresh;
import com.valtavik.fidelite.repository.RefreshStrategy;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetShoppingListUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<GetShoppingListUseCase.GetShoppingListParam, List<Article>> {
    private final ArticleRepository shoppingRepository;

    /**
     * Value holder for the refresh strategy; equality, hashing and text output all derive from
     * that one field.
     */
    public static final class GetShoppingListParam {
        private final RefreshStrategy strategy;

        public GetShoppingListParam(RefreshStrategy strategy) {
            Intrinsics.checkParameterIsNotNull(strategy, "strategy");
            this.strategy = strategy;
        }

        public final RefreshStrategy getStrategy() {
            return this.strategy;
        }

        @Override
        public boolean equals(Object other) {
            // Identical references are equal at once; otherwise the other object must be a
            // GetShoppingListParam whose strategy compares equal, null-safely.
            if (this != other) {
                if (!(other instanceof GetShoppingListParam) || !Intrinsics.areEqual(this.strategy, ((GetShoppingListParam) other).strategy)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            RefreshStrategy refreshStrategy = this.strategy;
            if (refreshStrategy != null) {
                return refreshStrategy.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Param(strategy=" + this.strategy + ")";
        }

        public GetShoppingListParam() {
            // Passing mask 1 marks the strategy as omitted, so the next constructor replaces the
            // null with a new DefaultRefresh.
            this(null, 1, null);
        }

        // Default-argument constructor: bit 0 of the mask selects the default strategy.
        public GetShoppingListParam(RefreshStrategy strategy, int mask, DefaultConstructorMarker marker) {
            // With mask 0 the given strategy is kept, and it must then be non-null because the
            // one-argument constructor rejects null.
            this((mask & 1) != 0 ? new DefaultRefresh() : strategy);
        }
    }

    public GetShoppingListUseCase(ArticleRepository shoppingRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(shoppingRepository, "shoppingRepository");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.shoppingRepository = shoppingRepository;
    }

    @Override
    public Observable<List<Article>> createObservable(GetShoppingListParam input) {
        ArticleRepository articleRepository = this.shoppingRepository;
        // Only a null input leaves strategy null here, since the param constructor already rejects
        // a null strategy.
        RefreshStrategy strategy = input != null ? input.getStrategy() : null;
        if (strategy == null) {
            strategy = new DefaultRefresh();
        }
        return articleRepository.getArticles(strategy);
    }
}
