package com.ei.blueconsumersdk;

import com.ei.blueconsumersdk.internal.h.aa;
import com.ei.blueconsumersdk.internal.h.ab;
import com.ei.blueconsumersdk.internal.h.f_2;

import java.io.IOException;

/**
 * Handles the validation response. Fault 0 reports success, and any other fault is mapped to a
 * transaction error. Unlike the first step, 0 means success here.
 */
final class WebPaymentValidator$2 implements f_2 {

    final WebPaymentValidator validator;

    WebPaymentValidator$2(final WebPaymentValidator aValidator) {
        validator = aValidator;
    }

    @Override
    public final void a() {
        this.validator.callback.onFailure(PSPTransactionError.GENERIC_ERROR);
    }

    @Override
    public final void a(aa res) throws IOException {
        try (ab responseBody = res.g){
            int fault = BlueUtils.parseFaultCode(responseBody.d());
            if (0 == fault) {
                this.validator.callback.onSuccess();
            } else {
                this.validator.callback.onFailure(BlueUtils.toTransactionError(fault));
            }
        }
    }
}
