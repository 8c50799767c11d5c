/*
 * Exercises the bank cards screen against the server. Two cards are added through PaymentScreens,
 * then the test checks that the list shows them in order, uses the add-card button, renames and
 * deletes a card from its detail, and changes the PIN through a dialog. The cards activity stays
 * open while the detail, rename, add and PIN screens are started from it, so the test can check
 * that its list follows each change. editTextIn finds the PIN field inside the dialog's view tree.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.card.CardScreens.texts;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static com.valtavik.fidelite.payment.PaymentScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.card.presentation.settings.CardDetailActivity;
import com.valtavik.fidelite.card.presentation.settings.CodeParamsActivity;
import com.valtavik.fidelite.card.presentation.settings.ModifyCardNameActivity;
import com.valtavik.fidelite.card.presentation.settings.MyBankCardsActivity;
import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The bank cards screen: list, add-card button, card detail (rename, delete) and the PIN change, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BankCardsTest extends PaymentScreens {

    @Test
    public void bankCardsAreListedRenamedDeletedAndThePinChanged() {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        PaymentScreens.addCard(server, payment, "4111111111111111", "Carte Visa");
        PaymentScreens.addCard(server, payment, "5555555555554444", "Carte Mastercard");
        // Both cards must reach payment's list before the screen is opened.
        waitFor(() -> payment.getCards().getValue().size() == 2);

        main.findViewById(R.id.cardPaymentButton).performClick();
        Activity cards = next(main, MyBankCardsActivity.class);
        waitFor(() -> texts(cards, R.id.tvCardNameNormal).size() == 2);
        // The names are listed in the order the cards were added.
        assertEquals("[Carte Visa, Carte Mastercard]", texts(cards, R.id.tvCardNameNormal).toString());
        cards.findViewById(R.id.btnAddCard).performClick();
        // This only checks that the add screen starts; the test carries on with the cards screen.
        next(cards, AddBankCardActivity.class);

        ((RecyclerView) cards.findViewById(R.id.rvCardSelector)).getChildAt(0).performClick();
        Activity detail = next(cards, CardDetailActivity.class);
        // The first card's id is kept so the test can check after the delete that this card is
        // gone.
        String visaId = payment.getCards().getValue().get(0).getId();

        detail.findViewById(R.id.btnModifyCard).performClick();
        Activity rename = next(detail, ModifyCardNameActivity.class);
        EditText name = rename.findViewById(R.id.inpCardName);
        assertEquals("Carte Visa", name.getText().toString());
        name.setText("Carte perso");
        rename.findViewById(R.id.btnValidate).performClick();
        waitFor(() -> "Carte perso".equals(payment.getCards().getValue().get(0).getDisplayName()));
        // The rename must reach both the model and the list on the still-open cards screen.
        waitFor(() -> texts(cards, R.id.tvCardNameNormal).contains("Carte perso"));

        detail.findViewById(R.id.btnDeleteCard).performClick();
        // Deleting closes the detail; the card must then leave both the app's list and the
        // server's.
        waitFor(detail::isFinishing);
        waitFor(() -> payment.getCards().getValue().size() == 1);
        waitFor(() -> server.paymentCards("camille.durand@example.fr").size() == 1);
        for (BankCard card : payment.getCards().getValue()) {
            assertFalse(card.getId().equals(visaId));
        }

        cards.findViewById(R.id.btnManagePin).performClick();
        Activity code = next(cards, CodeParamsActivity.class);
        code.findViewById(R.id.btnModifyPin).performClick();
        // The PIN change uses an AlertDialog, and the new PIN goes into the first EditText found
        // in it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("4826");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(code::isFinishing);
        assertTrue(payment.isPinCorrect("4826"));
        // After the change only the new PIN matches.
        assertFalse(payment.isPinCorrect("2580"));
    }

    private static EditText editTextIn(View view) {
        // Searches depth first in child order and returns the view itself if it is an EditText,
        // the first match in its children otherwise, or null when the tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
