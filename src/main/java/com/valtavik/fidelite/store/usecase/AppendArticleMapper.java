/*
 * Maps a list of articles to a new ArrayList that holds the same items followed by the stored
 * article. For example, [a, b] with c gives [a, b, c].
 */
package com.valtavik.fidelite.store.usecase;

import com.valtavik.fidelite.domain.model.Article;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

final class AppendArticleMapper<T, R> implements Function<List<? extends Article>, ArrayList<Article>> {
    final Article input;

    AppendArticleMapper(Article article) {
        this.input = article;
    }

    @Override
    public final ArrayList<Article> apply(@NotNull List<? extends Article> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The emitted list is copied before the add, so the source list is never modified.
        ArrayList arrayList = new ArrayList(it);
        Article article = this.input;
        // A null article is skipped, which leaves the copy equal to the input.
        if (article != null) {
            arrayList.add(article);
        }
        return arrayList;
    }
}
