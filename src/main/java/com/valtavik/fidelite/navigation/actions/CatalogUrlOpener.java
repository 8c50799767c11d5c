/*
 * Opens the given URL in the app's web view screen, with a title taken from the localized catalog
 * string looked up through the passed context.
 */
package com.valtavik.fidelite.navigation.actions;

import android.content.Context;

import com.valtavik.fidelite.resources6.StringResources;
import com.valtavik.fidelite.navigation.NavigationKt;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogUrlOpener implements UrlOpener {

    @Override
    public void openUrl(Context context, String url) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The title is resolved on each call, so it follows the context's current locale and
        // configuration.
        String string = context.getString(StringResources.catalog);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.string.catalog)");
        NavigationKt.goToWebViewActivity(context, url, string);
    }
}
