package com.valtavik.fidelite.account;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;
import com.valtavik.fidelite.TestBackend;

import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/** A signed-in seeded account's screens as a test drives them, against the backend stand-in. */
final class AccountScreens {
    final BackendServer server = TestBackend.start();
    final Scope koin;

    AccountScreens(String email) {
        koin = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        tokens().storeTokens(server.issueToken(email), server.issueRefreshToken(email));
    }

    void stop() {
        TestBackend.stop(server);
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

    /** The view of that id name (an R.id name) under the root. */
    static <T extends View> T view(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** The view of that id name in the activity. */
    static <T extends View> T view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    /** Clicks the view of that id name (an R.id name). */
    void click(View root, String idName) {
        view(root, idName).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the field (a text view or a validable field) of that id name. */
    static void type(Activity activity, String idName, String text) {
        View field = view(activity, idName);
        if (field instanceof android.widget.TextView) {
            ((android.widget.TextView) field).setText(text);
        } else {
            ((com.valtavik.fidelite.ui.view.ValidableEditText) field).setText(text);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The message of the last dialog shown, or null. */
    static String lastDialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

}
