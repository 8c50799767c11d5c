/*
 * Opens the main screen through CardScreens.openCard, which stores a token and follows the card
 * deep link. Two seeded accounts are checked: one with an active card and recent transactions, one
 * whose card is cancelled. Data arrives asynchronously, so every assertion reads visible texts by
 * id and waits on them first. The day test changes the JVM's default time zone and restores it in
 * finally, so later tests run in the device zone again.
 */
package com.valtavik.fidelite.card;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.card.CardScreens.text;
import static com.valtavik.fidelite.card.CardScreens.texts;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.TransactionActivity;
import com.valtavik.fidelite.domain.model.Invoice;
import com.valtavik.fidelite.loginSignUp.presentation.loginSignUp.LoginSignUpActivity;

import java.util.TimeZone;

import uicore.util.EuroFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The card tab of the main screen, opened by its deep link for a seeded account, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CardTabTest extends BackendTest {

    @Test
    public void cardTabShowsHolderBarcodeBalanceAndLastTransactions() {
        Activity main = openCard(server, "camille.durand@example.fr");
        // openCard waits only for the card number. Waiting for two store rows makes sure the
        // transaction list has loaded too.
        waitFor(() -> texts(main, R.id.tvStore).size() == 2);

        assertEquals("Camille Durand", text(main, R.id.tvName));
        assertEquals("2900000123456", text(main, R.id.fidelity_barcode_text));
        // A non-null drawable shows that a barcode image was rendered, not only its number.
        assertNotNull(((ImageView) main.findViewById(R.id.fidelity_barcode_image)).getDrawable());
        // The balance service's 16,29 € wins over the 12,50 € that the account's me carries.
        assertEquals("16", text(main, R.id.cagnotte_euros));
        assertEquals(",29 €", text(main, R.id.cagnotte_cents));
        assertEquals("[Hyper Lyon Part-Dieu, Super Lyon Jean Mace]", texts(main, R.id.tvStore).toString());
        // Expected amounts go through the app's EuroFormatter, so they follow its format. A credit
        // is prefixed "+ " and a spent cagnotte "- ".
        assertEquals("[+ " + EuroFormatter.formatEuro(1.15) + ", - " + EuroFormatter.formatEuro(5.0) + "]",
                texts(main, R.id.tvAmountCagnotte).toString());
        assertFalse(main.findViewById(R.id.cardFragmentCardCancelledView).isShown());
        // A card that has not changed brings up no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        RecyclerView list = main.findViewById(R.id.rv);
        // Taps the third laid-out child. The intent it starts must carry that row's invoice as a
        // Serializable extra.
        list.getChildAt(2).performClick();
        Intent receipt = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals("A-100001-0001", ((Invoice) receipt.getSerializableExtra("EXTRA_INVOICE")).getAudit());
    }

    @Test
    public void aTransactionsDayInTheListIsTheDayOfItsReceipt() {
        // A device an hour off UTC (London in May): neither a date read in its zone nor a day told in it gives the receipt's.
        TimeZone deviceZone = TimeZone.getDefault();
        // setDefault changes the zone for the whole JVM, hence the restore in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        try {
            Activity main = openCard(server, "camille.durand@example.fr");
            waitFor(() -> texts(main, R.id.tvStore).size() == 2);
            // openReceipt works on any activity that has an rv list; here it taps child 3 of the
            // card tab's list.
            Activity receipt = TransactionsTest.openReceipt(main, 3);
            // 22:40 UTC on 28 May: the receipt tells 29 May, 00h40 in Paris.
            assertTrue(text(receipt, R.id.tvDate).startsWith(texts(main, R.id.tvDate).get(1)));
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void aCancelledCardShowsItsPanelAndRenewingItGivesANewCardNumber() {
        Activity main = openCard(server, "hugo.moreau@example.fr");
        // The cancelled panel appears only after the account loads, so it is waited on before its
        // label is read.
        waitFor(() -> main.findViewById(R.id.cardFragmentCardCancelledView).isShown());
        assertEquals("Votre carte n° 2900000222222 a été annulée", text(main, R.id.cardCancelledMainLabel));

        main.findViewById(R.id.cardCancelledRenewCard).performClick();
        // Renewal completes asynchronously. The test waits for the old number to go away, because
        // the new number is not known in advance.
        waitFor(() -> !"2900000222222".equals(text(main, R.id.fidelity_barcode_text)));

        String newCard = text(main, R.id.fidelity_barcode_text);
        // "290" followed by ten digits makes thirteen in all, the same length as the cancelled
        // number.
        assertTrue(newCard, newCard.matches("290\\d{10}"));
        assertFalse(main.findViewById(R.id.cardFragmentCardCancelledView).isShown());
        // Unlike an unchanged card, the renewal brings up a dialog that names the new number.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Votre nouvelle carte est enregistrée : " + newCard,
                Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void loggingOutFromTheCancelledPanelOpensTheWelcomeScreen() {
        Activity main = openCard(server, "hugo.moreau@example.fr");
        waitFor(() -> main.findViewById(R.id.cardFragmentCardCancelledView).isShown());

        main.findViewById(R.id.cardCancelledLogoutBtn).performClick();
        // Logout starts the welcome screen asynchronously. Peek leaves the intent for the read
        // below.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);

        assertTrue(main.isFinishing());
        Intent next = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
