/*
 * Implements discover navigation by delegating to shared navigation helpers. The program URL and
 * title are read from string resources and opened in a web view, while the other entry opens the
 * CGU activity without reading any resources.
 */
package com.valtavik.fidelite.account.presentation.discover;

import android.content.Context;

import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverRouterImpl implements DiscoverRouter {
    @Override
    public void openProgramUrl(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both strings come from the given context's resources, so they follow its locale, and the
        // checks fail fast if either lookup returned null.
        String programUrl = context.getString(StringIds.fidelity_program_url);
        Intrinsics.checkExpressionValueIsNotNull((Object) programUrl, "context.getString(R.string.fidelity_program_url)");
        String programTitle = context.getString(StringIds.fidelity_program_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) programTitle, "context.getString(R.string.fidelity_program_title)");
        NavigationKt.goToWebViewActivity(context, programUrl, programTitle);
    }

    @Override
    public void openFidelityHome(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Goes straight to the CGU activity; nothing else is prepared first.
        NavigationKt.goToCguActivity(context);
    }
}
