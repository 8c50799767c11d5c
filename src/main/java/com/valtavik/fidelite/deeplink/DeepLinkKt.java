/*
 * Classifies a deep-link key by exact, case-sensitive equality with fixed strings, and each check
 * throws on a null receiver. The keys all differ, so at most one check is true for a given string;
 * for example "Coupons" matches none because case counts.
 */
package com.valtavik.fidelite.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkKt {
    public static final boolean isCouponDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isCouponDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "coupons");
    }

    public static final boolean isCardDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isCardDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "card");
    }

    public static final boolean isScanExpressDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isScanExpressDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "scanexpress");
    }

    public static final boolean isBrdDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isBrdDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "brd");
    }

    public static final boolean isAccountDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isAccountDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "account");
    }

    public static final boolean isShoppingListDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isShoppingListDeepLink");
        return Intrinsics.areEqual((Object) str, (Object) "shopping-list");
    }

    public static final boolean isZoomPromoDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isZoomPromoDeepLink");
        // Exact match only, so "zoomcoupons" makes isCouponDeepLink false even though it contains
        // "coupons".
        return Intrinsics.areEqual((Object) str, (Object) "zoomcoupons");
    }

    public static final boolean isCatalogDeepLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isCatalogDeepLink");
        // Two keys lead to the catalog check: "catalogs" and "stores" both return true, while the
        // singular "catalog" returns false.
        return Intrinsics.areEqual((Object) str, (Object) "catalogs") || Intrinsics.areEqual((Object) str, (Object) "stores");
    }
}
