package com.valtavik.fidelite.home.di

import com.valtavik.fidelite.promo.list.PromoFragment
import com.valtavik.fidelite.ui.tab.AccountFragment
import com.valtavik.fidelite.ui.tab.PlainAccountFragment
import com.valtavik.fidelite.ui.tab.PromotionFragment
import com.valtavik.fidelite.shopping.di.shoppingModule
import com.valtavik.fidelite.ui.tab.ShoppingListFragment
import org.koin.dsl.module

/**
 * The main screen's tabs, a new fragment on each request (the card and stores tabs are their
 * modules' own). A tab whose own part is not in the build yet shows a plain fragment with its name.
 */
val homeModules = listOf(module {
    factory<PromotionFragment> { PromoFragment() }
    factory<ShoppingListFragment> { com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListFragment() }
    factory<AccountFragment> { PlainAccountFragment() }
}, shoppingModule)
