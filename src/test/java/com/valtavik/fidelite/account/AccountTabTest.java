/*
 * Checks the account tab that MainActivity shows after its account item is clicked. The tab must
 * be the SettingsFragment, each entry must start its activity, and the web entries must carry
 * their URL extras. The log-out must ask first and must clear the access token only on
 * confirmation. Each test signs the seeded account in afresh and stops the server afterwards.
 */
package com.valtavik.fidelite.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.settings.ui.accountweb.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's account tab of a signed-in account: its entries and the log-out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    private AccountScreens screens;

    @Before
    public void signIn() {
        screens = new AccountScreens("camille.durand@example.fr");
    }

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Reads and consumes the next started intent and returns its class name, or null when nothing
     * was started.
     */
    private static String started(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = screens.accountTab();
        // The tab's fragment is read from the main container, and its view is the root for every
        // entry click below.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(FidelityViewIds.fragmentContainer);
        assertTrue(tab instanceof SettingsFragment);
        // The user is loaded for the contact address (the support page is built from it).
        TestLooper.waitFor("the user", () -> screens.me() != null);

        // Pairs of an entry's id name and the activity class that it must start.
        String[][] entries = {
                {"settings_my_information", "com.valtavik.fidelite.account.presentation.user.UserInformationActivity"},
                {"settings_my_card", "com.valtavik.fidelite.account.presentation.card.SettingsCardActivity"},
                {"changeCard", "com.valtavik.fidelite.account.presentation.card.SettingsChangeCardActivity"},
                {"settings_help", "com.valtavik.fidelite.presentation.help.HelpActivity"},
                {"settings_legal_mentions", "com.valtavik.fidelite.presentation.cgu.TwoPagesCguActivity"},
                {"settings_my_notifications", "com.valtavik.fidelite.presentation.notification.NotificationActivity"},
        };
        // Each click starts one intent and started() consumes it, so each round reads only the
        // intent of its own entry.
        for (String[] entry : entries) {
            screens.click(tab.getView(), entry[0]);
            // The entry's id is the failure message, naming the entry that went wrong.
            assertEquals(entry[0], entry[1], started(main));
        }

        String webView = "com.valtavik.fidelite.presentation.webview.WebViewActivity";
        screens.click(tab.getView(), "settings_discover_card");
        Intent discover = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(webView, discover.getComponent().getClassName());
        // The discover entry passes the program URL in the web view's URL extra.
        assertEquals(main.getString(R.string.fidelity_program_url), discover.getStringExtra(main.getString(R.string.url_web_view_extra)));

        screens.click(tab.getView(), "settings_faq");
        Intent faq = Shadows.shadowOf(main).getNextStartedActivity();
        // For the FAQ only the URL extra is checked, not the target class.
        assertEquals(main.getString(R.string.faq_url), faq.getStringExtra(main.getString(R.string.url_web_view_extra)));

        screens.click(tab.getView(), "settings_contact_us");
        Intent contact = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(webView, contact.getComponent().getClassName());
        String url = contact.getStringExtra(main.getString(R.string.url_web_view_extra));
        // Only the part up to "osv=" is fixed; whatever follows it is not checked.
        assertTrue(url, url.startsWith(main.getString(R.string.contact_url) + "?fid=100001&osv="));
        assertEquals(main.getString(R.string.settings_contact_us), contact.getStringExtra(main.getString(R.string.title_web_view_extra)));
    }

    @Test
    public void logOutAfterConfirmationEndsTheSessionOnTheWelcomeScreen() {
        MainActivity main = screens.accountTab();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(FidelityViewIds.fragmentContainer);

        screens.click(tab.getView(), "settings_disconnect_button");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling leaves the session in place, so the access token is still stored.
        ShadowLooper.idleMainLooper();
        assertTrue(screens.tokens().getAccessToken() != null);

        screens.click(tab.getView(), "settings_disconnect_button");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity does not consume the intent, so repeated polls keep seeing it
        // once it has been started.
        TestLooper.waitFor("the welcome screen", () -> {
            Intent next = Shadows.shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("LoginSignUpActivity");
        });
        // After the confirmed log-out, the access token is gone.
        assertNull(screens.tokens().getAccessToken());
    }
}
