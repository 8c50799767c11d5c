package com.ei.blueconsumersdk;

import okhttp3.MediaType;

/**
 * Holds one payment request, whose response is handled by PaymentSoapResponseCallback. The
 * constructor sets transactionId; endpointUrl is assigned by the caller.
 */
final class PaymentSoapRequest {

    static final MediaType MEDIA_TYPE_XML = MediaType.parse("text/xml; charset=utf-8");

    BlueEnvironment environment;
    String endpointUrl;
    String transactionId;
    String orderId;
    IPSPCallback callback;

    PaymentSoapRequest(final BlueEnvironment environment, final String transactionId,
                       final String orderId, final IPSPCallback callback) {
        this.environment = environment;
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.callback = callback;
    }
}
