/*
 * Singleton that opens the store map for a result from a fragment. The fragment receives the
 * outcome in its activity-result callback under the request code it supplied.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.store.presentation.map.StoreMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StoreActionsImpl implements StoreActions {
    public static final StoreActionsImpl INSTANCE;

    @Override
    public void openMapForResult(Fragment fragment, int CHOSE_FAVORITE_STORE_REQUEST, boolean shouldSaveSelectedFavoriteStore, boolean shouldExitOnFavoriteSelected, boolean centerOnFavoriteStore) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Context context = fragment.getContext();
        // A fragment that is not attached to a context yields null here. The call then does
        // nothing and starts no activity.
        if (context != null) {
            StoreMapActivity.IntentFactory intentFactory = StoreMapActivity.factory;
            Intrinsics.checkExpressionValueIsNotNull((Object)context, "it");
            // The factory takes centerOnFavoriteStore before shouldExitOnFavoriteSelected, which
            // is the reverse of this method's parameter order.
            Intent intent = intentFactory.createIntent(context, shouldSaveSelectedFavoriteStore, centerOnFavoriteStore, shouldExitOnFavoriteSelected);
            fragment.startActivityForResult(intent, CHOSE_FAVORITE_STORE_REQUEST);
        }

    }

    private StoreActionsImpl() {
    }

    static {
        StoreActionsImpl instance = new StoreActionsImpl();
        INSTANCE = instance;
    }
}
