/*
 * Declares the contract for a shopping screen's view model. It is initialized with the selected
 * search item and a context, publishes articles, categories, progress, title and error state as
 * LiveData, and takes reloads through selectCategory, refresh and clear.
 */
package com.valtavik.fidelite.shopping.presentation.activity;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO;

import java.util.List;

public abstract class ShoppingViewModel extends ViewModel {

    public abstract void selectCategory(final String category);

    abstract public LiveData<List<Article>> getArticles();

    abstract public LiveData<List<SearchItem>> getCategories();

    abstract public LiveData<Boolean> getProgress();

    abstract public LiveData<String> getTitle();

    abstract public LiveData<Boolean> getErrorState();

    abstract public void initialize(SearchItemArticleVO searchItem, Context context);

    abstract public void refresh();

    abstract public void clear();
}
