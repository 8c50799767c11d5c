package com.valtavik.fidelite.loginSignUp.presentation.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.loginSignUp.presentation.login.LoginActivity;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.selectSignUpMode.SelectSignUpModeFragmentDelegate;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.ContactListener;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.EmailListener;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.IdentifierListener;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.ui.SignUpFragment;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate;

/**
 * The sign-up flow, opened from the welcome screen. Its screens are fragments shown in the
 * fragmentContainer view: with or without a card, then the card number, the e-mail address, the
 * phone number and the password, then the user's details. The new account ends on the main screen.
 */
public final class SignUpActivity extends BaseActivity implements SelectSignUpModeFragmentDelegate, SignUpController,
        UserInformationFragmentDelegate, IdentifierListener, EmailListener, ContactListener {

    private final SignUpCoordinator coordinator = new SignUpCoordinator(this);

    @Override
    protected boolean mustBeConnected() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(R.id.fragmentContainer);
        setContentView(fragmentContainer);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, coordinator.createState()).commit();
        }
    }

    /**
     * Shows the next screen over the current one, which is hidden but stays started: back shows it
     * again as it was, without its view model's last answer being handled a second time.
     */
    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onSignUpWithCard() {
        show(SignUpFragment.Companion.create(new SignUpFragment.SignUpInput.CardNumberInput()));
    }

    @Override
    public void onSignUpWithoutCard() {
        onNoAccount();
    }

    @Override
    public void onNoAccount() {
        show(coordinator.createIdentifier(null, ""));
    }

    @Override
    public void onCardNumberEntered(String cardNumber) {
        show(coordinator.createIdentifier(cardNumber, ""));
    }

    @Override
    public void onEmailEntered(String cardNumber, String email) {
        show(SignUpFragment.Companion.create(new SignUpFragment.SignUpInput.PhoneInput(cardNumber, email)));
    }

    @Override
    public void onPhoneEntered(String cardNumber, String email, String phoneNumber) {
        show(SignUpFragment.Companion.create(new SignUpFragment.SignUpInput.PasswordInput(cardNumber, email, phoneNumber)));
    }

    /**
     * The password step: the details form creates the account. Mode.SignUp's third value is the
     * phone number, which the form sends in place of its own phone field.
     */
    @Override
    public void onSubmit(String cardNumber, String email, String password, SignUpFragment.SignUpInput signUpInput) {
        String phoneNumber = ((SignUpFragment.SignUpInput.PasswordInput) signUpInput).getPhoneNumber();
        show(UserInformationFragment.Companion.newInstance(
                new UserInformationFragmentDelegate.Mode.SignUp(cardNumber, email, phoneNumber, password)));
    }

    @Override
    public void onCancel() {
        coordinator.dismissSignUp();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void userInformationFragmentOnUserFinalized() {
        NavigationKt.goToHome(this);
        finishAffinity();
    }

    @Override
    public void userInformationFragmentDidQuitWithoutValidatingEmail() {
        getSupportFragmentManager().popBackStack();
    }

    /** An account already exists for these details: its owner logs in instead. */
    @Override
    public void userInformationFragmentOnSignUp() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
