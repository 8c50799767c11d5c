/*
 * Carries the state of one web payment, namely the environment, identifiers, token, URLs, callback
 * and WebView, which PaymentPageResponseCallback and PaymentValidationResponseCallback read.
 * sendValidationRequest posts a SOAP validation request carrying the token to endpointUrl, and its
 * response is handled asynchronously by PaymentValidationResponseCallback.
 */
package com.ei.blueconsumersdk;

import android.webkit.WebView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

final class WebPaymentValidator {

    static final MediaType MEDIA_TYPE_XML = MediaType.parse("text/xml; charset=utf-8");

    BlueEnvironment environment;
    String paymentPageUrl;
    String endpointUrl;
    String successUrl;
    String merchantId;
    String storeId;
    String reference;
    String orderId;
    String token;
    IPSPCallback callback;
    WebView webView;

    /**
     * paymentPageUrl, endpointUrl and successUrl are not set here; the caller assigns them before
     * the payment page is shown.
     */
    WebPaymentValidator(BlueEnvironment environment, String merchantId, String storeId, String reference, String orderId, String token, IPSPCallback callback, WebView webView) {
        this.environment = environment;
        this.merchantId = merchantId;
        this.storeId = storeId;
        this.reference = reference;
        this.orderId = orderId;
        this.token = token;
        this.callback = callback;
        this.webView = webView;
    }

    /** Posts the SOAP request that validates the payment identified by the validator's token. */
    static void sendValidationRequest(WebPaymentValidator validator) throws IOException {
        // A new client is built on each call, with a 30-second connect timeout and default read
        // and write timeouts.
        OkHttpClient client = (new OkHttpClient.Builder())
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        // The token is placed verbatim between the jt tags of the ValiderPaiementRequest body.
        String envelope = String.format("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:pai=\"http://cdm.bad4.ws/2012/05/03/paiement_mobile.xsd\" xmlns:bad=\"http://cdm.bad4.ws/2012/05/03/BAD4Type.xsd\">\n" +
                "<soapenv:Header/>\n" +
                "<soapenv:Body>\n" +
                "<pai:ValiderPaiementRequest>\n" +
                "<jt>%s</jt>\n" +
                "</pai:ValiderPaiementRequest>\n" +
                "</soapenv:Body>\n" +
                "</soapenv:Envelope>", validator.token);

        // The XML media type makes the Content-Type of the body match the header set below.
        RequestBody body = RequestBody.create(MEDIA_TYPE_XML, envelope);

        // The result reaches the caller only through the callback, via
        // PaymentValidationResponseCallback, never through this method's return.
        client.newCall((new Request.Builder())
                        .header("Content-Type", "text/xml; charset=utf-8")
                        .url(validator.endpointUrl)
                        .method("POST", body)
                        .build())
                .enqueue(new PaymentValidationResponseCallback(validator));
    }
}
