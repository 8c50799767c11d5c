package com.valtavik.fidelite.coupons.di

import org.koin.dsl.module

/**
 * The coupons' screens: the view models of the promo list, its zoom dialogs and the clipped offers.
 */
val couponsModules = listOf(module {
})
