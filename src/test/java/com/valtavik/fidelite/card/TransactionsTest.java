/*
 * Opens MyTransactionsActivity directly with a stored token. It checks the ticket list, the
 * receipt opened from a row, the empty state, and sharing the receipt as a JPEG. Before each test
 * the device zone moves to New York, and after each test it is put back. openReceipt is also used
 * by CardTabTest: it taps a row of any activity's rv list, builds TransactionActivity from the
 * started intent and waits for product names.
 */
package com.valtavik.fidelite.card;

import static com.valtavik.fidelite.card.CardScreens.text;
import static com.valtavik.fidelite.card.CardScreens.texts;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BackendTest;

import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.MyTransactionsActivity;
import com.valtavik.fidelite.card.presentation.TransactionActivity;
import com.valtavik.fidelite.repository.TokenStorage;

import java.io.File;
import java.util.TimeZone;

import uicore.util.EuroFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The list of the card's transactions and the receipt of one, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w360dp-h2000dp")
public class TransactionsTest extends BackendTest {
    /**
     * The zone found before the test, restored afterwards.
     */
    private TimeZone deviceZone;

    @Before
    public void placeTheDeviceOutsideTheStoresZone() {
        // A device outside the stores' zone: the receipt still tells its date and time in Paris.
        deviceZone = TimeZone.getDefault();
        // New York in May is UTC−4, so 22:40 UTC on 28 May is still 18:40 on 28 May there. Paris
        // is already at 00:40 on 29 May. A date read in the device zone would therefore show the
        // wrong day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void restoreTheDeviceZone() {
        // The default zone is JVM-wide, so leaving New York set would affect every later test.
        TimeZone.setDefault(deviceZone);
    }

    /**
     * The token is stored before the screen is built, so its loading runs as that account.
     */
    private Activity openTransactions(String email) {
        ((TokenStorage) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(TokenStorage.class)).storeTokens(server.issueToken(email), null);
        return Robolectric.buildActivity(MyTransactionsActivity.class).setup().get();
    }

    /**
     * Package-private and static so other card tests can open a receipt from their own list.
     */
    static Activity openReceipt(Activity transactions, int row) {
        RecyclerView list = transactions.findViewById(R.id.rv);
        // getChildAt counts only children that are laid out; the tall screen qualifier leaves room
        // for the rows used here.
        list.getChildAt(row).performClick();
        waitFor(() -> Shadows.shadowOf(transactions).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(transactions).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), intent.getComponent().getClassName());
        Activity receipt = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
        // The receipt loads after setup; its product names showing marks it ready.
        waitFor(() -> !texts(receipt, R.id.tvName).isEmpty());
        return receipt;
    }

    @Test
    public void theTicketsAreListedAndATapOpensTheReceipt() {
        Activity transactions = openTransactions("camille.durand@example.fr");
        // Both tickets must be listed before their texts are compared.
        waitFor(() -> texts(transactions, R.id.tvStore).size() == 2);
        assertEquals("[Hyper Lyon Part-Dieu, Super Lyon Jean Mace]", texts(transactions, R.id.tvStore).toString());
        assertEquals("[" + EuroFormatter.formatEuro(22.3) + ", " + EuroFormatter.formatEuro(12.4) + "]",
                texts(transactions, R.id.tvAmountInvoice).toString());
        assertFalse(transactions.findViewById(R.id.boxNoTransaction).isShown());

        Activity receipt = openReceipt(transactions, 1);

        assertEquals("Super Lyon Jean Mace", text(receipt, R.id.tvCity));
        // 22:40 UTC on 28 May is 00:40 on 29 May in Paris: date and time in the same zone.
        assertEquals("Jeudi 29 mai 2025", text(receipt, R.id.tvDate));
        // The time text carries its own " - " separator.
        assertEquals(" - 00h40", text(receipt, R.id.tvTime));
        assertEquals("[Baguette tradition, Comté 250g, Jus d'orange 1L]", texts(receipt, R.id.tvName).toString());
        assertEquals("[x2, x1, x3]", texts(receipt, R.id.tvQuantity).toString());
        assertEquals("[Utilisation de la cagnotte]", texts(receipt, R.id.labelReduction).toString());
        assertEquals("- " + EuroFormatter.formatEuro(5.0), text(receipt, R.id.tvTotalAdvantages));
        // The total is written literally, while the other amounts go through EuroFormatter, so
        // both forms are expected to agree.
        assertEquals("12,40 €", text(receipt, R.id.tvTotal));
        // The cagnotte spent on this ticket.
        assertEquals("- " + EuroFormatter.formatEuro(5.0), text(receipt, R.id.tvSavings));
        assertEquals("[Carte bancaire]", texts(receipt, R.id.tvPaiementMethod).toString());
    }

    @Test
    public void anAccountWithoutTicketsGetsTheNoTransactionText() {
        Activity transactions = openTransactions("lucie.bernard@example.fr");
        waitFor(() -> transactions.findViewById(R.id.boxNoTransaction).isShown());
        // An empty adapter goes with the shown no-transaction box.
        assertEquals(0, ((RecyclerView) transactions.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void sharingTheReceiptWritesItsJpegAndOffersIt() {
        Activity transactions = openTransactions("camille.durand@example.fr");
        waitFor(() -> texts(transactions, R.id.tvStore).size() == 2);
        Activity receipt = openReceipt(transactions, 0);
        // The permission is granted before the tap, because the share writes the image to external
        // storage.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        receipt.findViewById(R.id.btnShare).performClick();

        File jpeg = new File(Environment.getExternalStorageDirectory(), "ticket.jpg");
        assertTrue(jpeg.length() > 0);
        Intent chooser = Shadows.shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI goes through the app's file provider, not a file path.
        assertEquals("content://com.valtavik.fidelite.fileprovider/external/ticket.jpg", stream.toString());
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.btnShare).getVisibility());
    }
}
