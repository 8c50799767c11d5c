/*
 * Adds an article to the shopping list through the use case and exposes two LiveData values for
 * observers: a loading flag and an error message. The use case's stream drives both. Subscribing
 * sets loading to true, termination sets it back to false, and any error is turned into text by
 * the error manager and posted to the error value.
 */
package com.valtavik.fidelite.presentation.webview;

import android.annotation.SuppressLint;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.store.usecase.AddArticleToShoppingListUseCase;

import io.reactivex.functions.Consumer;

public final class WebViewActivityViewModel extends ViewModel {
    private final AddArticleToShoppingListUseCase addArticleToShoppingListUseCase;
    private final ErrorManager errorManager;
    private final MutableLiveData<String> error;
    private final MediatorLiveData<Boolean> loading;

    public WebViewActivityViewModel(AddArticleToShoppingListUseCase addArticleToShoppingListUseCase, ErrorManager errorManager) {
        this.addArticleToShoppingListUseCase = addArticleToShoppingListUseCase;
        this.errorManager = errorManager;
        this.loading = new MediatorLiveData<>();
        this.error = new MutableLiveData<>();
    }

    public final MediatorLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<String> getError() {
        return this.error;
    }

    // Shows loading while the article is being added; failures are published as error messages.
    @SuppressLint({"CheckResult"})
    public final void addProductOnShoppingList(Article article) {
        // The returned Disposable is discarded, which is what the CheckResult suppression above
        // permits.
        this.addArticleToShoppingListUseCase.execute(article).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                // postValue rather than setValue, because these callbacks may run off the main
                // thread depending on the use case's schedulers.
                WebViewActivityViewModel.this.getLoading().postValue(true);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // doFinally runs after success, error or disposal, so loading is cleared in each
                // termination case.
                WebViewActivityViewModel.this.getLoading().postValue(false);
            }
        }).subscribe(new ArticleAddedLogger(article), new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                WebViewActivityViewModel.this.getError().postValue(WebViewActivityViewModel.this.errorManager.getErrorMessage(throwable));
            }
        });
    }
}
