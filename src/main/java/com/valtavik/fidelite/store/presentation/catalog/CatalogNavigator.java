/*
 * Abstracts opening a catalog from an activity and registering an article listener, which keeps
 * navigation out of the view model.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import android.app.Activity;

import com.valtavik.fidelite.domain.model.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CatalogNavigator {
   void shareCatalog(Activity activity, String catalogId);

   void setArticleListener(Function1<? super Article, Unit> listener);
}
