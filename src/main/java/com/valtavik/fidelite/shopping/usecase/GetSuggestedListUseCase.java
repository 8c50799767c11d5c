/*
 * Loads the articles suggested for the shopping list by asking the repository for favourite
 * articles under a chosen refresh strategy. The Param wrapper carries that strategy, and the
 * schedulers go to the base use case unchanged.
 */
package com.valtavik.fidelite.shopping.usecase;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.RefreshStrategy;
import com.valtavik.fidelite.repository.ArticleRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Use case responsible for retrieving suggestions for shopping list.
 *
 * @param shoppingRepository presenting {@link ArticleRepository} for the suggested articles
 * @param worker {@link Scheduler}
 * @param ui {@link Scheduler}
 */
public final class GetSuggestedListUseCase
        extends ObservableUseCase<GetSuggestedListUseCase.Param, List<Article>> {
    private final ArticleRepository shoppingRepository;

    public GetSuggestedListUseCase(ArticleRepository shoppingRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.shoppingRepository = shoppingRepository;
    }

    /**
     * A null Param is not rejected. The repository is then called with a null strategy, and what
     * it does with null decides the outcome.
     */
    @Override
    public Observable<List<Article>> createObservable(Param input) {
        return shoppingRepository.getFavoriteArticles(input != null ? input.getRefreshStrategy() : null);
    }

    /**
     * Shopping suggestions parameters
     */
    public static final class Param {
        /**
         * May itself be null; equality and hashing treat null like any other value.
         */
        private final RefreshStrategy refreshStrategy;

        public Param(RefreshStrategy refreshStrategy) {
            this.refreshStrategy = refreshStrategy;
        }

        public final RefreshStrategy getRefreshStrategy() {
            return refreshStrategy;
        }

        /**
         * Two Params are equal when their strategies are equal under Intrinsics.areEqual, which
         * treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param) o;
                    if (Intrinsics.areEqual(refreshStrategy, other.refreshStrategy)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Reuses the strategy's hash, or 0 when it is null, which keeps hashCode consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            RefreshStrategy refreshStrategy = this.refreshStrategy;
            return refreshStrategy != null ? refreshStrategy.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Param(refreshStrategy=" + refreshStrategy + ")";
        }
    }
}
