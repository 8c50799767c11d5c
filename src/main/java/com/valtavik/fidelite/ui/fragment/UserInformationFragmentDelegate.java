package com.valtavik.fidelite.ui.fragment;

import com.valtavik.fidelite.domain.model.User;

import java.io.Serializable;

/**
 * What the user information fragment tells the activity that hosts it, and the modes the fragment
 * is shown in.
 */
public interface UserInformationFragmentDelegate {

    /** The account is complete (first connection finished, or the e-mail check went through). */
    void userInformationFragmentOnUserFinalized();

    /** The user left the sign-up without confirming the e-mail address. */
    void userInformationFragmentDidQuitWithoutValidatingEmail();

    /** An account already exists for what was typed: the user should log in instead. */
    void userInformationFragmentOnSignUp();

    /**
     * How the fragment is used; it travels in the fragment's arguments, hence Serializable.
     */
    abstract class Mode implements Serializable {

        private Mode() {
        }

        /** The signed-in user edits the profile (settings). A single instance, compared with ==. */
        public static final class EditUserInformation extends Mode {
            public static final EditUserInformation INSTANCE = new EditUserInformation();

            private EditUserInformation() {
            }

            /** Keeps the single instance when the mode is read back from saved arguments. */
            private Object readResolve() {
                return INSTANCE;
            }
        }

        /** A new account: the sign-up step that asks for the user's details. */
        public static final class SignUp extends Mode {
            private final String userId;
            private final String email;
            private final String serviceId;
            private final String userPassword;

            public SignUp(String userId, String email, String serviceId, String userPassword) {
                this.userId = userId;
                this.email = email;
                this.serviceId = serviceId;
                this.userPassword = userPassword;
            }

            public String getUserId() {
                return userId;
            }

            public String getEmail() {
                return email;
            }

            /** May be null. */
            public String getServiceId() {
                return serviceId;
            }

            public String getUserPassword() {
                return userPassword;
            }
        }

        /**
         * The first log-in of an account: the profile is completed from what the log-in gave.
         * extra is the card number of the account (may be null).
         */
        public static final class FirstConnection extends Mode {
            private final User user;
            private final String userId;
            private final String userPassword;
            private final String serviceId;
            private final String extra;

            public FirstConnection(User user, String userId, String userPassword, String serviceId, String extra) {
                this.user = user;
                this.userId = userId;
                this.userPassword = userPassword;
                this.serviceId = serviceId;
                this.extra = extra;
            }

            public User getUser() {
                return user;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserPassword() {
                return userPassword;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getExtra() {
                return extra;
            }
        }
    }
}
