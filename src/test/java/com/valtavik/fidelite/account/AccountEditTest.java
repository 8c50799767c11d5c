/*
 * Drives the signed-in seeded account's details screen, opened from the main screen's account tab,
 * and the e-mail, password and deletion screens that it starts. Each test gets a fresh
 * AccountScreens, which starts the server and stores the account's tokens, and stops it
 * afterwards. Button states are read after each typed value, and saved changes are read back
 * through the session model. A wrong password shows the toast "Mot de passe incorrect." and leaves
 * the screen open, while the seeded "Fidelite2024!" lets the screen finish.
 */
package com.valtavik.fidelite.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.account.presentation.user.UserInformationActivity;
import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.data.model.resquest.Gender;
import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.loginSignUp.presentation.delete.DeleteMyAccountActivity;
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangeEmailActivity;
import com.valtavik.fidelite.loginSignUp.presentation.edit.ChangePasswordActivity;
import com.valtavik.fidelite.loginSignUp.presentation.view.RequirementCheckView;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.ui.view.ValidableEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** My information from the account tab: the profile form in edit mode, the e-mail, the password and the deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountEditTest {
    /**
     * Set anew before each test; it holds the server and the Koin root scope that the helpers read
     * from.
     */
    private AccountScreens screens;

    @Before
    public void signIn() {
        screens = new AccountScreens("camille.durand@example.fr");
    }

    /**
     * Stopping also clears the base URL property and stops Koin, so the next test starts with a
     * new server and a new Koin context.
     */
    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Opens the details screen through the tab's settings entry, then waits until the first-name
     * field holds the seeded "Camille", so no test types into or reads the form before the
     * account's details are in it.
     */
    private UserInformationActivity myInformation() {
        MainActivity main = screens.accountTab();
        screens.click(main.getWindow().getDecorView(), "settings_my_information");
        UserInformationActivity information = screens.open(main, UserInformationActivity.class);
        ValidableEditText firstName = AccountScreens.view(information, "userInformationFirstNameEt");
        TestLooper.waitFor("the user's details", () -> "Camille".contentEquals(firstName.getText()));
        return information;
    }

    /**
     * Blocks the test thread until getMe().getSingle(true) emits; the tests call it only after the
     * screen has finished, once the save is done.
     */
    private Me meFromServer() {
        return ((UserSessionModel) screens.koin.get(UserSessionModel.class)).getMe().getSingle(true).blockingGet();
    }

    @Test
    public void editedInformationIsSavedAndAnEmptyNameCannotBe() {
        UserInformationActivity information = myInformation();
        assertEquals("Durand", AccountScreens.<ValidableEditText>view(information, "userInformationLastNameEt").getText().toString());
        View save = AccountScreens.view(information, "userInformationValidateBtn");

        // An empty first name by itself keeps saving disabled.
        AccountScreens.type(information, "userInformationFirstNameEt", "");
        assertFalse(save.isEnabled());

        AccountScreens.type(information, "userInformationFirstNameEt", "Camilla");
        // The profile holds no gender, which the form requires.
        assertFalse(save.isEnabled());
        // Choosing the lady toggle supplies the missing gender, and only after that does saving
        // become possible.
        screens.click(information.getWindow().getDecorView(), "userInformationLadyTb");
        assertTrue(save.isEnabled());
        // The button is clicked directly, so nothing idles here; waitFor runs the looper while the
        // save's answer comes back from a worker thread.
        save.performClick();
        TestLooper.waitFor("the screen to close", information::isFinishing);
        assertEquals("Camilla", meFromServer().getFirstName());
        assertEquals("Durand", meFromServer().getLastName());
    }

    @Test
    public void theSavedGenderAndNewsletterChoiceFillTheFormAgainAndAreKept() {
        UserInformationActivity information = myInformation();
        // The gentleman toggle is what the server later returns as Gender.MAN. The newsletter
        // check is a composite view, so its inner container is looked up under the check view
        // itself and clicked.
        screens.click(information.getWindow().getDecorView(), "userInformationGentlemanTb");
        screens.click(AccountScreens.view(information, "userInformationNewsletterOptinRcv"), "requirementCheckViewContainer");
        AccountScreens.view(information, "userInformationValidateBtn").performClick();
        TestLooper.waitFor("the screen to close", information::isFinishing);

        // Reopened, the form shows the stored choices.
        UserInformationActivity again = myInformation();
        ValidableEditText address = AccountScreens.view(again, "userInformationPostalAddressEt");
        // The toggles are read only once the address shows, so they come from the stored profile
        // and not from the empty form.
        TestLooper.waitFor("the user's address", () -> address.getText().length() > 0);
        assertTrue(AccountScreens.<ToggleButton>view(again, "userInformationGentlemanTb").isChecked());
        assertFalse(AccountScreens.<ToggleButton>view(again, "userInformationLadyTb").isChecked());
        assertTrue(AccountScreens.<RequirementCheckView>view(again, "userInformationNewsletterOptinRcv").isChecked());

        // Saved untouched, the server keeps them.
        View save = AccountScreens.view(again, "userInformationValidateBtn");
        // Saving is allowed without edits, because the gender is already filled in from the stored
        // profile.
        assertTrue(save.isEnabled());
        save.performClick();
        TestLooper.waitFor("the screen to close", again::isFinishing);
        // Each of the two calls blocks for its own read of the user.
        assertEquals(Gender.MAN, meFromServer().getGender());
        assertEquals(Boolean.TRUE, meFromServer().getNewsletter());
    }

    @Test
    public void theEmailChangesOnlyWithTheRightPassword() {
        UserInformationActivity information = myInformation();
        screens.click(information.getWindow().getDecorView(), "userInformationChangeEmailBtn");
        ChangeEmailActivity changeEmail = screens.open(information, ChangeEmailActivity.class);
        View validate = AccountScreens.view(changeEmail, "changeEmailValidateBtn");

        // A new address without the password keeps validation off.
        AccountScreens.type(changeEmail, "userInformationNewEmailEt", "camille.d@example.fr");
        assertFalse(validate.isEnabled());
        AccountScreens.type(changeEmail, "changeEmailPasswordEt", "wrong-password");
        validate.performClick();
        // The wait ends on the first toast of any text; the exact message is asserted next.
        TestLooper.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mot de passe incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(changeEmail.isFinishing());

        // The seeded password lets the change through: the screen returns RESULT_OK with the new
        // address in the "newEmail" extra, and the server then holds it.
        AccountScreens.type(changeEmail, "changeEmailPasswordEt", "Fidelite2024!");
        validate.performClick();
        TestLooper.waitFor("the screen to close", changeEmail::isFinishing);
        Intent result = Shadows.shadowOf(changeEmail).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(changeEmail).getResultCode());
        assertEquals("camille.d@example.fr", result.getStringExtra("newEmail"));
        assertEquals("camille.d@example.fr", meFromServer().getEmail());
    }

    @Test
    public void thePasswordChangesWithTheOldOneAndANewOneThatMeetsTheRequirements() {
        UserInformationActivity information = myInformation();
        screens.click(information.getWindow().getDecorView(), "userInformationChangePasswordBtn");
        ChangePasswordActivity changePassword = screens.open(information, ChangePasswordActivity.class);
        View validate = AccountScreens.view(changePassword, "changePasswordValidateBtn");

        // The old password is right, but "simple" typed twice fails the new password's
        // requirements, so validation stays off.
        AccountScreens.type(changePassword, "userInformationOldPasswordEt", "Fidelite2024!");
        AccountScreens.type(changePassword, "userInformationNewPasswordEt", "simple");
        AccountScreens.type(changePassword, "userInformationNewPasswordCheckEt", "simple");
        assertFalse(validate.isEnabled());
        AccountScreens.type(changePassword, "userInformationNewPasswordEt", "Nouveau-Mot2Passe");
        // The confirmation lacks the final letter, so the two new values differ and validation
        // stays off.
        AccountScreens.type(changePassword, "userInformationNewPasswordCheckEt", "Nouveau-Mot2Pass");
        assertFalse(validate.isEnabled());
        AccountScreens.type(changePassword, "userInformationNewPasswordCheckEt", "Nouveau-Mot2Passe");
        assertTrue(validate.isEnabled());
        // A change to the new password alone leaves it unconfirmed.
        AccountScreens.type(changePassword, "userInformationNewPasswordEt", "Nouveau-Mot3Passe");
        assertFalse(validate.isEnabled());
        AccountScreens.type(changePassword, "userInformationNewPasswordEt", "Nouveau-Mot2Passe");
        assertTrue(validate.isEnabled());

        // The new values pass the form's checks, so the wrong old password can only be refused in
        // the server's answer.
        AccountScreens.type(changePassword, "userInformationOldPasswordEt", "wrong-password");
        validate.performClick();
        TestLooper.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mot de passe incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(changePassword.isFinishing());

        AccountScreens.type(changePassword, "userInformationOldPasswordEt", "Fidelite2024!");
        validate.performClick();
        // Only the closing is checked here; the new password is not used afterwards.
        TestLooper.waitFor("the screen to close", changePassword::isFinishing);
    }

    @Test
    public void theAccountIsDeletedOnlyWithThePasswordThenTheWelcomeScreenShows() {
        UserInformationActivity information = myInformation();
        screens.click(information.getWindow().getDecorView(), "userInformationDeleteMyAccountTv");
        DeleteMyAccountActivity delete = screens.open(information, DeleteMyAccountActivity.class);
        View validate = AccountScreens.view(delete, "deleteMyAccountValidateBtn");
        // With the password field empty, the deletion cannot be confirmed.
        assertFalse(validate.isEnabled());

        AccountScreens.type(delete, "deleteMyAccountPasswordEt", "wrong-password");
        validate.performClick();
        TestLooper.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mot de passe incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(delete.isFinishing());

        AccountScreens.type(delete, "deleteMyAccountPasswordEt", "Fidelite2024!");
        validate.performClick();
        // The deletion finishes the screen and starts the login/sign-up activity, which is matched
        // by its full class name.
        TestLooper.waitFor("the welcome screen", delete::isFinishing);
        assertEquals("com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity",
                Shadows.shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
    }
}
