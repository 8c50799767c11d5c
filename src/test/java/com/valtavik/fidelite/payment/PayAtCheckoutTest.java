/*
 * Exercises the PIN screen opened from the card tab's pay button, after enrolling with PIN 2580
 * and adding one card. One test types the right PIN and checks the barcode built for the selected
 * card. The other types a wrong PIN three times, following the remaining-tries message, and checks
 * that the PIN data is wiped and no barcode is shown.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.EnterPinActivity;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Pay at checkout from the card tab: the PIN screen checks the PIN, counts the tries and shows the SDK's payment barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PayAtCheckoutTest extends PaymentScreens {

    private PaymentBusinessModel enrolledWithACard() {
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        PaymentScreens.addCard(server, payment, "4111111111111111", "Carte Visa");
        return payment;
    }

    /** The card tab's pay button, shown once the enrolled user has a bank card. */
    private static Activity pinScreen(Activity main) {
        // The button shows only once enrollment and the card are in, and both arrive
        // asynchronously.
        waitFor(() -> main.findViewById(R.id.btnPayDirect).isShown());
        main.findViewById(R.id.btnPayDirect).performClick();
        return PaymentScreens.next(main, EnterPinActivity.class);
    }

    @Test
    public void rightPinShowsThePaymentBarcodeOfTheSelectedCard() {
        Activity main = openCard(server, "camille.durand@example.fr");
        // Before enrollment the pay button is hidden.
        assertFalse(main.findViewById(R.id.btnPayDirect).isShown());
        PaymentBusinessModel payment = enrolledWithACard();
        String shortId = payment.getSelectedCard().getValue().getShortId();

        Activity pin = pinScreen(main);
        PaymentScreens.typePin(pin, "2580");
        TextView barcode = pin.findViewById(R.id.tvPaymentBarcode);
        waitFor(() -> barcode.getText().length() > 0);
        // The barcode is "98", four digits, "02", the selected card's short id, eight digits and
        // "100".
        assertTrue(barcode.getText().toString(), barcode.getText().toString().matches("98[0-9]{4}02" + shortId + "[0-9]{8}100"));
        assertTrue(pin.findViewById(R.id.ivPaymentBarcode).isShown());
    }

    @Test
    public void threeWrongPinsWipeThePinData() {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = enrolledWithACard();

        Activity pin = pinScreen(main);
        TextView message = pin.findViewById(R.id.tvInfoStepSubTitle);
        waitFor(() -> "Il vous reste 3 essais.".equals(message.getText().toString()));
        PaymentScreens.typePin(pin, "1111");
        waitFor(() -> "Code incorrect. Il vous reste 2 essais.".equals(message.getText().toString()));
        PaymentScreens.typePin(pin, "1111");
        waitFor(() -> "Code incorrect. Il vous reste 1 essai.".equals(message.getText().toString()));
        // After two wrong tries the stored PIN still works.
        assertTrue(payment.isPinCorrect("2580"));
        PaymentScreens.typePin(pin, "1111");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Vous allez devoir enregistrer à nouveau votre carte bancaire et choisir un nouveau code.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The third wrong try erases the PIN, so even the right one is now refused, and the
        // barcode field stays empty.
        assertFalse(payment.isPinCorrect("2580"));
        assertEquals(0, ((TextView) pin.findViewById(R.id.tvPaymentBarcode)).getText().length());
    }
}
