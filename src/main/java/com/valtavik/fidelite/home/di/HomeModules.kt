package com.valtavik.fidelite.home.di

import com.valtavik.fidelite.ui.tab.PlainPromotionFragment
import com.valtavik.fidelite.ui.tab.PlainStoresFragment
import com.valtavik.fidelite.ui.tab.PromotionFragment
import com.valtavik.fidelite.shopping.di.shoppingModule
import com.valtavik.fidelite.ui.tab.ShoppingListFragment
import com.valtavik.fidelite.ui.tab.StoresFragment
import org.koin.dsl.module

/**
 * The main screen's tabs, a new fragment on each request (the card tab is the card module's). A tab
 * whose own part is not in the build yet shows a plain fragment with its name.
 */
val homeModules = listOf(module {
    factory<PromotionFragment> { PlainPromotionFragment() }
    factory<StoresFragment> { PlainStoresFragment() }
    factory<ShoppingListFragment> { com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListFragment() }
}, shoppingModule)
