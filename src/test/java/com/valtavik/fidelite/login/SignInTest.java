/*
 * Each test starts a fresh backend, opens the welcome screen, taps log in and keeps the
 * SignInFragment's view, then drives sign-in through the shared helpers. The tests cover good and
 * bad credentials, a phone number, no network, the login button rule, unactivated and
 * password-less accounts, a cancelled card, the forgotten password and the new password rules.
 * Waits go through TestLooper.waitFor because the server's answers arrive asynchronously.
 */
package com.valtavik.fidelite.login;

import static com.valtavik.fidelite.login.LoginScreens.click;
import static com.valtavik.fidelite.login.LoginScreens.dialogOf;
import static com.valtavik.fidelite.login.LoginScreens.lastDialogMessage;
import static com.valtavik.fidelite.login.LoginScreens.shown;
import static com.valtavik.fidelite.login.LoginScreens.snackbarText;
import static com.valtavik.fidelite.login.LoginScreens.text;
import static com.valtavik.fidelite.login.LoginScreens.tokens;
import static com.valtavik.fidelite.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity;
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInFragment;
import com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword.TemporaryPasswordFragment;
import com.valtavik.fidelite.loginSignUp.presentation.view.EmailCheckDialog;
import com.valtavik.fidelite.loginSignUp.presentation.view.ForgottenPasswordDialog;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Welcome, then sign in and the forgotten password, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Set in openSignIn before each test; signIn holds the sign-in fragment's view that the
     * helpers type into.
     */
    private LoginScreens screens;
    private LoginActivity login;
    private View signIn;

    @Before
    public void openSignIn() {
        screens = new LoginScreens();
        login = screens.fromWelcome(R.id.loginBtn, LoginActivity.class);
        Fragment fragment = shown(login);
        assertTrue(fragment instanceof SignInFragment);
        signIn = fragment.getView();
    }

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Types into both fields before tapping, and click idles the main looper so the tap's handlers
     * run.
     */
    private void signIn(String identifier, String password) {
        type(signIn, R.id.signInIdentifierEt, identifier);
        type(signIn, R.id.signInPasswordEt, password);
        click(signIn, R.id.signInLoginBtn);
    }

    private void assertErrorShown(int stringId) {
        // The wait ends on any snackbar, so one still shown from an earlier attempt would pass it
        // at once; the text check then catches a wrong one.
        TestLooper.waitFor("the error", () -> snackbarText(login) != null);
        assertEquals(text(stringId), snackbarText(login));
    }

    @Test
    public void goodAccountEndsOnTheMainScreenWithItsTokensStored() {
        signIn("camille.durand@example.fr", "Fidelite2024!");

        TestLooper.waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginScreens.open(login, MainActivity.class);
        assertNotNull(tokens().getAccessToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aPhoneNumberIsAnIdentifierToo() {
        // A phone number written with spaces is accepted as an identifier.
        signIn("07 98 76 54 32", "Carte-Martin-75");

        TestLooper.waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginScreens.open(login, MainActivity.class);
    }

    @Test
    public void wrongPasswordAndUnknownUserShowTheInvalidCredentialsText() {
        signIn("camille.durand@example.fr", "wrong");
        assertErrorShown(R.string.wrong_credentials);
        // A refused sign-in stores no token.
        assertNull(tokens().getAccessToken());

        // Removing the first snackbar makes the next assertErrorShown wait for the new answer; the
        // unknown user then gets the same text as the wrong password.
        LoginScreens.dismissSnackbar(login);
        signIn("nobody@example.fr", "Fidelite2024!");
        assertErrorShown(R.string.wrong_credentials);
    }

    @Test
    public void offlineShowsTheConnectionError() {
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report no connection.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        signIn("camille.durand@example.fr", "Fidelite2024!");

        assertErrorShown(R.string.no_network_error);
    }

    @Test
    public void theLoginButtonWaitsForAnIdentifierAndAPassword() {
        type(signIn, R.id.signInIdentifierEt, "not an identifier");
        type(signIn, R.id.signInPasswordEt, "x");
        // A password alone is not enough while the identifier is malformed; with a valid e-mail
        // and "x" still typed the button turns on, and an empty password turns it off again.
        assertTrue(!signIn.findViewById(R.id.signInLoginBtn).isEnabled());

        type(signIn, R.id.signInIdentifierEt, "camille.durand@example.fr");
        assertTrue(signIn.findViewById(R.id.signInLoginBtn).isEnabled());
        type(signIn, R.id.signInPasswordEt, "");
        assertTrue(!signIn.findViewById(R.id.signInLoginBtn).isEnabled());
    }

    @Test
    public void unactivatedAccountIsOfferedTheActivationEmail() {
        signIn("thomas.petit@example.fr", "Petit-Compte-33");

        TestLooper.waitFor("the e-mail check dialog", () -> dialogOf(shown(login)) instanceof EmailCheckDialog);
        DialogFragment dialog = dialogOf(shown(login));
        // The dialog offers to resend the activation e-mail.
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.dialogCheckResendEmailBtn).getVisibility());
    }

    @Test
    public void accountWithoutPasswordSignsInWithTheOnePasswordSentOnConfirmation() {
        signIn("0611223344", "anything");

        TestLooper.waitFor("the reset dialog", () -> dialogOf(shown(login)) instanceof EmailCheckDialog);
        TextView title = dialogOf(shown(login)).getView().findViewById(R.id.dialogCheckTitleTv);
        assertEquals(text(R.string.dialog_reset_password_title), title.getText().toString());
        // The phone number leads to an account whose new password the server records under its
        // e-mail; nothing is recorded until the dialog's validation button is tapped.
        assertNull("nothing is sent before the confirmation", screens.server.sentPassword("lucie.bernard@example.fr"));

        click(dialogOf(shown(login)).getView(), R.id.dialogCheckValidationBtn);
        TestLooper.waitFor("the new password", () -> screens.server.sentPassword("lucie.bernard@example.fr") != null);

        signIn("0611223344", screens.server.sentPassword("lucie.bernard@example.fr"));
        TestLooper.waitFor("the temporary password dialog", () -> text(R.string.dialog_temporary_password_message).equals(lastDialogMessage()));
        // Signing in with the sent password goes straight to the temporary password dialog, and
        // the reset dialog is not shown again.
        assertNull("the reset dialog is not shown again", dialogOf(shown(login)));
    }

    @Test
    public void cancelledCardWithoutPasswordIsTold() {
        signIn("2900000222222", "anything");

        TestLooper.waitFor("the card cancelled dialog", () -> lastDialogMessage() != null);
        // The card number is taken as the identifier, and its cancelled state is told in a dialog.
        assertEquals(text(R.string.dialog_card_cancelled_message), lastDialogMessage());
    }

    @Test
    public void forgottenPasswordThenTemporaryPasswordLeadsToANewPasswordThenToTheMainScreen() {
        type(signIn, R.id.signInIdentifierEt, "camille.durand@example.fr");
        // The forgotten password dialog sends for the identifier already typed in the sign-in
        // field; nothing is typed into the dialog itself.
        click(signIn, R.id.signInForgottenPasswordBtn);
        DialogFragment forgotten = dialogOf(shown(login));
        assertTrue(forgotten instanceof ForgottenPasswordDialog);
        click(forgotten.getView(), R.id.forgottenPasswordSendBtn);
        TestLooper.waitFor("the new password", () -> screens.server.sentPassword("camille.durand@example.fr") != null);
        TestLooper.waitFor("the sent message", () -> text(R.string.dialog_email_sent_message).equals(lastDialogMessage()));

        signIn("camille.durand@example.fr", screens.server.sentPassword("camille.durand@example.fr"));
        TestLooper.waitFor("the temporary password dialog", () -> text(R.string.dialog_temporary_password_message).equals(lastDialogMessage()));
        // android.R.id.button1 is the AlertDialog's positive button; tapping it opens the
        // TemporaryPasswordFragment in the container.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Fragment newPassword = shown(login);
        assertTrue(newPassword instanceof TemporaryPasswordFragment);
        View view = newPassword.getView();
        type(view, R.id.enrollmentPwdPasswordEt, "Nouveau-Mot2passe");
        type(view, R.id.enrollmentPwdPasswordConfirmationEt, "Nouveau-Mot2passe");
        click(view, R.id.enrollmentPwdContinueBtn);

        TestLooper.waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginScreens.open(login, MainActivity.class);
        assertNotNull(tokens().getAccessToken());
    }

    @Test
    public void newPasswordMustFollowTheRules() {
        // Calling the confirmation callback directly opens the new password fragment without going
        // through sign-in.
        login.onTemporaryPasswordConfirmed("100001", "temporary", "fidelite", null);
        View view = shown(login).getView();
        type(view, R.id.enrollmentPwdPasswordEt, "short1!");
        type(view, R.id.enrollmentPwdPasswordConfirmationEt, "short1!");
        // short1! is refused even with a matching confirmation; Longer-pass1 is refused until the
        // confirmation matches it.
        assertTrue(!view.findViewById(R.id.enrollmentPwdContinueBtn).isEnabled());
        type(view, R.id.enrollmentPwdPasswordEt, "Longer-pass1");
        assertTrue(!view.findViewById(R.id.enrollmentPwdContinueBtn).isEnabled());
        type(view, R.id.enrollmentPwdPasswordConfirmationEt, "Longer-pass1");
        assertTrue(view.findViewById(R.id.enrollmentPwdContinueBtn).isEnabled());
    }

    @Test
    public void forgottenPasswordOfAnUnknownIdentifierIsTold() {
        type(signIn, R.id.signInIdentifierEt, "nobody@example.fr");
        click(signIn, R.id.signInForgottenPasswordBtn);
        click(dialogOf(shown(login)).getView(), R.id.forgottenPasswordSendBtn);

        TestLooper.waitFor("the unknown identifier message", () -> text(R.string.dialog_unknown_identifier_message).equals(lastDialogMessage()));

        // opened again, the dialog waits for a new answer
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // Both the answer dialog and the forgotten password dialog are dismissed, so dialogOf
        // finds the reopened dialog, and a null lastDialogMessage shows that no old answer is
        // showing.
        dialogOf(shown(login)).dismiss();
        click(signIn, R.id.signInForgottenPasswordBtn);
        assertTrue(dialogOf(shown(login)) instanceof ForgottenPasswordDialog);
        assertNull(lastDialogMessage());
    }
}
