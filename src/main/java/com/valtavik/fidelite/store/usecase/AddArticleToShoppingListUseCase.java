/*
 * Adds one article to the stored shopping list as a Completable. It reads the list through
 * GetShoppingListUseCase, keeps only that stream's final emission, has AppendArticleMapper build
 * an extended copy, and then writes that copy through UpdateShoppingListUseCase. The save
 * therefore always runs after the read has completed.
 */
package com.valtavik.fidelite.store.usecase;

import android.annotation.SuppressLint;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.repository.DefaultRefresh;
import com.valtavik.fidelite.domain.usecase.CompletableUseCase;
import com.valtavik.fidelite.usecase.GetShoppingListUseCase;
import com.valtavik.fidelite.usecase.UpdateShoppingListUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * The two collaborating use cases are held for the whole lifetime of the instance, and each call
 * to createObservable chains them again.
 */
public final class AddArticleToShoppingListUseCase extends CompletableUseCase<Article> {

    private final GetShoppingListUseCase getShoppingListUseCase;
    private final UpdateShoppingListUseCase updateShoppingListUseCase;

    public AddArticleToShoppingListUseCase(@NotNull GetShoppingListUseCase getShoppingListUseCase, @NotNull UpdateShoppingListUseCase updateShoppingListUseCase, @NotNull Scheduler worker, @NotNull Scheduler ui) {
        super(worker, ui);
        this.getShoppingListUseCase = getShoppingListUseCase;
        this.updateShoppingListUseCase = updateShoppingListUseCase;
    }

    /**
     * If the read stream completes without emitting anything, map never runs and
     * flatMapCompletable simply completes, so nothing is saved. A null article leaves the list
     * unchanged, and that unchanged list is still written back.
     */
    @Override
    @SuppressLint("CheckResult")
    public Completable createObservable(Article input) {
        // Loads the current shopping list (its last emission: the server's when the cache is not valid), appends the article and saves the result.
        return getShoppingListUseCase.execute(new GetShoppingListUseCase.GetShoppingListParam(new DefaultRefresh())).takeLast(1).map(new AppendArticleMapper<>(input)).flatMapCompletable(new Function<ArrayList<Article>, CompletableSource>() {
            @Override
            public final Completable apply(@NotNull ArrayList<Article> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The list passed here is the new copy that the mapper built, not the list that
                // the read emitted.
                return updateShoppingListUseCase.execute(new UpdateShoppingListUseCase.UpdateShoppingListParam(it, false));
            }
        });
    }
}
