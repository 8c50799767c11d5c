package com.valtavik.fidelite.presentation.webview;

import android.annotation.SuppressLint;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.store.usecase.AddArticleToShoppingListUseCase;

import f.c.e0.g_2;

public final class WebViewActivityViewModel extends ViewModel {
    private final AddArticleToShoppingListUseCase addArticleToShoppingListUseCase;
    private final ErrorManager errorManager;
    private final MutableLiveData<String> error;
    private final MediatorLiveData<Boolean> loading;

    public WebViewActivityViewModel(AddArticleToShoppingListUseCase addArticleToShoppingListUseCase, ErrorManager errorManager) {
        this.addArticleToShoppingListUseCase = addArticleToShoppingListUseCase;
        this.errorManager = errorManager;
        // Loading is a MediatorLiveData, but this class only sets its value directly and adds no
        // sources to it.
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
        this.addArticleToShoppingListUseCase.invoke(article).a(new g_2<f.c.c0.b_2>() {
            @Override
            public final void a(f.c.c0.b_2 disposable) {
                // This callback receives the disposable for the add call and turns loading on.
                WebViewActivityViewModel.this.getLoading().a(true);
            }
        }).c(new f.c.e0.a_2() {
            @Override
            public final void run() {
                // Loading is turned off in this separate action rather than in the success or
                // failure callbacks that follow.
                WebViewActivityViewModel.this.getLoading().a(false);
            }
        }).a(new ArticleAddedLogger(article), new g_2<Throwable>() {
            @Override
            public final void a(Throwable throwable) {
                // The view only ever gets the text from errorManager, never the Throwable itself.
                WebViewActivityViewModel.this.getError().a(WebViewActivityViewModel.this.errorManager.getErrorMessage(throwable));
            }
        });
    }
}
