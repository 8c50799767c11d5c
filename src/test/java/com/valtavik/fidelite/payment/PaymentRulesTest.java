/*
 * Checks the rules under payment directly on the payment SDK and on PaymentBusinessModel, without
 * any screens. A fresh SDK instance is made before each test, while the PaymentScreens base points
 * it at the server's provider part. Each test builds its consumer from a random id, so no test
 * reads another's stored data. Calls that report through IPSPCallback are awaited with
 * TestLooper.waitFor on what callback() records. The barcode tests store a consumer, then make
 * technical data and a verifier, in that order, before asking for a barcode.
 */
package com.valtavik.fidelite.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;


import com.ei.blueconsumersdk.BlueConsumerSDK;
import com.ei.blueconsumersdk.BlueEnvironment;
import com.ei.blueconsumersdk.Consumer;
import com.ei.blueconsumersdk.IPSPCallback;
import com.ei.blueconsumersdk.ImmediatePaymentStrategy;
import com.ei.blueconsumersdk.InvalidPaymentCardException;
import com.ei.blueconsumersdk.PSPTransactionError;
import com.ei.blueconsumersdk.PaymentCard;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that payment rests on: PIN rules, the SDK's card checks, verifier, and provider errors. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest extends PaymentScreens {
    /**
     * Recreated before each test by createSdk.
     */
    private BlueConsumerSDK sdk;

    @Before
    public void createSdk() throws Exception {
        sdk = new BlueConsumerSDK(RuntimeEnvironment.getApplication(), BlueEnvironment.FUT, false);
    }

    @Test
    public void pinRepeatedOrInSequenceIsTooSimple() {
        PaymentBusinessModel payment = (PaymentBusinessModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentBusinessModel.class), null, null);
        // Four equal digits, an ascending run and a descending run are all too simple.
        assertTrue(payment.isPinTooSimple(Arrays.asList(7, 7, 7, 7)));
        assertTrue(payment.isPinTooSimple(Arrays.asList(3, 4, 5, 6)));
        assertTrue(payment.isPinTooSimple(Arrays.asList(9, 8, 7, 6)));
        // A broken run such as 1235 and repeated pairs such as 1122 are accepted.
        assertFalse(payment.isPinTooSimple(Arrays.asList(2, 5, 8, 0)));
        assertFalse(payment.isPinTooSimple(Arrays.asList(1, 2, 3, 5)));
        assertFalse(payment.isPinTooSimple(Arrays.asList(1, 1, 2, 2)));
    }

    @Test
    public void cardNumberFailingLuhnOrMalformedIsRefusedBeforeAnyRequest() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        String cardId = UUID.randomUUID().toString();
        IPSPCallback unused = callback(new AtomicReference<>());
        // Each call changes one field from an otherwise valid set: the last digit of the number,
        // one digit fewer, month 13, or a two-digit year. The SDK throws synchronously in each
        // case instead of reporting through the callback.
        assertThrows(InvalidPaymentCardException.class, () ->
                sdk.registerPaymentCard(cardId, "4111111111111112", "12", "2030", "123", "Camille Durand", "token", webView, unused));
        assertThrows(InvalidPaymentCardException.class, () ->
                sdk.registerPaymentCard(cardId, "411111111111111", "12", "2030", "123", "Camille Durand", "token", webView, unused));
        assertThrows(InvalidPaymentCardException.class, () ->
                sdk.registerPaymentCard(cardId, "4111111111111111", "13", "2030", "123", "Camille Durand", "token", webView, unused));
        assertThrows(InvalidPaymentCardException.class, () ->
                sdk.registerPaymentCard(cardId, "4111111111111111", "12", "30", "123", "Camille Durand", "token", webView, unused));
    }

    @Test
    public void providerFaultCodeReachesTheCallbackAsItsTransactionError() throws Exception {
        AtomicReference<Object> registration = new AtomicReference<>();
        // The provider does not know this token, so both the registration and the option
        // validation end in onFailure with the same error.
        sdk.registerPaymentCard(UUID.randomUUID().toString(), "4111111111111111", "12", "2030", "123", "Camille Durand",
                "unknown-token", new WebView(RuntimeEnvironment.getApplication()), callback(registration));
        AtomicReference<Object> validation = new AtomicReference<>();
        sdk.validatePaymentCardOptions("123", "unknown-token", callback(validation));
        TestLooper.waitFor(() -> registration.get() != null && validation.get() != null);
        assertEquals(PSPTransactionError.TOKEN_UNVALIDATED, registration.get());
        assertEquals(PSPTransactionError.TOKEN_UNVALIDATED, validation.get());
    }

    @Test
    public void verifierDependsOnTheBodyAndTheConsumersSalt() throws Exception {
        String consumer = UUID.randomUUID().toString();
        String other = UUID.randomUUID().toString();
        // Each consumer gets its own technical data, which holds the salt the verifier is built
        // with.
        sdk.generateTechnicalData(consumer);
        sdk.generateTechnicalData(other);
        String verifier = sdk.generateVerifier(consumer, "derived-pin");
        // The same consumer and body give the same verifier; changing either one changes it.
        assertEquals(verifier, sdk.generateVerifier(consumer, "derived-pin"));
        assertNotEquals(verifier, sdk.generateVerifier(consumer, "other-pin"));
        assertNotEquals(verifier, sdk.generateVerifier(other, "derived-pin"));
    }

    @Test
    public void barcodeHoldsPrefixShortIdAnEightDigitCodeAndTheStrategy() throws Exception {
        String consumerId = UUID.randomUUID().toString();
        // The consumer's last value, 982900, is what the barcode below starts with.
        sdk.storeConsumer(new Consumer(UUID.randomUUID(), consumerId, "0612345678", "camille.durand@example.fr", "key", "982900"));
        // The card's short id is 0042.
        PaymentCard card = new PaymentCard(UUID.randomUUID(), "0042", new JSONObject(), "Camille Durand", "411111******1111",
                new Date(), "VISA", "CB", 0);
        sdk.storePaymentCard(consumerId, card);
        sdk.generateTechnicalData(consumerId);
        sdk.generateVerifier(consumerId, "derived-pin");
        // The barcode joins the consumer's 982900, "02", the short id 0042, eight digits and "100"
        // for this strategy and flag.
        String barcode = sdk.generateBarcode(consumerId, "derived-pin", card, true, new ImmediatePaymentStrategy());
        assertTrue(barcode, barcode.matches("982900020042[0-9]{8}100"));
    }

    @Test
    public void barcodeForAConsumerWithoutCardsIsRefusedAsAnInvalidCard() throws Exception {
        String consumerId = UUID.randomUUID().toString();
        sdk.storeConsumer(new Consumer(UUID.randomUUID(), consumerId, "0612345678", "camille.durand@example.fr", "key", "982900"));
        sdk.generateTechnicalData(consumerId);
        sdk.generateVerifier(consumerId, "derived-pin");
        PaymentCard card = new PaymentCard(UUID.randomUUID(), "0042", new JSONObject(), "Camille Durand", "411111******1111",
                new Date(), "VISA", "CB", 0);
        // Without storePaymentCard the consumer has no card, so even a well-formed card is refused
        // with the same exception as a malformed number.
        assertThrows(InvalidPaymentCardException.class, () ->
                sdk.generateBarcode(consumerId, "derived-pin", card, true, new ImmediatePaymentStrategy()));
    }

    @Test
    public void technicalDataMadeAgainKeepsTheKeyPairSoTheStoredSaltStaysReadable() throws Exception {
        String consumerId = UUID.randomUUID().toString();
        JSONObject technicalData = sdk.generateTechnicalData(consumerId);
        String verifier = sdk.generateVerifier(consumerId, "derived-pin");
        // Making technical data again for the same consumer keeps the earlier key pair instead of
        // making a new one.
        JSONObject again = sdk.generateTechnicalData(consumerId);
        // The stored salt still reads, and the same public key is sent again.
        assertEquals(verifier, sdk.generateVerifier(consumerId, "derived-pin"));
        assertEquals(technicalData.toString(), again.toString());
    }

    /** A callback that keeps its outcome: "success" or the transaction error. */
    private static IPSPCallback callback(AtomicReference<Object> outcome) {
        // The outcome is held in an AtomicReference so the test's wait loop can read what the
        // SDK's callback wrote. Success is stored as the string "success", and a failure as the
        // PSPTransactionError itself.
        return new IPSPCallback() {
            @Override
            public void onSuccess() {
                outcome.set("success");
            }

            @Override
            public void onFailure(PSPTransactionError error) {
                outcome.set(error);
            }
        };
    }
}
