/*
 * Implements CatalogNavigator by handing the catalog id and the localized catalog string to the
 * shared web view navigation helper. The article listener hook does nothing beyond its null check.
 */
package com.valtavik.fidelite.store.presentation.catalog;

import android.app.Activity;

import com.valtavik.fidelite.domain.model.Article;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.drawable3.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Catalog navigator implementation which opens a webview activity for the catalog.
 */
public final class DefaultCatalogNavigator implements CatalogNavigator {

    @Override
    public void shareCatalog(Activity activity, String catalogId) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(catalogId, "catalogId");
        // The title comes from string resources, so it follows the device locale; a null result
        // fails the check below with an exception.
        String title = activity.getString(StringResources.catalog);
        Intrinsics.checkExpressionValueIsNotNull(title, "activity.getString(R.string.catalog)");
        NavigationKt.goToWebViewActivity(activity, catalogId, title);
    }

    /**
     * Rejects a null listener; nothing from it is stored or called.
     */
    @Override
    public void setArticleListener(Function1<? super Article, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
    }
}
