/*
 * Tests of the facilities activation, run under Robolectric against the server that the
 * PaymentScreens base sets up. The first test drives the details form and reads the validate
 * button after each change. The second enrolls, adds a card, answers the survey through the
 * PaymentApplicativeModel from Koin and sends the details. It then tries the CVV confirmation
 * screen with a code other than the one the card was added with. Both need openCard to sign in
 * first, and rely on validateEnabled and errorOf to drain the main looper before reading results.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.OneShotAction;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.activatefacilities.ConfirmCvvActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosViewModel;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.ValidatedFacilitiesInfos;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Completable;

/** The rules of the facilities activation: the details form's checks, the three answers, the provider's refusal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FacilitiesRulesTest extends PaymentScreens {
    private static final String EMAIL = "camille.durand@example.fr";

    @Test
    public void detailsFormAcceptsOnlyValidNamesDepartmentAndBirthDate() {
        // Signing in first gives the form a profile to start from. After a gender and a department
        // are chosen, the other fields already pass, as the first assertion shows, so each later
        // check isolates one field.
        openCard(server, EMAIL);
        Activity form = Robolectric.buildActivity(FacilitiesNeededInfosActivity.class).setup().get();
        form.findViewById(R.id.tvMale).performClick();
        EditText department = form.findViewById(R.id.inpDepartmentCode);
        // A two-character code that holds a letter is accepted.
        department.setText("2A");
        assertTrue(validateEnabled(form));

        EditText firstName = form.findViewById(R.id.inpFirstName).findViewById(R.id.inp);
        // Each value is refused for one reason: a single letter, a digit, an underscore, or 65
        // letters.
        for (String wrong : new String[]{"J", "Jean3", "Jean_Luc", repeat('a', 65)}) {
            firstName.setText(wrong);
            assertFalse(wrong, validateEnabled(form));
        }
        // Accents, hyphens and spaces are accepted.
        firstName.setText("Jean-Éric de la Tour");
        assertTrue(validateEnabled(form));

        EditText birthName = form.findViewById(R.id.inpBirthName).findViewById(R.id.inp);
        birthName.setText("X");
        assertFalse(validateEnabled(form));
        // The birth name is optional: empty passes, while a single letter does not.
        birthName.setText("");
        assertTrue(validateEnabled(form));

        // One digit or three digits are refused; two digits pass.
        for (String wrong : new String[]{"6", "691"}) {
            department.setText(wrong);
            assertFalse(wrong, validateEnabled(form));
        }
        department.setText("69");
        // The birth date is cleared through the form's ViewModel, fetched from Koin for this
        // activity, and that alone disables validation.
        FacilitiesNeededInfosViewModel vm = (FacilitiesNeededInfosViewModel) LifecycleOwnerExtKt.getViewModel(
                (androidx.lifecycle.LifecycleOwner) form, Reflection.getOrCreateKotlinClass(FacilitiesNeededInfosViewModel.class), null, null);
        vm.getInputBirthDateVM().setValue(null);
        assertFalse(validateEnabled(form));
    }

    @Test
    public void detailsNeedThreeAnswersAndTheProviderRefusesAWrongCode() {
        openCard(server, EMAIL);
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        PaymentScreens.addCard(server, payment, "4111111111111111", "Carte Visa");
        PaymentApplicativeModel activation = (PaymentApplicativeModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentApplicativeModel.class), null, null);
        String cardId = payment.getCards().getValue().get(0).getId();
        // Starting the activation for the first card asks question 0.
        assertEquals(new OneShotAction.NextQuestion(0), activation.startActivatePaymentOptions(cardId));
        ValidatedFacilitiesInfos details = new ValidatedFacilitiesInfos(true, "Camille", "Durand", null, new Date(0),
                "69", "12 rue des Lilas", "69003", "Lyon");

        activation.setProfilFormAnswer(0, "YES");
        activation.setProfilFormAnswer(1, "EMPLOYED");
        // With two answers out of three, the update fails with this message and the server has no
        // consumer details for the user.
        assertEquals("Données manquantes", errorOf(activation.updateUserForPaymentFacilities(details)));
        assertNull(server.paymentConsumerDetails(EMAIL));

        activation.setProfilFormAnswer(2, "MORE_3000");
        assertNull(errorOf(activation.updateUserForPaymentFacilities(details)));
        // Answers are stored with 1-based keys: the answer to question 0 is under "1", and the
        // answer to question 2 is under "3".
        assertEquals("{\"1\":\"YES\",\"2\":\"EMPLOYED\",\"3\":\"MORE_3000\"}",
                server.paymentConsumerDetails(EMAIL).getAsJsonObject("technicalData").get("survey").toString());

        // the card was registered with the code 123
        Activity cvv = Robolectric.buildActivity(ConfirmCvvActivity.class).setup().get();
        ((EditText) cvv.findViewById(R.id.inpCvv)).setText("999");
        // The provider refuses 999, so the screen shows the error dialog and stays open, and the
        // card gets no facilities option.
        cvv.findViewById(R.id.btnValidate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(cvv.getString(R.string.card_card_confirm_cvv_ko_message), message.getText().toString());
        assertFalse(cvv.isFinishing());
        assertFalse(payment.getCards().getValue().get(0).hasFacilitiesOption());
    }

    /**
     * Idles the main looper first, so the form's validation posted there has run before the
     * button's state is read.
     */
    private static boolean validateEnabled(Activity form) {
        ShadowLooper.idleMainLooper();
        return form.findViewById(R.id.btnValidate).isEnabled();
    }

    /** The error message that the call ends with, null when it completes. */
    private static String errorOf(Completable call) {
        // The callback records "completed" or the error's message. String.valueOf turns a null
        // message into "null", so the wait still ends.
        AtomicReference<String> outcome = new AtomicReference<>();
        call.subscribe(() -> outcome.set("completed"), error -> outcome.set(String.valueOf(error.getMessage())));
        waitFor(() -> outcome.get() != null);
        return "completed".equals(outcome.get()) ? null : outcome.get();
    }

    private static String repeat(char letter, int count) {
        // A new char array is all '\0'; replacing that character gives count copies of the letter,
        // for example 65 'a'.
        return new String(new char[count]).replace('\0', letter);
    }
}
