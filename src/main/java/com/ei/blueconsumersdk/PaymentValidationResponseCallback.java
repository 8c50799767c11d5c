/*
 * Handles the reply to the validation request sent by WebPaymentValidator.sendValidationRequest,
 * reading a fault code from the body: 0 reports success to the validator's callback, any other
 * code a mapped error, and a network failure a generic error.
 */
package com.ei.blueconsumersdk;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

final class PaymentValidationResponseCallback implements Callback {

    final WebPaymentValidator validator;

    PaymentValidationResponseCallback(final WebPaymentValidator aValidator) {
        validator = aValidator;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.validator.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
    }

    @Override
    public final void onResponse(Call call, Response res) throws IOException {
        // The body is closed once the fault code has been read.
        try (ResponseBody responseBody = res.body()){
            int fault = BlueUtils.parseFaultCode(responseBody.string());
            if (0 == fault) {
                this.validator.callback.onSuccess();
            } else {
                this.validator.callback.onFailure(BlueUtils.toTransactionError(fault));
            }
        }
    }
}
