/*
 * Receives the outcome of a payment SOAP call made through OkHttp and reports it to the callback
 * held by the PaymentSoapRequest it was built with. OkHttp calls exactly one of the two methods
 * once the call ends, and the request's callback is invoked directly from that method, on the
 * thread OkHttp used.
 */
package com.ei.blueconsumersdk;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Fault 0 reports success and any other fault reports a mapped transaction error. The response
 * body is closed either way.
 */
final class PaymentSoapResponseCallback implements Callback {

    final PaymentSoapRequest request;

    PaymentSoapResponseCallback(final PaymentSoapRequest aRequest) {
        this.request = aRequest;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A transport failure has no fault code to map, so the IOException's detail is dropped and
        // GENERIC_ERROR is reported.
        this.request.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
    }

    @Override
    public final void onResponse(Call call, Response res) throws IOException {
        try (ResponseBody responseBody = res.body()){
            int fault = BlueUtils.parseFaultCode(responseBody.string());
            if (0 == fault) {
                this.request.callback.onSuccess();
            } else {
                this.request.callback.onFailure(BlueUtils.toTransactionError(fault));
            }
        }
    }
}
