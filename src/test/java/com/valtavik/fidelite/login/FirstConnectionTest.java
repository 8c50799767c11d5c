/*
 * Signs in with an account whose first connection needs the details form, and checks that Back
 * returns to the sign-in as it was typed and that a second log-in reaches the form again. It then
 * checks the prefilled fields, the gender rule, and that tokens are stored only after the form is
 * validated, ending on the main screen.
 */
package com.valtavik.fidelite.login;

import static com.valtavik.fidelite.login.LoginScreens.click;
import static com.valtavik.fidelite.login.LoginScreens.shown;
import static com.valtavik.fidelite.login.LoginScreens.tokens;
import static com.valtavik.fidelite.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationFragment;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.ui.view.ValidableEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** First connection: the details form prefilled, completed, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstConnectionTest {
    /**
     * A fresh instance per test gives each test its own backend, stopped in stop.
     */
    private final LoginScreens screens = new LoginScreens();

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void firstConnectionCompletesThePrefilledFormWithTheStoredFavouriteStoreThenEndsOnTheMainScreen() {
        LoginActivity login = screens.fromWelcome(R.id.loginBtn, LoginActivity.class);
        View signIn = shown(login).getView();
        type(signIn, R.id.signInIdentifierEt, "emma.leroy@example.fr");
        type(signIn, R.id.signInPasswordEt, "Leroy-Premiere-1");
        click(signIn, R.id.signInLoginBtn);

        TestLooper.waitFor("the details form", () -> shown(login) instanceof UserInformationFragment);
        // back returns to the sign-in as it was typed, then the log-in leads to the form again
        login.onBackPressed();
        assertTrue(shown(login) instanceof com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInFragment);
        // The signIn view captured before the form is reused here, so the test relies on the
        // sign-in fragment keeping that same view across Back.
        assertEquals("emma.leroy@example.fr", ((ValidableEditText) signIn.findViewById(R.id.signInIdentifierEt)).getText().toString());
        click(signIn, R.id.signInLoginBtn);
        TestLooper.waitFor("the details form", () -> shown(login) instanceof UserInformationFragment);
        View form = shown(login).getView();
        assertEquals("Emma", ((ValidableEditText) form.findViewById(R.id.userInformationFirstNameEt)).getText().toString());
        // The birth date is shown as day/month/year separated by slashes.
        assertEquals("14/05/1990", ((ValidableEditText) form.findViewById(R.id.userInformationBirthDateEt)).getText().toString());
        ValidableEditText favouriteStore = form.findViewById(R.id.userInformationFavoriteStoreEt);
        // The favourite store arrives later than the other fields, hence the wait.
        TestLooper.waitFor("the stored favourite store", () -> favouriteStore.getText().length() > 0);
        // No access token is stored while the details form is still open.
        assertNull(tokens().getAccessToken());

        // the gender is required
        assertFalse(form.findViewById(R.id.userInformationValidateBtn).isEnabled());
        click(form, R.id.userInformationLadyTb);
        assertTrue(form.findViewById(R.id.userInformationValidateBtn).isEnabled());
        click(form, R.id.userInformationValidateBtn);

        // peek leaves the intent in place, so LoginScreens.open can take it with
        // getNextStartedActivity and check its class.
        TestLooper.waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginScreens.open(login, MainActivity.class);
        assertNotNull(tokens().getAccessToken());
    }
}
