package com.valtavik.fidelite.card;

import static com.valtavik.fidelite.TestLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.presentation.splash.SplashActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of the card tests: the start with the card deep link, waiting, and the texts shown. */
public final class CardScreens {
    private CardScreens() {
    }

    /** Starts the app as the launcher does, signed in to this account, with the card deep link; returns the main screen once the card number shows. */
    public static Activity openCard(BackendServer server, String email) {
        ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(TokenStorage.class)).storeTokens(server.issueToken(email), null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fidelite://card"))).setup().get();
        ShadowLooper.idleMainLooper();
        Activity main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        waitFor(() -> !texts(main, R.id.fidelity_barcode_text).isEmpty() && !texts(main, R.id.fidelity_barcode_text).get(0).isEmpty());
        return main;
    }

    /** The texts of the shown text views with this id, in layout order. */
    public static List<String> texts(Activity activity, int id) {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    public static String text(Activity activity, int id) {
        List<String> found = texts(activity, id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<String> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
