/*
 * Covers adding a bank card: the form, the 3-D Secure page loaded into VerifyCardActivity's
 * WebView, and the outcome. The first test checks field formatting and validation, the page
 * content and the stored card. The second builds the verify activity through an ActivityController
 * so it can rotate it while the page is shown. The third starts VerifyCardActivity directly with a
 * candidate card put into the Koin-provided PaymentApplicativeModel and simulates a return without
 * validation. Each test checks both server.paymentCards and payment's card list.
 */
package com.valtavik.fidelite.payment;

import static com.valtavik.fidelite.card.CardScreens.openCard;
import static com.valtavik.fidelite.TestLooper.waitFor;
import static com.valtavik.fidelite.payment.PaymentScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.PaymentApplicativeModel;
import com.valtavik.fidelite.card.presentation.addingcard.CardAddedActivity;
import com.valtavik.fidelite.card.presentation.addingcard.Fail3dsActivity;
import com.valtavik.fidelite.card.presentation.addingcard.VerifyCardActivity;
import com.valtavik.fidelite.payment.model.BankCard;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** Adding a bank card: the form, the registration with the payment provider stand-in and its 3-D Secure page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AddBankCardTest extends PaymentScreens {

    @Test
    public void cardRegisteredThroughThreeDSecureIsStoredDefaultAndSelected() throws IOException {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        Activity form = PaymentScreens.addCardForm(main);

        // a Mastercard: the provider's stand-in lists no facilities for it
        EditText number = form.findViewById(R.id.inpCardNumber);
        number.setText("5555555555554444");
        // The number is grouped by four as it is typed, and the card name is filled in from the
        // number.
        assertEquals("5555 5555 5555 4444", number.getText().toString());
        assertEquals("Carte Mastercard", ((EditText) form.findViewById(R.id.inpCardName)).getText().toString());
        EditText expiry = form.findViewById(R.id.inpExpirationDate);
        // The test expects "1220" to keep validate disabled and "1230" to be accepted and shown as
        // "12 / 30".
        expiry.setText("1220");
        assertFalse(form.findViewById(R.id.btnValidate).isEnabled());
        expiry.setText("1230");
        assertEquals("12 / 30", expiry.getText().toString());
        ((EditText) form.findViewById(R.id.inpCvv)).setText("123");
        ((EditText) form.findViewById(R.id.inpHolderName)).setText("Camille Durand");
        assertTrue(form.findViewById(R.id.btnValidate).isEnabled());
        form.findViewById(R.id.btnValidate).performClick();

        Activity verify = next(form, VerifyCardActivity.class);
        WebView webView = verify.findViewById(R.id.webView);
        ShadowWebView shadowWebView = Shadows.shadowOf(webView);
        // The WebView load happens asynchronously, so the test waits for a recorded URL.
        waitFor(() -> shadowWebView.getLastLoadedUrl() != null);
        // ShadowWebView records only the URL, so the page is fetched again over a URLConnection.
        // It must show the number masked, with its first six and last four digits.
        String page = read(new URL(shadowWebView.getLastLoadedUrl()).openConnection());
        assertTrue(page, page.contains("555555******4444"));
        PaymentScreens.validateThreeDSecure(server, webView);

        // The verify screen starts the next screen only after the 3-D Secure validation.
        waitFor(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, CardAddedActivity.class);
        List<JsonObject> serverCards = server.paymentCards("camille.durand@example.fr");
        assertEquals(1, serverCards.size());
        BankCard card = payment.getCards().getValue().get(0);
        // The app's card must carry the server's id, and as the only card it must be both default
        // and selected.
        assertEquals(serverCards.get(0).get("id").getAsString(), card.getId());
        assertEquals("Carte Mastercard", card.getDisplayName());
        assertTrue(card.isDefault());
        assertTrue(card.isSelected());
        assertEquals(card.getId(), payment.getSelectedCard().getValue().getId());
    }

    @Test
    public void rotatingDuringTheThreeDSecurePageKeepsItAndTheCardIsAdded() {
        Activity main = openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        Activity form = PaymentScreens.addCardForm(main);
        ((EditText) form.findViewById(R.id.inpCardNumber)).setText("5555555555554444");
        ((EditText) form.findViewById(R.id.inpExpirationDate)).setText("1230");
        ((EditText) form.findViewById(R.id.inpCvv)).setText("123");
        ((EditText) form.findViewById(R.id.inpHolderName)).setText("Camille Durand");
        form.findViewById(R.id.btnValidate).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the intent off the queue so the test can build
        // VerifyCardActivity itself through a controller, which configurationChange needs.
        Intent intent = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(VerifyCardActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VerifyCardActivity> controller = Robolectric.buildActivity(VerifyCardActivity.class, intent).setup();
        ShadowWebView shownPage = Shadows.shadowOf((WebView) controller.get().findViewById(R.id.webView));
        waitFor(() -> shownPage.getLastLoadedUrl() != null);
        String pageUrl = shownPage.getLastLoadedUrl();

        // The user turns the phone to landscape while the bank's page shows.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = 1400;
        landscape.screenHeightDp = 360;
        controller.configurationChange(landscape);
        // controller.get is read again after the change, and the WebView is looked up again from
        // the returned activity.
        Activity verify = controller.get();
        WebView webView = verify.findViewById(R.id.webView);
        // The same URL must still be loaded after the rotation.
        assertEquals(pageUrl, Shadows.shadowOf(webView).getLastLoadedUrl());
        PaymentScreens.validateThreeDSecure(server, webView);

        waitFor(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, CardAddedActivity.class);
        assertEquals(1, server.paymentCards("camille.durand@example.fr").size());
        // Exactly one card on each side shows that the rotation added no duplicate.
        assertEquals(1, payment.getCards().getValue().size());
    }

    @Test
    public void cardWhoseThreeDSecurePageIsLeftUnvalidatedFailsAndIsNotKept() {
        openCard(server, "camille.durand@example.fr");
        PaymentBusinessModel payment = PaymentScreens.enroll("0612345678", "2580");
        ((PaymentApplicativeModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PaymentApplicativeModel.class), null, null))
                .setCandidateCard(new PaymentBusinessModel.CardCandidate("5555555555554444", "12", "30", "123", "Camille Durand", "Carte Mastercard"));
        Activity verify = Robolectric.buildActivity(VerifyCardActivity.class).setup().get();
        WebView webView = verify.findViewById(R.id.webView);
        ShadowWebView shadowWebView = Shadows.shadowOf(webView);
        waitFor(() -> shadowWebView.getLastLoadedUrl() != null);
        // The bank's page reaches its return address without the user's validation.
        shadowWebView.getWebViewClient().onPageFinished(webView, server.paymentProviderUrl() + "retourACS.cgi");

        waitFor(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, Fail3dsActivity.class);
        // After the failure, neither the server nor the app may keep the card.
        assertTrue(server.paymentCards("camille.durand@example.fr").isEmpty());
        assertTrue(payment.getCards().getValue().isEmpty());
    }

    private static String read(java.net.URLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            // The "\\A" delimiter matches only at the start of input, so next returns the whole
            // stream as one token; try-with-resources closes the stream.
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
