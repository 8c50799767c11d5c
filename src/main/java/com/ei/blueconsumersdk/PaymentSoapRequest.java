package com.ei.blueconsumersdk;

import com.ei.blueconsumersdk.internal.h.u;

/**
 * Holds one payment request, whose response is handled by PaymentSoapRequest$1. The constructor
 * does not set transactionId.
 */
final class PaymentSoapRequest {

    static final u MEDIA_TYPE_XML = u.a("text/xml; charset=utf-8");

    BlueEnvironment environment;
    String endpointUrl;
    String transactionId;
    String orderId;
    IPSPCallback callback;

    PaymentSoapRequest(final BlueEnvironment environment, final String endpointUrl,
                       final String orderId, final IPSPCallback callback) {
        this.environment = environment;
        this.orderId = orderId;
        this.endpointUrl = endpointUrl;
        this.callback = callback;
    }
}
