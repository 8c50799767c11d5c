/*
 * A reusable function object that turns any payment configuration into true.
 * BoxAddMyBankCardVMImpl maps its configuration stream through it to get the box's visibility.
 */
package com.valtavik.fidelite.card.presentation.binding;

import com.valtavik.fidelite.payment.model.PaymentConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysVisibleMapper extends Lambda<Boolean> implements Function1<PaymentConfiguration, Boolean> {
    public static final AlwaysVisibleMapper INSTANCE = new AlwaysVisibleMapper();

    AlwaysVisibleMapper() {
        super(1);
    }

    public final boolean map(PaymentConfiguration configuration) {
        // Throws on a null configuration, so a null reaching invoke fails here rather than
        // yielding true.
        Intrinsics.checkNotNullParameter(configuration, "$receiver");
        return true;
    }

    @Override
    public Boolean invoke(PaymentConfiguration configuration) {
        return map(configuration);
    }
}
