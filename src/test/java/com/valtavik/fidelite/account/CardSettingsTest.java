/*
 * Checks the card settings screen for two seeded accounts and the change-of-card screen that it
 * opens. There is no @Before: each test must call cardSettings first, which signs the given
 * account in and opens the screen, because the @After stops the server that this call started.
 * Card numbers are read from the barcode text, which fills in only after loading, so each test
 * waits for it before checking the invalid-card notice and the renewal button.
 */
package com.valtavik.fidelite.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.account.presentation.card.SettingsCardActivity;
import com.valtavik.fidelite.account.presentation.card.SettingsChangeCardActivity;
import com.valtavik.fidelite.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The card settings and the change of card, from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class CardSettingsTest {
    /**
     * Null until cardSettings runs in the test.
     */
    private AccountScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Signs in the given seeded account and opens its card settings through the tab's entry.
     */
    private SettingsCardActivity cardSettings(String email) {
        screens = new AccountScreens(email);
        MainActivity main = screens.accountTab();
        screens.click(main.getWindow().getDecorView(), "settings_my_card");
        return screens.open(main, SettingsCardActivity.class);
    }

    /**
     * The number as the screen shows it, for example "Carte n° 2900000123456".
     */
    private static String cardText(SettingsCardActivity settings) {
        return AccountScreens.<TextView>view(settings, "fidelityBarcodeText").getText().toString();
    }

    @Test
    public void anActiveCardShowsItsNumberAndNoRenewal() {
        SettingsCardActivity settings = cardSettings("camille.durand@example.fr");
        TestLooper.waitFor("the card number", () -> cardText(settings).equals("Carte n° 2900000123456"));
        // An active card hides both the invalid-card notice and the renewal button.
        assertEquals(View.GONE, AccountScreens.view(settings, "invalidCard").getVisibility());
        assertEquals(View.GONE, AccountScreens.view(settings, "newCard").getVisibility());
    }

    @Test
    public void aCancelledCardIsRenewedWithANewNumber() {
        SettingsCardActivity settings = cardSettings("hugo.moreau@example.fr");
        TestLooper.waitFor("the card number", () -> cardText(settings).equals("Carte n° 2900000222222"));
        // The seeded cancelled card shows the invalid-card notice.
        assertEquals(View.VISIBLE, AccountScreens.view(settings, "invalidCard").getVisibility());

        screens.click(settings.getWindow().getDecorView(), "newCard");
        // The wait ends once the number differs from the cancelled one. The new number must then
        // be "290" followed by ten digits, thirteen digits in all like the seeded numbers, and
        // both the notice and the button must hide.
        TestLooper.waitFor("the new card", () -> !cardText(settings).equals("Carte n° 2900000222222"));
        assertTrue(cardText(settings), cardText(settings).matches("Carte n° 290\\d{10}"));
        assertEquals(View.GONE, AccountScreens.view(settings, "invalidCard").getVisibility());
        assertEquals(View.GONE, AccountScreens.view(settings, "newCard").getVisibility());
    }

    @Test
    public void aRefusedCardLeavesTheCardAndAFreeOneReplacesIt() {
        SettingsCardActivity settings = cardSettings("camille.durand@example.fr");
        TestLooper.waitFor("the card number", () -> cardText(settings).equals("Carte n° 2900000123456"));
        screens.click(settings.getWindow().getDecorView(), "changeCard");
        SettingsChangeCardActivity change = screens.open(settings, SettingsChangeCardActivity.class);

        // Each pair is a card number and the dialog message expected for it.
        String[][] refused = {{"2900000654321", "Cette carte est déjà liée à un autre compte."}, {"12345", "Ce numéro de carte n'est pas valide."}};
        for (String[] card : refused) {
            AccountScreens.type(change, "changeCardInput", card[0]);
            screens.click(change.getWindow().getDecorView(), "changeCardButton");
            // lastDialogMessage is null while no dialog shows, so the wait ends only on this
            // card's message; confirming the dialog keeps the change screen open.
            TestLooper.waitFor("the refusal", () -> card[1].equals(AccountScreens.lastDialogMessage()));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(change.isFinishing());
        }
        // After both refusals, the session still holds the original card.
        assertEquals("2900000123456", screens.me().getFidelityCard().getId());

        AccountScreens.type(change, "changeCardInput", "2900000555555");
        screens.click(change.getWindow().getDecorView(), "changeCardButton");
        // A free number is accepted. After its dialog is confirmed, the screen closes and the
        // settings screen shows the new number without the invalid-card notice.
        TestLooper.waitFor("the changed card", () -> "Votre nouvelle carte est enregistrée : 2900000555555".equals(AccountScreens.lastDialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestLooper.waitFor("the screen to close", change::isFinishing);
        TestLooper.waitFor("the card settings", () -> cardText(settings).equals("Carte n° 2900000555555"));
        assertNotEquals(View.VISIBLE, AccountScreens.view(settings, "invalidCard").getVisibility());
    }
}
