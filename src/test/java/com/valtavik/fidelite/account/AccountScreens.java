package com.valtavik.fidelite.account;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.network.ApiSettings;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** A signed-in seeded account's screens as a test drives them, against the backend stand-in. */
final class AccountScreens {
    final BackendServer server = BackendServer.start();
    final Scope koin;

    AccountScreens(String email) {
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        tokens().storeTokens(server.issueToken(email), null);
    }

    void stop() {
        server.stop();
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        GlobalContextKt.stopKoin();
    }

    TokenStorage tokens() {
        return (TokenStorage) koin.get(TokenStorage.class);
    }

    /** The signed-in user as the session holds it, or null until loaded. */
    Me me() {
        return ((UserSessionModel) koin.get(UserSessionModel.class)).getMe().getValue();
    }

    /** The main screen showing its account tab. */
    MainActivity accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(FidelityViewIds.itemAccount).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The activity that the given one started, created and shown. */
    <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getName() + ", started: " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the view of that id name (an R.id name). */
    void click(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (the requests run on worker threads). */
    void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
