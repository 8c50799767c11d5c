package com.valtavik.fidelite.presentation;

import android.content.Context;
import android.content.Intent;

@kotlin.Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0 \u00062\u00020\u0001:\u0001\u0006J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/valtavik/fidelite/presentation/LoginSignUpActions;", "", "openSearchActivity", "Landroid/content/Intent;", "context", "Landroid/content/Context;", "Companion", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public interface LoginSignUpActions {
    boolean initialized = initialize();

    // Touches the companion so that it is loaded with the interface
    static boolean initialize() {
        LoginSignUpActions.Companion companion = LoginSignUpActions.Companion.instance;
        return true;
    }

    Intent openSearchActivity(Context context);

    public static final class Companion {
        static final LoginSignUpActions.Companion instance = new LoginSignUpActions.Companion();

        private Companion() {}
    }
}
