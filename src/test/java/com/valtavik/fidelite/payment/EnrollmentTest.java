/*
 * Walks through payment enrollment from the card tab: the slider, phone-number confirmation, PIN
 * creation, the enrolled screen and finally the add-card screen. Each screen is reached with next
 * from the one before it. The closing checks read PaymentBusinessModel from Koin's root scope and
 * the public key the server stored for the account.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.card.CardScreens.text;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static com.valtavik.fidelite.payment.PaymentScreens.next;
import static com.valtavik.fidelite.payment.PaymentScreens.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;


import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.card.presentation.enrollment.ConfirmPhoneNumberActivity;
import com.valtavik.fidelite.card.presentation.enrollment.CreatePinActivity;
import com.valtavik.fidelite.card.presentation.enrollment.EnrolledActivity;
import com.valtavik.fidelite.card.presentation.enrollment.PaymentSliderActivity;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Enrollment for payment from the card tab: slider, phone number, PIN, enrolled screen and its add-card button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EnrollmentTest extends PaymentScreens {

    @Test
    public void enrollmentConfirmsThePhoneNumberRefusesASimplePinAndSendsThePublicKey() {
        Activity main = openCard(server, "camille.durand@example.fr");
        main.findViewById(R.id.cardPaymentButton).performClick();
        Activity slider = next(main, PaymentSliderActivity.class);
        slider.findViewById(R.id.btnActivatePayment).performClick();
        Activity phone = next(slider, ConfirmPhoneNumberActivity.class);

        EditText number = phone.findViewById(R.id.inpPhoneNumber);
        // "0812345678" must keep validate disabled, while "0698765432" enables it and is shown in
        // pairs.
        number.setText("0812345678");
        assertFalse(phone.findViewById(R.id.btnValidate).isEnabled());
        number.setText("0698765432");
        assertEquals("06 98 76 54 32", number.getText().toString());
        assertTrue(phone.findViewById(R.id.btnValidate).isEnabled());
        phone.findViewById(R.id.btnValidate).performClick();

        Activity pin = next(phone, CreatePinActivity.class);
        // "1234" must be refused with the "too simple" message; "2580" is then typed twice, as the
        // code and its repeat.
        typePin(pin, "1234");
        assertEquals("Ce code est trop simple, choisissez-en un autre.", text(pin, R.id.tvInfoStepSubTitle));
        typePin(pin, "2580");
        typePin(pin, "2580");
        // The public key must reach the server before the PIN screen moves on.
        waitFor(() -> server.enrolledPublicKey("camille.durand@example.fr") != null);
        waitFor(() -> org.robolectric.Shadows.shadowOf(pin).peekNextStartedActivity() != null);
        Activity enrolled = next(pin, EnrolledActivity.class);
        enrolled.findViewById(R.id.btnAdd).performClick();
        next(enrolled, AddBankCardActivity.class);

        // Reads PaymentBusinessModel from Koin's root scope to check the state the enrollment
        // screens left behind.
        PaymentBusinessModel payment = (PaymentBusinessModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentBusinessModel.class), null, null);
        assertTrue(payment.isEnrolled());
        assertTrue(payment.isPhoneNumberConfirmed());
        assertTrue(payment.isPinCorrect("2580"));
        assertFalse(payment.isPinCorrect("1234"));
        assertNotNull(server.enrolledPublicKey("camille.durand@example.fr"));
    }
}
