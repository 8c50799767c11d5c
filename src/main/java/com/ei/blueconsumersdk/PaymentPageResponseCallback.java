/*
 * Handles the server's reply to the request that starts a web payment, using the shared
 * WebPaymentValidator for its URLs, token, WebView and callback. A fault code parsed from the body
 * picks the path: code 4 loads the payment page into the WebView on the main thread, and when that
 * WebView finishes loading successUrl it sends the validation request, whose result reaches the
 * callback through PaymentValidationResponseCallback. Every other code, including 0, and any
 * network failure ends in callback.onFailure.
 */
package com.ei.blueconsumersdk;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

final class PaymentPageResponseCallback implements Callback {

    final WebPaymentValidator validator;

    PaymentPageResponseCallback(WebPaymentValidator aValidator) {
        validator = aValidator;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.validator.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
    }

    @Override
    public final void onResponse(Call call, Response res) throws IOException {
        // try-with-resources closes the body on every path, including the early return inside the
        // posted branch; string() reads the whole body before the fault code is parsed.
        try (ResponseBody responseBody = res.body()) {
            int fault = BlueUtils.parseFaultCode(responseBody.string());
            // Here 0 counts as a failure, while PaymentValidationResponseCallback treats 0 as
            // success.
            if (0 == fault) {
                this.validator.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
            } else if (4 == fault) {
                // Show the payment page; once the success page is reached, validate the payment
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                // OkHttp runs this callback off the main thread, but Android requires WebView
                // calls on the UI thread, so the work is posted to the main looper.
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        validator.webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public final void onPageFinished(WebView view, String url) {
                                // Only an exact string match counts, so a URL that differs by a
                                // query or a trailing slash never triggers validation.
                                if (url.equals(PaymentPageResponseCallback.this.validator.successUrl)) {
                                    try {
                                        WebPaymentValidator.sendValidationRequest(PaymentPageResponseCallback.this.validator);
                                    } catch (IOException e) {
                                        PaymentPageResponseCallback.this.validator.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
                                    }
                                }

                            }
                        });
                        // With token T1 this loads paymentPageUrl followed by
                        // "?jeton=T1&version=1"; the token goes in as-is, and the base URL is
                        // expected to carry no query of its own.
                        PaymentPageResponseCallback.this.validator.webView.loadUrl(PaymentPageResponseCallback.this.validator.paymentPageUrl + "?jeton=" + PaymentPageResponseCallback.this.validator.token + "&version=1");
                    }
                });
                return;
            }
            else {
                // Any non-zero code other than 4 is mapped to a transaction error by BlueUtils.
                validator.callback.onFailure(BlueUtils.toTransactionError(fault));
            }
        }
    }
}
