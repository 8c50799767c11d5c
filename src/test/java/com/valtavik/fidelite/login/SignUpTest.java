/*
 * Drives sign-up in Robolectric from the welcome screen's sign-up button through the mode choice,
 * the identifier steps and the details form, checking the branches along the way. Before each
 * test, openSignUp opens SignUpActivity through LoginScreens and asserts that the mode-choice
 * fragment is shown; stop releases it after the test. The private helpers all read the signUp
 * field. step types into the shown SignUpFragment and taps continue, waitForNextStep blocks until
 * another fragment replaces it, and assertDialog waits for a dialog message. Both complete
 * sign-ups end in confirmEmailThenOpenTheMainScreen, which needs the e-mail check dialog before
 * the main screen starts.
 */
package com.valtavik.fidelite.login;

import static com.valtavik.fidelite.login.LoginScreens.click;
import static com.valtavik.fidelite.login.LoginScreens.dialogOf;
import static com.valtavik.fidelite.login.LoginScreens.lastDialogMessage;
import static com.valtavik.fidelite.login.LoginScreens.shown;
import static com.valtavik.fidelite.login.LoginScreens.text;
import static com.valtavik.fidelite.login.LoginScreens.tokens;
import static com.valtavik.fidelite.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.SignUpActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode.SelectSignUpModeFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.SignUpFragment;
import com.valtavik.fidelite.loginSignUp.presentation.view.EmailCheckDialog;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Sign up from the welcome screen: the steps, their branches, the details form. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * A new LoginScreens is built for each test; it opens the screens and is stopped in stop.
     */
    private LoginScreens screens;
    private SignUpActivity signUp;

    @Before
    public void openSignUp() {
        screens = new LoginScreens();
        // The mode choice must come first, so every test clicks hasCardBtn or noCardBtn on it
        // before calling step.
        signUp = screens.fromWelcome(R.id.singUpBtn, SignUpActivity.class);
        assertTrue(shown(signUp) instanceof SelectSignUpModeFragment);
    }

    @After
    public void stop() {
        screens.stop();
    }

    /** Types the value in the step shown and continues; the step it leads to. */
    private Fragment step(String value) {
        // The fragment captured here is returned, which is the one shown before the click and not
        // the one it leads to. Callers pass it to waitForNextStep as the fragment to move away
        // from, because the next step appears asynchronously.
        Fragment step = shown(signUp);
        assertTrue(step instanceof SignUpFragment);
        type(step.getView(), R.id.identifierEt, value);
        click(step.getView(), R.id.identifierContinueBtn);
        return step;
    }

    private void waitForNextStep(Fragment from) {
        // The check is by identity, so it passes once shown(signUp) returns any other fragment
        // object.
        TestLooper.waitFor("the next step", () -> shown(signUp) != from);
    }

    private void assertDialog(int messageId) {
        // Waits until the latest dialog message equals the resolved string, so a dialog that only
        // appears after a reply is still caught.
        TestLooper.waitFor("the dialog", () -> text(messageId).equals(lastDialogMessage()));
    }

    @Test
    public void signUpWithACardWithoutAccountCreatesTheAccountThenEndsOnTheMainScreen() {
        // With a card, the steps are card number, e-mail, phone and password; each wait makes sure
        // the previous value was accepted before the next one is typed.
        click(shown(signUp).getView(), R.id.hasCardBtn);
        waitForNextStep(step("2900000555555"));
        waitForNextStep(step("nouveau.client@example.fr"));
        waitForNextStep(step("06 55 44 33 22"));
        Fragment password = shown(signUp);
        // The password "court" must leave continue disabled; the same fragment then takes a valid
        // password through step.
        type(password.getView(), R.id.identifierEt, "court");
        assertFalse(password.getView().findViewById(R.id.identifierContinueBtn).isEnabled());
        // There is no wait after the password step: the next line reads the shown fragment at once
        // and expects the details form.
        step("Nouveau-Client1");

        Fragment form = shown(signUp);
        assertTrue(form instanceof UserInformationFragment);
        View view = form.getView();
        // Validate stays disabled until the names, the birth date and the gender are all given.
        assertFalse(view.findViewById(R.id.userInformationValidateBtn).isEnabled());
        type(view, R.id.userInformationFirstNameEt, "Nina");
        type(view, R.id.userInformationLastNameEt, "Garnier");
        // Tapping the birth-date field opens a DatePickerDialog, which is read back as the latest
        // dialog.
        click(view, R.id.userInformationBirthDateEt);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar eighteenYearsAgo = java.util.Calendar.getInstance();
        eighteenYearsAgo.add(java.util.Calendar.YEAR, -18);
        // The picker's maximum must be no later than now minus 18 years. For example, a run on
        // some day of year Y caps the picker at that day in year Y-18 or earlier.
        assertTrue("only adults", picker.getDatePicker().getMaxDate() <= eighteenYearsAgo.getTimeInMillis());
        picker.dismiss();
        // The picker is closed and the date is typed straight into the field instead.
        type(view, R.id.userInformationBirthDateEt, "03/04/1992");
        assertFalse("the gender is required", view.findViewById(R.id.userInformationValidateBtn).isEnabled());
        click(view, R.id.userInformationLadyTb);
        click(view, R.id.userInformationValidateBtn);

        confirmEmailThenOpenTheMainScreen();
    }

    @Test
    public void signUpByEmailCreatesTheAccountThenEndsOnTheMainScreen() {
        // Without a card there is no card-number step: the flow goes e-mail, phone, password, then
        // the details form.
        click(shown(signUp).getView(), R.id.noCardBtn);
        waitForNextStep(step("sans.carte@example.fr"));
        waitForNextStep(step("06 66 77 88 99"));
        step("Sans-Carte-21");
        View form = shown(signUp).getView();
        type(form, R.id.userInformationFirstNameEt, "Paul");
        type(form, R.id.userInformationLastNameEt, "Roux");
        type(form, R.id.userInformationBirthDateEt, "21/06/1985");
        click(form, R.id.userInformationGentlemanTb);
        click(form, R.id.userInformationValidateBtn);

        confirmEmailThenOpenTheMainScreen();
    }

    private void confirmEmailThenOpenTheMainScreen() {
        // The dialog is reached through the shown fragment; the wait covers the account creation
        // that comes before it.
        TestLooper.waitFor("the e-mail check dialog", () -> dialogOf(shown(signUp)) instanceof EmailCheckDialog);
        click(dialogOf(shown(signUp)).getView(), R.id.dialogCheckValidationBtn);
        // Waits until SignUpActivity starts some activity, which the next line expects to be
        // MainActivity.
        TestLooper.waitFor("the main screen", () -> Shadows.shadowOf(signUp).peekNextStartedActivity() != null);
        LoginScreens.open(signUp, MainActivity.class);
        // A non-null access token shows that the sign-up left the user logged in.
        assertNotNull(tokens().getAccessToken());
    }

    @Test
    public void cardNumberBranches() {
        click(shown(signUp).getView(), R.id.hasCardBtn);
        // All three numbers are typed into the same card step. Each one should produce its own
        // dialog and none should advance, so the card step is still shown at the end.
        step("2900000123456");
        assertDialog(R.string.dialog_existing_user_message);
        step("2900000222222");
        assertDialog(R.string.dialog_card_cancelled_message);
        step("2900000999999");
        assertDialog(R.string.dialog_nonexistent_card_number_message);
        assertTrue(shown(signUp) instanceof SignUpFragment);
    }

    @Test
    public void signUpByEmailStopsAtAnExistingAccountThenGoesOnWithANewAddress() {
        click(shown(signUp).getView(), R.id.noCardBtn);
        Fragment email = shown(signUp);
        // The no-card path opens on the e-mail step, which is recognised by its title text.
        assertEquals(text(R.string.email_title), ((TextView) email.getView().findViewById(R.id.identifierTitleTv)).getText().toString());
        step("camille.durand@example.fr");
        // An address that already has an account shows the dialog and keeps the e-mail step, so
        // the same fragment then takes a new address.
        assertDialog(R.string.dialog_existing_user_message);

        // The new address must lead to the phone step, again recognised by its title.
        waitForNextStep(step("autre.client@example.fr"));
        assertEquals(text(R.string.phone_number_title),
                ((TextView) shown(signUp).getView().findViewById(R.id.identifierTitleTv)).getText().toString());
    }
}
