package com.ei.blueconsumersdk;

import com.ei.blueconsumersdk.internal.h.aa;
import com.ei.blueconsumersdk.internal.h.ab;
import com.ei.blueconsumersdk.internal.h.f_2;

import java.io.IOException;

/**
 * Fault 0 reports success and any other fault reports a mapped transaction error. The response
 * body is closed either way.
 */
final class PaymentSoapRequest$1 implements f_2 {

    final PaymentSoapRequest request;

    PaymentSoapRequest$1(final PaymentSoapRequest aRequest) {
        this.request = aRequest;
    }

    @Override
    public final void a() {
        this.request.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
    }

    @Override
    public final void a(aa res) throws IOException {
        try (ab responseBody = res.g){
            int fault = BlueUtils.parseFaultCode(responseBody.d());
            if (0 == fault) {
                this.request.callback.onSuccess();
            } else {
                this.request.callback.onFailure(BlueUtils.toTransactionError(fault));
            }
        }
    }
}
