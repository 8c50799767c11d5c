package com.valtavik.fidelite.ui.tab

import com.google.android.material.snackbar.Snackbar
import com.valtavik.fidelite.v.tabs.CachedTabFragment
import com.valtavik.fidelite.v.tabs.CachedTabIndex0
import com.valtavik.fidelite.v.tabs.CachedTabIndex1
import com.valtavik.fidelite.v.tabs.CachedTabIndex2
import com.valtavik.fidelite.v.tabs.CachedTabIndex3
import com.valtavik.fidelite.v.tabs.CachedTabIndex4
import com.valtavik.fidelite.v.tabs.TabUtilsKt

/**
 * A fragment shown in one of the main screen's five tabs. Its slot in the bottom bar comes from
 * the CachedTabIndex class it extends.
 */
abstract class Tab : CachedTabFragment() {

    /**
     * Shows the message over this tab. Nothing is shown while the tab has no view.
     */
    open fun showMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}

/**
 * Negative when this tab comes before the given one in the bottom bar.
 */
fun Tab.compareTabs(tab: Tab): Int = TabUtilsKt.compareTabs(this, tab)

// The five tabs, in bottom-bar order (slots 0 to 4).
typealias PromotionFragment = CachedTabIndex0
typealias StoresFragment = CachedTabIndex1
typealias CardFragment = CachedTabIndex2
typealias ShoppingListFragment = CachedTabIndex3
typealias AccountFragment = CachedTabIndex4

// The names the tab fragments extend (PromoTab and StoreTab are classes: Java extends them).
typealias CardTab = CardFragment
typealias ListTab = ShoppingListFragment
