package com.valtavik.fidelite.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import com.valtavik.fidelite.TestBackend;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.repository.TokenStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** The welcome, log-in and sign-up screens as a test drives them, against the backend stand-in. */
final class LoginScreens {
    final BackendServer server = TestBackend.start();

    LoginScreens() {
    }

    void stop() {
        TestBackend.stop(server);
    }

    /** Opens the welcome screen, taps the button of that id and opens the screen it starts. */
    <T extends Activity> T fromWelcome(int buttonId, Class<T> expected) {
        Activity welcome = Robolectric.buildActivity(
                com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity.class).setup().get();
        welcome.findViewById(buttonId).performClick();
        return open(welcome, expected);
    }

    /** The activity that the given one started, created and shown. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }


    static void type(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            ((com.valtavik.fidelite.ui.view.ValidableEditText) view).setText(text);
        }
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the snackbar shown by the activity, or null. */
    static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Removes the snackbar shown, so that the next one can be told apart. */
    static void dismissSnackbar(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            View layout = (View) text.getParent().getParent();
            ((android.view.ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    /** The message of the last dialog shown (an AlertDialog), or null. */
    static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The fragment shown in the activity's container. */
    static Fragment shown(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The dialog fragment that the fragment shows, or null. */
    static DialogFragment dialogOf(Fragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null
                    && ((DialogFragment) child).getDialog().isShowing()) {
                return (DialogFragment) child;
            }
        }
        return null;
    }

    static String text(int stringId) {
        return RuntimeEnvironment.getApplication().getString(stringId);
    }

    static TokenStorage tokens() {
        return (TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope().get(TokenStorage.class);
    }
}
