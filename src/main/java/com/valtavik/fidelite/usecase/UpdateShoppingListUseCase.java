/*
 * Saves a list of articles through ArticleRepository as a Completable and passes along whether a
 * remote failure should fail the save. Parameters travel in UpdateShoppingListParam. A null
 * parameter produces an errored Completable rather than a thrown exception, so the failure reaches
 * the subscriber through onError.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.ArticleRepository;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateShoppingListUseCase extends com.valtavik.fidelite.domain.usecase.CompletableUseCase<UpdateShoppingListUseCase.UpdateShoppingListParam> {
    private final ArticleRepository articleRepository;

    /**
     * Holds the non-null article list and the failOnRemoteError flag; equality and hashing use
     * both fields.
     */
    public static final class UpdateShoppingListParam {
        private final List<Article> articles;
        private final boolean failOnRemoteError;

        public UpdateShoppingListParam(List<Article> articles, boolean failOnRemoteError) {
            Intrinsics.checkParameterIsNotNull(articles, "articles");
            this.articles = articles;
            this.failOnRemoteError = failOnRemoteError;
        }

        public final List<Article> getArticles() {
            return this.articles;
        }

        public final boolean getFailOnRemoteError() {
            return this.failOnRemoteError;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UpdateShoppingListParam)) {
                    return false;
                }
                UpdateShoppingListParam updateShoppingListParam = (UpdateShoppingListParam) other;
                if (!Intrinsics.areEqual(this.articles, updateShoppingListParam.articles)) {
                    return false;
                }
                if (!(this.failOnRemoteError == updateShoppingListParam.failOnRemoteError)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Article> list = this.articles;
            // articles cannot be null after the constructor check, so this always takes the list's
            // own hash.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            boolean failOnRemoteError = this.failOnRemoteError;
            int flagHash = 0;
            // The flag adds 1 when true and 0 when false, so two params with equal articles differ
            // in hash by exactly 1 when only the flag differs.
            if (failOnRemoteError) {
                flagHash = 1;
            }
            return hashCode + flagHash;
        }

        @Override
        public String toString() {
            return "Param(articles=" + this.articles + ", failOnRemoteError=" + this.failOnRemoteError + ")";
        }
    }

    public UpdateShoppingListUseCase(ArticleRepository articleRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(articleRepository, "articleRepository");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.articleRepository = articleRepository;
    }

    @Override
    public Completable createObservable(UpdateShoppingListParam input) {
        if (input != null) {
            // The flag is forwarded unchanged; how a remote error is handled is decided inside
            // saveArticles.
            return this.articleRepository.saveArticles(input.getArticles(), input.getFailOnRemoteError());
        }
        // Returning Completable.error delays the IllegalArgumentException until subscription, so
        // callers receive it through onError instead of as a throw from createObservable.
        Completable error = Completable.error(new IllegalArgumentException("params cannot be null"));
        Intrinsics.checkExpressionValueIsNotNull(error, "Completable.error(Illega\u2026\"params cannot be null\"))");
        return error;
    }
}
