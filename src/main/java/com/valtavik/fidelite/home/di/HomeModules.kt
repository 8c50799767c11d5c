package com.valtavik.fidelite.home.di

import com.valtavik.fidelite.promo.list.PromoFragment
import com.valtavik.fidelite.ui.tab.PromotionFragment
import com.valtavik.fidelite.shopping.di.shoppingModule
import com.valtavik.fidelite.ui.tab.ShoppingListFragment
import org.koin.dsl.module

/**
 * The main screen's tabs, a new fragment on each request (the card, stores and account tabs are
 * their modules' own).
 */
val homeModules = listOf(module {
    factory<PromotionFragment> { PromoFragment() }
    factory<ShoppingListFragment> { com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListFragment() }
}, shoppingModule)
