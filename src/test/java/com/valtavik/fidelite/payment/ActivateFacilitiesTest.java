/*
 * Walks through activating a card's payment facilities in Robolectric. The test opens the card
 * tab, enrolls, adds a Visa card, opens its detail and confirms the data-treatment warning. It
 * then answers three profile questions, completes the details form and confirms the CVV. Each
 * screen is reached with next from the screen before it, and steps collects the question and
 * details activities so the test can check that they finish once the CVV screen closes. The server
 * field is checked for the consumer details and the card's payment options, and payment's live
 * card list for the final switch state.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static com.valtavik.fidelite.payment.PaymentScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.activatefacilities.ConfirmCvvActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.DataTreatmentWarningDialogFragment;
import com.valtavik.fidelite.card.presentation.activatefacilities.FacilitiesNeededInfosActivity;
import com.valtavik.fidelite.card.presentation.activatefacilities.ProfilFormQuestionActivity;
import com.valtavik.fidelite.card.presentation.settings.CardDetailActivity;
import com.valtavik.fidelite.card.presentation.settings.MyBankCardsActivity;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Activating a card's payment facilities from its detail screen, through the provider stand-in, until the detail shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ActivateFacilitiesTest extends PaymentScreens {

    @Test
    public void warningQuestionsDetailsAndCvvActivateBothOptions() {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        PaymentScreens.addCard(server, payment, "4111111111111111", "Carte Visa");
        main.findViewById(R.id.cardPaymentButton).performClick();
        Activity cards = next(main, MyBankCardsActivity.class);
        // The list fills asynchronously; exactly one row is expected because only one card was
        // added.
        waitFor(() -> ((RecyclerView) cards.findViewById(R.id.rvCardSelector)).getChildCount() == 1);
        ((RecyclerView) cards.findViewById(R.id.rvCardSelector)).getChildAt(0).performClick();
        Activity detail = next(cards, CardDetailActivity.class);

        detail.findViewById(R.id.btnActivateFacilities).performClick();
        // Runs pending main-looper work so the warning fragment is attached before getFragments is
        // read; index 0 expects it to be the only fragment.
        ShadowLooper.idleMainLooper();
        DataTreatmentWarningDialogFragment warning = (DataTreatmentWarningDialogFragment)
                ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        warning.getView().findViewById(R.id.confirmButton).performClick();

        Activity screen = next(detail, ProfilFormQuestionActivity.class);
        List<Activity> steps = new ArrayList<>();
        // Questions 1 and 2 each lead to another ProfilFormQuestionActivity, and question 3 leads
        // to the details form.
        for (int question = 1; question <= 3; question++) {
            steps.add(screen);
            // Everything except digits and slashes is stripped, so a label such as "Question 2 /
            // 3" becomes "2/3".
            assertEquals(question + "/3", ((TextView) screen.findViewById(R.id.tvQuestionNum)).getText().toString().replaceAll("[^0-9/]", ""));
            RecyclerView answers = screen.findViewById(R.id.rvAnswers);
            // The RecyclerView is measured and laid out by hand so it creates its rows; otherwise
            // getChildAt(0) would find no row to click.
            answers.measure(0, 0);
            answers.layout(0, 0, 1000, 1000);
            answers.getChildAt(0).performClick();
            Class<? extends Activity> following = question < 3 ? ProfilFormQuestionActivity.class : FacilitiesNeededInfosActivity.class;
            screen = next(screen, following);
        }

        // names, birth date and address come from the account; civility and department are asked
        screen.findViewById(R.id.tvFemale).performClick();
        ((EditText) screen.findViewById(R.id.inpDepartmentCode)).setText("69");
        // Lets the typed department be processed on the main looper before validate is clicked.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btnValidate).performClick();
        // The final local lets the lambda below refer to the details screen.
        Activity details = screen;
        steps.add(details);
        waitFor(() -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
        Activity cvv = next(details, ConfirmCvvActivity.class);
        // The details sent must combine the chosen civility (MRS), the department typed (69) and
        // the account's names, birth date and address.
        JsonObject sent = server.paymentConsumerDetails("camille.durand@example.fr");
        assertEquals("MRS Camille Durand 1988-03-14 69 12 rue des Lilas 69003 Lyon", sent.get("title").getAsString() + " "
                + sent.get("firstName").getAsString() + " " + sent.get("lastName").getAsString() + " " + sent.get("birthDate").getAsString()
                + " " + sent.get("birthDepartment").getAsString() + " " + sent.get("address").getAsString() + " "
                + sent.get("zipCode").getAsString() + " " + sent.get("city").getAsString());

        ((EditText) cvv.findViewById(R.id.inpCvv)).setText("123");
        cvv.findViewById(R.id.btnValidate).performClick();
        // Closing the CVV screen must also finish every collected question and details screen.
        waitFor(cvv::isFinishing);
        // the questions and the details form close with it
        for (Activity step : steps) {
            waitFor(step::isFinishing);
        }
        // Both options must be stored under one provider entry for the card.
        assertEquals("[{\"provider\":\"BCA\",\"options\":[\"PDIFF\",\"P4X\"]}]",
                server.paymentCards("camille.durand@example.fr").get(0).get("paymentOptions").toString());
        // the card detail shows the card's facilities and their switch in place of the activation
        waitFor(() -> detail.findViewById(R.id.boxFacilities).isShown());
        // Once the facilities box shows, the activation button must be hidden.
        assertFalse(detail.findViewById(R.id.btnActivateFacilities).isShown());
        detail.findViewById(R.id.swActivateFacilities).performClick();
        // Clicking the switch must mark the first card as having its facilities manually disabled
        // in payment's list.
        waitFor(() -> payment.getCards().getValue().get(0).getAdditionalData().isManuallyDisablePaymentFacilities());
    }
}
