package com.valtavik.fidelite.loginSignUp.presentation.login;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.domain.model.User;
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInFragment;
import com.valtavik.fidelite.loginSignUp.presentation.login.signIn.SignInFragmentDelegate;
import com.valtavik.fidelite.loginSignUp.presentation.login.temporaryPassword.TemporaryPasswordFragment;
import com.valtavik.fidelite.loginSignUp.presentation.signUp.gender.UserInformationFragment;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate;

/**
 * The log-in flow, opened from the welcome screen. Its screens are fragments shown in the
 * fragmentContainer view: the sign-in, then the new password for a temporary one, or the details
 * to complete at a first connection. A logged-in account ends on the main screen.
 */
public final class LoginActivity extends BaseActivity implements SignInFragmentDelegate, UserInformationFragmentDelegate {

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
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, SignInFragment.Companion.newInstance()).commit();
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

    /** The main screen replaces the welcome and log-in screens. */
    private void openHome() {
        NavigationKt.goToHome(this);
        finishAffinity();
    }

    @Override
    public void onAuthenticated() {
        openHome();
    }

    @Override
    public void onLoggedIn(User user, String userId, String userPassword, String serviceId, String userCardNumber) {
        show(UserInformationFragment.Companion.newInstance(
                new UserInformationFragmentDelegate.Mode.FirstConnection(user, userId, userPassword, serviceId, userCardNumber)));
    }

    @Override
    public void onTemporaryPasswordConfirmed(String userId, String userPassword, String serviceId, String userCardNumber) {
        show(TemporaryPasswordFragment.Companion.newInstance(userId, userPassword, serviceId, userCardNumber));
    }

    @Override
    public void userInformationFragmentOnUserFinalized() {
        openHome();
    }

    @Override
    public void userInformationFragmentDidQuitWithoutValidatingEmail() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void userInformationFragmentOnSignUp() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * What the subscription check found for an identifier: the account's id and service, its card
     * number (may be null) and, for an account without a password, the identifier that was typed
     * (may be null).
     */
    public static final class UserSubscriptionCheckedWrapper {
        private final String userId;
        private final String serviceId;
        private final String cardNumber;
        private final String password;

        public UserSubscriptionCheckedWrapper(String userId, String serviceId, String cardNumber, String password) {
            this.userId = userId;
            this.serviceId = serviceId;
            this.cardNumber = cardNumber;
            this.password = password;
        }

        public String getUserId() {
            return userId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * The outcome of the log-in that follows the e-mail check dialog: the address is confirmed,
     * or not (with the message to show).
     */
    public abstract static class EmailCheckState {

        private EmailCheckState() {
        }

        public static final class EmailChecked extends EmailCheckState {
            public static final EmailChecked INSTANCE = new EmailChecked();

            private EmailChecked() {
            }
        }

        public static final class EmailUnchecked extends EmailCheckState {
            private final String message;

            public EmailUnchecked(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
