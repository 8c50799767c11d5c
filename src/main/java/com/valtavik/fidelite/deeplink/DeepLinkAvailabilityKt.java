package com.valtavik.fidelite.deeplink;

import h.h0.d.Intrinsics;

public final class DeepLinkAvailabilityKt {
    public static final boolean isBrdDeepLinkAvailable(String str) {
        Intrinsics.b(str, "$this$isBrdDeepLinkAvailable");
        // Always returns true, whatever key is passed in.
        return true;
    }

    public static final boolean isScanExpressDeepLinkAvailable(String str) {
        Intrinsics.b(str, "$this$isScanExpressDeepLinkAvailable");
        // Always returns true, whatever key is passed in.
        return true;
    }
}
