/*
 * Availability checks for two deep-link kinds. Both throw on a null receiver and otherwise return
 * true for any string, even an empty one.
 */
package com.valtavik.fidelite.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkAvailabilityKt {
    public static final boolean isBrdDeepLinkAvailable(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isBrdDeepLinkAvailable");
        return true;
    }

    public static final boolean isScanExpressDeepLinkAvailable(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isScanExpressDeepLinkAvailable");
        return true;
    }
}
