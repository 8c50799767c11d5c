package com.valtavik.fidelite.navigation.actions

import androidx.fragment.app.Fragment
import com.valtavik.fidelite.shopping.presentation.fragment.articles.ShoppingArticlesFragment

/**
 * Makes the shopping list's section page (the articles page) shown on its own, as in the cart's
 * "Mes articles" tab.
 */
class SectionFragmentFactory {
    companion object {
        fun newInstance(): Fragment = ShoppingArticlesFragment()
    }
}
