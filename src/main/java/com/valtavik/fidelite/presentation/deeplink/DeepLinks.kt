package com.valtavik.fidelite.presentation.deeplink

import com.valtavik.fidelite.deeplink.DeepLinkAvailabilityKt
import com.valtavik.fidelite.deeplink.DeepLinkKt

// A deep link's host (or scheme, for the availability checks) read as a property; the checks are
// those of the deeplink package.

val String.isCouponDeepLink: Boolean get() = DeepLinkKt.isCouponDeepLink(this)
val String.isZoomPromoDeepLink: Boolean get() = DeepLinkKt.isZoomPromoDeepLink(this)
val String.isBrdDeepLink: Boolean get() = DeepLinkKt.isBrdDeepLink(this)
val String.isCatalogDeepLink: Boolean get() = DeepLinkKt.isCatalogDeepLink(this)
val String.isCardDeepLink: Boolean get() = DeepLinkKt.isCardDeepLink(this)
val String.isShoppingListDeepLink: Boolean get() = DeepLinkKt.isShoppingListDeepLink(this)
val String.isAccountDeepLink: Boolean get() = DeepLinkKt.isAccountDeepLink(this)
val String.isScanExpressDeepLink: Boolean get() = DeepLinkKt.isScanExpressDeepLink(this)

val String.isBrdDeepLinkAvailable: Boolean get() = DeepLinkAvailabilityKt.isBrdDeepLinkAvailable(this)
val String.isScanExpressDeepLinkAvailable: Boolean get() = DeepLinkAvailabilityKt.isScanExpressDeepLinkAvailable(this)
