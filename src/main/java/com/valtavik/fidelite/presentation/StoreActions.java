package com.valtavik.fidelite.presentation;

import androidx.fragment.app.Fragment;

@kotlin.Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\bf\u0018\0 \u000f2\u00020\u0001:\u0001\u000fJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J2\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\b\b\u0002\u0010\u000e\u001a\u00020\fH&\u00a8\u0006\u0010", d2 = {"Lcom/valtavik/fidelite/presentation/StoreActions;", "", "openMap", "", "context", "Landroid/content/Context;", "openMapForResult", "fragment", "Landroidx/fragment/app/Fragment;", "CHOSE_FAVORITE_STORE_REQUEST", "", "shouldSaveSelectedFavoriteStore", "", "shouldExitOnFavoriteSelected", "centerOnFavoriteStore", "Companion", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public interface StoreActions {
    boolean initialized = initialize();

    // Touches the companion so that it is loaded with the interface
    static boolean initialize() {
        StoreActions.Companion companion = StoreActions.Companion.instance;
        return true;
    }

    void openMapForResult(Fragment fragment, int CHOSE_FAVORITE_STORE_REQUEST, boolean shouldSaveSelectedFavoriteStore, boolean shouldExitOnFavoriteSelected, boolean centerOnFavoriteStore);

    public static final class Companion {
        static final StoreActions.Companion instance = new StoreActions.Companion();

        private Companion() {}
    }
}
