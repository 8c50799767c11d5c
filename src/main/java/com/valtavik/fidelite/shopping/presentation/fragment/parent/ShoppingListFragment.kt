/*
 * Shows a shopping list screen with two pages, articles and promotions, switched through a tab
 * layout whose labels carry counts of unchecked entries. The injected ShoppingListViewModel
 * supplies item and promo LiveData that drive those counts and the share button's enabled state.
 * It also emits share events, which the fragment turns into a plain-text send chooser.
 * onViewCreated wires the buttons, observers and pager, onResume attaches a tab listener that
 * restyles tab text and selects the first tab, and onPause detaches that listener. The manage
 * button opens a dialog whose choices ask the view model to delete checked articles or all
 * articles.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.StatusBarPadding
import androidx.lifecycle.LiveDataMaps
import com.valtavik.fidelite.domain.model.PromoVPViewModel
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.articles.ShoppingArticlesFragment
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.promos.ShoppingPromosFragment
import com.valtavik.fidelite.ui.pager.FragmentListPagerAdapter
import com.valtavik.fidelite.ui.tab.ListTab
import com.google.android.material.tabs.TabLayout
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.fragment_shoppinglist.*
import org.koin.android.ext.android.inject

class ShoppingListFragment : ListTab() {

    /**
     * Koin resolves both dependencies lazily, on first access.
     */
    private val shoppingViewModel: ShoppingListViewModel by inject()
    private val analyticsManager: AnalyticsManager by inject()

    private var articles = ArrayList<ShoppingListViewModel.ArticleViewModel>()
    private var promos = ArrayList<PromoVPViewModel>()

    /**
     * Kept so onPause can remove exactly the listener onResume added. A new one is made on every
     * resume, so without the removal, listeners would pile up on the tab layout.
     */
    private var tabStyleListener: TabLayout.OnTabSelectedListener? = null


    /**
     * Layout holding the toolbar, tab layout, pager and the manage and share buttons that are
     * reached through the synthetic imports.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_shoppinglist
    }

    // The views are set up in onViewCreated.
    override fun setupViews() {
    }


    override fun onResume() {
        super.onResume()

        // Each callback finds the tab's label as the second child of the tab view at index
        // tab.position inside the tab layout's first child, so it relies on the view hierarchy
        // TabLayout builds.
        val listener = object : TabLayout.OnTabSelectedListener {
            // A reselected tab gets the light text style, while selected and unselected tabs both
            // get CustomTabText.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val root = shopping_list_tab_layout?.getChildAt(0)
                val linearTab = (root as ViewGroup).getChildAt(tab.position) as LinearLayout
                val child = linearTab.getChildAt(1) as TextView
                // setTextAppearance(int) exists only from API 23 (M); older devices need the
                // overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    child.setTextAppearance(R.style.CustomTabTextLight)
                } else {
                    child.setTextAppearance(this@ShoppingListFragment.context, R.style.CustomTabTextLight)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val root = shopping_list_tab_layout?.getChildAt(0)
                val linearTab = (root as ViewGroup).getChildAt(tab.position) as LinearLayout
                val child = linearTab.getChildAt(1) as TextView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    child.setTextAppearance(R.style.CustomTabText)
                } else {
                    child.setTextAppearance(this@ShoppingListFragment.context, R.style.CustomTabText)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val root = shopping_list_tab_layout?.getChildAt(0)
                val lineTab = (root as ViewGroup).getChildAt(tab.position) as LinearLayout
                val child = lineTab.getChildAt(1) as TextView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    child.setTextAppearance(R.style.CustomTabText)
                } else {
                    child.setTextAppearance(this@ShoppingListFragment.context, R.style.CustomTabText)
                }
                child.invalidate()
            }
        }
        tabStyleListener = listener
        shopping_list_tab_layout.addOnTabSelectedListener(listener)

        // Runs on every resume, so the screen returns to the articles tab. If tab 0 is already
        // selected, TabLayout reports a reselection instead, and the label gets the light style.
        shopping_list_tab_layout.getTabAt(0)?.select()
    }

    override fun onPause() {
        // The nullable access leaves nothing to remove if the view is already gone.
        tabStyleListener?.let { shopping_list_tab_layout?.removeOnTabSelectedListener(it) }
        tabStyleListener = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Padding is added only when the add_padding resource flag is true, so the choice can
        // differ by resource qualifiers.
        if (resources.getBoolean(R.bool.add_padding)) {
            StatusBarPadding.addStatusBarPadding(this, toolbar)
        }

        // Chooses the dialog by pager page: page 0 is articles, and any other page is promos.
        shopping_list_manage_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (shopping_list_view_pager.currentItem == 0) {
                    showManageArticlesListDialog(articles)
                } else showManagePromosListDialog(promos)
            }
        })

        // Replaces the listener set just above
        shopping_list_manage_button.setOnClickListener {
            // Opens the delete-checked / delete-all dialog on either page.
            showDeleteArticlesDialog()
        }

        // Starts disabled. Only the badge updates turn it on, once a count above zero arrives, and
        // neither of them turns it off again.
        enableShareButton(false)

        shopping_list_share_button.setOnClickListener {
            analyticsManager.trackShareShoppingList()
            // The share intent is built later, when shareContent emits, as observed below.
            shoppingViewModel.shareShoppingList(context)
        }

        shoppingViewModel.shoppingItems.observe(viewLifecycleOwner) {
            // Counts only product rows whose article is not struck through. For example, three
            // products with one struck, plus a non-product row, give 2.
            val uncheckedArticlesCount = it.filterIsInstance<ProductShoppingItemVO>().filterNot { it.article.strikethrough }.size
            displayArticleBadgeCount(uncheckedArticlesCount)
        }

        shoppingViewModel.promoViewModels.observe(viewLifecycleOwner) {
            // Counts promos whose checked flag is false and passes that size to the promo tab
            // label.
            it.filterIsInstance<PromoVPViewModel>().filterNot { it.checked }.
                apply { displayPromoBadgeCount(size) }
        }

        // Each emission pairs the text body (first) with an optional recipient address (second).
        LiveDataMaps.observeEvents(shoppingViewModel.shareContent, viewLifecycleOwner) {
            composeShareText(it.first, it.second)
        }

        setViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setViewPager() {
        // A limit of 2 keeps both pages alive, so neither child fragment is destroyed while the
        // other is shown.
        shopping_list_view_pager.offscreenPageLimit = 2

        // The child fragment manager makes both pages owned by this fragment.
        val adapter = FragmentListPagerAdapter(childFragmentManager)

        val articlesFragment = ShoppingArticlesFragment()
        // The order of adding sets the page indices: articles are page 0 and promos page 1. This
        // matches tab 0 and tab 1 used by the badge labels and by the manage click check.
        adapter.addFragment(articlesFragment)

        val promoFragment = ShoppingPromosFragment()
        adapter.addFragment(promoFragment)

        shopping_list_view_pager.adapter = adapter

        shopping_list_view_pager.setPagingEnabled(false)

        // Tab selection moves the pager to the same index. This listener stays for the view's
        // lifetime, unlike the styling listener that is swapped on each resume.
        shopping_list_tab_layout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(shopping_list_view_pager))
    }

    private fun showManageArticlesListDialog(articles: ArrayList<ShoppingListViewModel.ArticleViewModel>) {
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.title(R.string.shopping_list_manage_dialog_title)
            // Here position 1 deletes checked articles and position 2 deletes all of them; any
            // other position does nothing.
            builder.items(R.array.dialog_manage_shoplist)
            builder.itemsCallback(MaterialDialog.ListCallback { _, _, id, _ ->
                when (id) {
                    // The context is read again at click time, so nothing runs if the fragment has
                    // detached while the dialog was open.
                    1 -> { context?.also { context -> shoppingViewModel.deleteCheckedArticles(context) } }

                    2 -> { context?.also { context -> shoppingViewModel.deleteAllArticles(context) } }
                }
            })
            builder.negativeText(R.string.shopping_list_manage_dialog_dismiss)
            builder.show()
        }
    }

    private fun showManagePromosListDialog(promos: ArrayList<PromoVPViewModel>) {
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.title(R.string.shopping_list_manage_dialog_title)
            builder.items(R.array.dialog_manage_promo_shoplist)
            // Selecting an item does nothing here
            builder.itemsCallback(MaterialDialog.ListCallback { _, _, _, _ -> })
            builder.negativeText(R.string.shopping_list_manage_dialog_dismiss)
            builder.show()
        }
    }

    /**
     * Shows nothing when the fragment has no context. Otherwise position 0 deletes checked
     * articles, position 1 deletes all, and other positions are ignored.
     */
    private fun showDeleteArticlesDialog() {

        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.title(R.string.shopping_list_manage_dialog_title)
            builder.items(R.array.dialog_manage_shoplist)
            builder.itemsCallback(MaterialDialog.ListCallback { _, _, id, _ ->

                when (id) {
                    0 -> { context?.also { context -> shoppingViewModel.deleteCheckedArticles(context) } }

                    1 -> { context?.also { context -> shoppingViewModel.deleteAllArticles(context) } }
                }

            })
            builder.negativeText(R.string.shopping_list_manage_dialog_dismiss)
            builder.show()
        }
    }

    /**
     * Rewrites tab 0's label with the count, then selects the current tab again. While the styling
     * listener is attached, that reselection sends the selected label through onTabReselected and
     * the light style.
     */
    private fun displayArticleBadgeCount(uncheckedArticlesCount: Int) {
        shopping_list_tab_layout.getTabAt(0)?.text = getString(R.string.shopping_my_articles_num, uncheckedArticlesCount)
        if (uncheckedArticlesCount > 0)
            enableShareButton(true)

        shopping_list_tab_layout.getTabAt(shopping_list_tab_layout.selectedTabPosition)?.apply {
            select()
        }
    }

    private fun enableShareButton(isEnabled: Boolean) {
        shopping_list_share_button.isEnabled = isEnabled
    }

    /**
     * Works like the article badge but on tab 1. For example, 0 unchecked promos shows 0 on the
     * tab and leaves the share button as it was.
     */
    private fun displayPromoBadgeCount(uncheckedPromosCount: Int) {
        shopping_list_tab_layout.getTabAt(1)?.text = getString(R.string.shopping_my_promos_num, uncheckedPromosCount)
        if (uncheckedPromosCount > 0)
            enableShareButton(true)

        shopping_list_tab_layout.getTabAt(shopping_list_tab_layout.selectedTabPosition)?.apply {
            select()
        }
    }

    /**
     * Builds a plain-text ACTION_SEND with the list title as subject and wraps it in a chooser. A
     * present email goes into EXTRA_EMAIL as a one-element array, the type that extra expects.
     */
    private fun composeShareText(shareBody: String, email: String?) {

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shopping_list_title))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        email?.apply { sharingIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this)) }

        startActivity(Intent.createChooser(sharingIntent, getString(R.string.shopping_list_share_with)))
    }
}
