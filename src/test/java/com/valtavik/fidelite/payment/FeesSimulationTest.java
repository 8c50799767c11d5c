/*
 * Drives the card-adding flow up to the facilities suggestion, then opens the split and the
 * deferred fee simulations from it and checks the totals they show. Fees load from the server
 * asynchronously, so every value is awaited with waitFor rather than read once. The deferred
 * screen also needs its day list measured and laid out before a day can be clicked.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static com.valtavik.fidelite.payment.PaymentScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.addingcard.SuggestFacilitiesActivity;
import com.valtavik.fidelite.card.presentation.addingcard.VerifyCardActivity;
import com.valtavik.fidelite.card.presentation.facilities.DeferredFeesSimulationActivity;
import com.valtavik.fidelite.card.presentation.facilities.SplitFeesSimulationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import uicore.util.EuroFormatter;

/** Fee simulations of the split and deferred payments, from the seeded fees and payment configuration, as suggested for a card just added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FeesSimulationTest extends PaymentScreens {

    @Test
    public void splitAndDeferredFeesFollowTheAmountAndTheDayPicked() {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentScreens.enroll("0612345678", "2580");
        // a Visa card, which the provider's stand-in lists with the facilities: they are suggested once it is added
        Activity form = PaymentScreens.addCardForm(main);
        ((EditText) form.findViewById(R.id.inpCardNumber)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.inpExpirationDate)).setText("1230");
        ((EditText) form.findViewById(R.id.inpCvv)).setText("123");
        ((EditText) form.findViewById(R.id.inpHolderName)).setText("Camille Durand");
        form.findViewById(R.id.btnValidate).performClick();
        Activity verify = next(form, VerifyCardActivity.class);
        // The verify screen's web view is the one the 3-D Secure page loads into; validating it
        // lets the card adding finish.
        PaymentScreens.validateThreeDSecure(server, verify.findViewById(R.id.webView));
        // Adding the card ends asynchronously, so the test waits for the suggestion screen's
        // intent before next() reads it.
        waitFor(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        Activity suggestion = next(verify, SuggestFacilitiesActivity.class);

        suggestion.findViewById(R.id.btnInfosSplit).performClick();
        Activity split = next(suggestion, SplitFeesSimulationActivity.class);
        ((EditText) split.findViewById(R.id.etAmount)).setText("200");
        TextView splitFees = split.findViewById(R.id.tvFeesTotal);
        // the fees come from the server: the field shows 0 until they are in
        waitFor(() -> EuroFormatter.formatEuro(3.0f).equals(splitFees.getText().toString()));
        // For 200, the payment now is 50 plus the 3 of fees, which makes 53; the payment three
        // months later is 50.
        assertEquals(EuroFormatter.formatEuro(53.0f), ((TextView) split.findViewById(R.id.tvAmountToPayNow)).getText().toString());
        assertEquals(EuroFormatter.formatEuro(50.0f), ((TextView) split.findViewById(R.id.tvAmountToPayThreeMonthsLater)).getText().toString());
        ((EditText) split.findViewById(R.id.etAmount)).setText("50");
        // At 50 the amount is below what the split accepts, so the not-enough notice shows.
        waitFor(() -> split.findViewById(R.id.tvNotEnough).isShown());

        suggestion.findViewById(R.id.btnInfosDeffered).performClick();
        Activity deferred = next(suggestion, DeferredFeesSimulationActivity.class);
        RecyclerView days = deferred.findViewById(R.id.selectDayComponent);
        // The day list fills in once it has loaded; six days are expected.
        waitFor(() -> days.getAdapter().getItemCount() == 6);
        ((EditText) deferred.findViewById(R.id.etAmount)).setText("200");
        TextView deferredFees = deferred.findViewById(R.id.tvFeesTotal);
        // the third day (tomorrow, 0.5 %) is preselected
        waitFor(() -> EuroFormatter.formatEuro(1.0f).equals(deferredFees.getText().toString()));
        // Robolectric does not lay out views on its own. Without measure and layout the list has
        // no view holders, and the lookup below would return null.
        days.measure(0, 0);
        days.layout(0, 0, 2000, 200);
        // Picking position 3 raises the fees for 200 from 1 to 2, a rate of 1 %.
        days.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> EuroFormatter.formatEuro(2.0f).equals(deferredFees.getText().toString()));
        ((EditText) deferred.findViewById(R.id.etAmount)).setText("2000");
        // At 2000 the amount is above what the deferred payment accepts, so the too-much notice
        // shows.
        waitFor(() -> deferred.findViewById(R.id.tvTooMuch).isShown());
        assertTrue(deferred.findViewById(R.id.tvTooMuch).isShown());
    }
}
