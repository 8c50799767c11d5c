package com.valtavik.fidelite.payment;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidkeystore.AndroidKeyStoreStandIn;
import backend.BackendServer;
import com.valtavik.fidelite.BackendTest;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.TestLooper;
import com.valtavik.fidelite.card.presentation.addingcard.AddBankCardActivity;
import com.valtavik.fidelite.card.presentation.enrollment.PaymentSliderActivity;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Base and helpers of the payment tests: the backend stand-in with the SDK's settings around each
 * test, and the screens that follow.
 */
abstract class PaymentScreens extends BackendTest {
    static final String[] SDK_SETTINGS = {"blueconsumersdk.timeServerUrl", "blueconsumersdk.paymentServerUrl", "blueconsumersdk.bankPagesUrl"};

    /** Points the payment SDK at the backend stand-in's provider part. */
    @Before
    public void pointTheSdkAtTheProvider() {
        System.setProperty(SDK_SETTINGS[0], server.paymentProviderUrl() + "time");
        System.setProperty(SDK_SETTINGS[1], server.paymentProviderUrl() + "emulationtpe_mobile_v2.cgi");
        System.setProperty(SDK_SETTINGS[2], server.paymentProviderUrl());
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void clearTheSdkSettings() {
        for (String setting : SDK_SETTINGS) {
            System.clearProperty(setting);
        }
    }

    /** The activity that this one started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started: " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Enrolls the signed-in user (whose card tab shows) with this mobile number and PIN, as the PIN screen does. */
    static PaymentBusinessModel enroll(String phoneNumber, String pin) {
        PaymentBusinessModel payment = (PaymentBusinessModel) ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication())
                .getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentBusinessModel.class), null, null);
        payment.confirmPhoneNumber(phoneNumber);
        boolean[] enrolled = {false};
        payment.enroll(pin).subscribe(() -> enrolled[0] = true, error -> {
            throw new AssertionError(error);
        });
        TestLooper.waitFor(() -> enrolled[0] && payment.isEnrolled());
        return payment;
    }

    /**
     * Adds a bank card as the verification screen does (PaymentBusinessModel.addCard with a web
     * view), the user validating the bank's 3-D Secure page; returns once the card is added.
     */
    static void addCard(BackendServer server, PaymentBusinessModel payment, String number, String cardName) {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        payment.prepareAddingCard();
        payment.addCard(webView, new PaymentBusinessModel.CardCandidate(number, "12", "30", "123", "Camille Durand", cardName));
        validateThreeDSecure(server, webView);
        TestLooper.waitFor(() -> payment.getAddingCardStatus().getValue() instanceof PaymentBusinessModel.AddCardStatus.Succeed);
    }

    /** The user validates the bank's 3-D Secure page in this web view; its form leads to the provider's return page. */
    static void validateThreeDSecure(BackendServer server, WebView webView) {
        ShadowWebView shadowWebView = Shadows.shadowOf(webView);
        TestLooper.waitFor(() -> shadowWebView.getLastLoadedUrl() != null);
        String url = shadowWebView.getLastLoadedUrl();
        String token = url.substring(url.indexOf("jeton=") + 6, url.indexOf('&'));
        try {
            HttpURLConnection submit = (HttpURLConnection) new URL(server.paymentProviderUrl() + "retourACS.cgi").openConnection();
            submit.setRequestMethod("POST");
            submit.setDoOutput(true);
            try (OutputStream out = submit.getOutputStream()) {
                out.write(("jeton=" + token).getBytes(StandardCharsets.UTF_8));
            }
            if (submit.getResponseCode() != 200) {
                throw new AssertionError("3-D Secure refused: " + submit.getResponseCode());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowWebView.getWebViewClient().onPageFinished(webView, server.paymentProviderUrl() + "retourACS.cgi");
    }

    /** The add-card form of an enrolled user without a bank card: the card tab's payment button, then the slider's. */
    static Activity addCardForm(Activity main) {
        main.findViewById(R.id.cardPaymentButton).performClick();
        Activity slider = next(main, PaymentSliderActivity.class);
        slider.findViewById(R.id.btnActivatePayment).performClick();
        return next(slider, AddBankCardActivity.class);
    }

    /** Types the digits on the PIN keyboard of the screen. */
    static void typePin(Activity activity, String pin) {
        int[] keys = {com.valtavik.fidelite.R.id.btn0, com.valtavik.fidelite.R.id.btn1, com.valtavik.fidelite.R.id.btn2,
                com.valtavik.fidelite.R.id.btn3, com.valtavik.fidelite.R.id.btn4, com.valtavik.fidelite.R.id.btn5,
                com.valtavik.fidelite.R.id.btn6, com.valtavik.fidelite.R.id.btn7, com.valtavik.fidelite.R.id.btn8,
                com.valtavik.fidelite.R.id.btn9};
        for (char digit : pin.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        ShadowLooper.idleMainLooper();
    }
}
