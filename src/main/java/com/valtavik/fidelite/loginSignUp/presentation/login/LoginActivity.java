package com.valtavik.fidelite.loginSignUp.presentation.login;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;

/**
 * The log-in flow, opened from the welcome screen. Its screens are fragments shown in the
 * fragmentContainer view.
 */
public final class LoginActivity extends BaseActivity {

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
