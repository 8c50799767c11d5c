/*
 * Drives a RecyclerView that shows a mixed shopping list of product rows, a list header with an
 * article count, discount vouchers and a fallback "marmiton" row, and supplies sticky category
 * headers through StickyHeaderAdapter. Assigning `data` diffs the old list against the new one and
 * dispatches fine-grained updates, so rows are rebound either fully or with a Bundle payload that
 * the product holder reads key by key. getItemViewType maps each item class to a type constant,
 * and onCreateViewHolder inflates the matching layout and hands it the callbacks given to the
 * constructor. The header holder created last is kept as articleNumberListener, so the adapter's
 * onArticleNumberChanged can push new counts to it. The shoppingListScreen value, changeable
 * through setPageListScreen, decides whether position 0 can start a sticky section.
 */
package com.valtavik.fidelite.navigation.actions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valtavik.fidelite.datetime.DateUtils
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.CategoryVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.DiscountVoucherShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItemSeparatorVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItem as ShoppingItemVO
import com.valtavik.fidelite.ui.viewholder.ForegroundViewHolder as ItemTouchHelperViewHolder
import com.valtavik.fidelite.v.items.DimensionConverter
import com.valtavik.fidelite.v.items.HtmlTextFormatter
import app.view.ViewUtils.gone as hide
import app.view.ViewUtils.visible as show
import timber.log.Timber

import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates

/**
 * The constructor callbacks are passed straight into the view holders. addArticleCallback goes to
 * the list header, itemCallback to product and marmiton rows, promoCallback to discounted product
 * rows, and voucherDiscountCallback to voucher rows.
 */
class MyShoppingListAdapter(
    val context: Context?,
    private var shoppingListScreen: ShoppingListScreen,
    private val addArticleCallback: () -> Unit,
    private val itemCallback: (ShoppingItemVO, ShoppingItemAction) -> Unit,
    private val promoCallback: (ShoppingItemVO) -> Unit,
    private val voucherDiscountCallback: (DiscountVoucherShoppingItemVO) -> Unit
) : RecyclerView.Adapter<ItemTouchHelperViewHolder>(), StickyHeaderAdapter<MyShoppingListAdapter.StickyHeaderViewHolder> {

    private val inflater = LayoutInflater.from(context)
    /**
     * Null until a TYPE_SHOPPING_LIST_HEADER holder is created, and then it holds only the most
     * recently created one.
     */
    private var articleNumberListener: ArticleNumberListener? = null
    /**
     * Each assignment runs DiffUtil.calculateDiff on the calling thread using DiffCallback(old,
     * new), then dispatches the resulting insert, remove, move and change events to this adapter
     * instead of refreshing the whole list.
     */
    var data: List<ShoppingItemVO> by Delegates.observable(emptyList()) { _, oldItem, newItem ->
        val diff = DiffUtil.calculateDiff(DiffCallback(oldItem, newItem))
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Product items always bind their category. Voucher items bind only when they have a category.
     * Any other item type leaves the header holder as it was.
     */
    override fun onBindHeaderViewHolder(viewholder: StickyHeaderViewHolder?, position: Int) {
        when (val item = data[position]) {
            is ProductShoppingItemVO -> viewholder?.bind(item.category)
            is DiscountVoucherShoppingItemVO -> item.category?.let { viewholder?.bind(it) }
        }
    }

    override fun onBindViewHolder(holder: ItemTouchHelperViewHolder, position: Int) {
        // A null payload list tells the holder to do a full bind.
        holder.bind(data[position], null)
    }

    /**
     * DiffUtil payloads arrive here. The list may be empty, and ProductShoppingItemViewHolder
     * treats an empty list the same as a full bind.
     */
    override fun onBindViewHolder(holder: ItemTouchHelperViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.bind(data[position], payloads)
    }

    /**
     * A category identifier's hashCode starts a section, and -1 is returned where no new section
     * begins. Example with [separator, A(fruit), B(fruit), C(dairy)] on MY_SHOPPING_LIST: 0 gives
     * -1, 1 gives hash("fruit"), 2 gives -1 because its category matches the previous row, and 3
     * gives hash("dairy").
     */
    override fun getHeaderId(position: Int): Long =
        when {
            // Only SCAN_AND_GO gives position 0 a category id. Every other screen returns -1
            // there.
            position == 0 -> when (shoppingListScreen) {
                // The item must be a product, or else a voucher whose category and identifier are
                // non-null. Otherwise the cast or the `!!` throws.
                ShoppingListScreen.SCAN_AND_GO ->
                    (data[position] as? ProductShoppingItemVO)?.category?.identifier?.hashCode()?.toLong()
                        ?: (data[position] as DiscountVoucherShoppingItemVO).category?.identifier?.hashCode()?.toLong()!!
                else -> -1
            }
            // Position 1 always starts a section, whatever precedes it. The same
            // product-or-voucher-with-category precondition applies.
            position == 1 -> (data[position] as? ProductShoppingItemVO)?.category?.identifier?.hashCode()?.toLong()
                ?: (data[position] as DiscountVoucherShoppingItemVO).category?.identifier?.hashCode()?.toLong()!!
            // From position 2 on, only products can start a section. Vouchers and all other items
            // return -1.
            data[position] is ProductShoppingItemVO -> {
                when ((data[position - 1])) {
                    is ProductShoppingItemVO -> {
                        // Two adjacent products share a section when their category identifiers
                        // are equal.
                        when ((data[position] as ProductShoppingItemVO).category.identifier != ((data[position - 1]) as ProductShoppingItemVO).category.identifier) {
                            true -> (data[position] as ProductShoppingItemVO).category.identifier.hashCode().toLong()
                            false -> -1
                        }
                    }
                    else -> (data[position] as ProductShoppingItemVO).category.identifier.hashCode().toLong()
                }
            }
            else -> -1
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): StickyHeaderViewHolder {
        val view: View = inflater.inflate(R.layout.item_myshopping_list_stickyheader, parent, false)
        return StickyHeaderViewHolder(view)
    }

    /**
     * Any item that is not a product, separator or discount voucher is shown with the marmiton
     * layout.
     */
    override fun getItemViewType(position: Int) =
        when (data[position]) {
            is ProductShoppingItemVO -> TYPE_ITEM
            is ShoppingItemSeparatorVO -> TYPE_SHOPPING_LIST_HEADER
            is DiscountVoucherShoppingItemVO -> TYPE_DISCOUNT_VOUCHER
            else -> TYPE_MARMITON
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTouchHelperViewHolder {
        when (viewType) {
            TYPE_ITEM -> {
                val view: View = inflater.inflate(R.layout.item_myshopping_list_product, parent, false)
                return ProductShoppingItemViewHolder(view, itemCallback, promoCallback)
            }
            TYPE_MARMITON -> {
                val view: View = inflater.inflate(R.layout.item_myshopping_list_marmitton, parent, false)
                return MarmitonItemViewHolder(view, itemCallback)
            }
            TYPE_SHOPPING_LIST_HEADER -> {
                val view: View = inflater.inflate(R.layout.item_myshopping_list_header, parent, false)
                // The initial count is the number of products not struck through, e.g. 5 products
                // with 2 struck gives 3. Setting articleNumber displays it through its observable.
                // Later counts arrive only through onArticleNumberChanged, because this count is
                // computed once at creation.
                return HeaderViewHolder(view, addArticleCallback).also { headerViewHolder ->
                    articleNumberListener = headerViewHolder
                    headerViewHolder.articleNumber = data.filterIsInstance<ProductShoppingItemVO>().filter {
                        !it.article.strikethrough
                    }.count()
                }
            }
            TYPE_DISCOUNT_VOUCHER -> {
                val view: View = inflater.inflate(R.layout.item_myshopping_list_discount_voucher, parent, false)
                return DiscountVoucherViewHolder(view, voucherDiscountCallback)
            }
            else -> {
                // Unknown view types fall back to the marmiton row.
                val view: View = inflater.inflate(R.layout.item_myshopping_list_marmitton, parent, false)
                return MarmitonItemViewHolder(view, itemCallback)
            }
        }
    }

    /**
     * Only stores the value and triggers no notify call. The new screen affects getHeaderId the
     * next time headers are computed.
     */
    fun setPageListScreen(shoppingListScreen: ShoppingListScreen) {
        this.shoppingListScreen = shoppingListScreen
    }

    /**
     * Swipeable product row. bind picks one of four displays: a voucher with an ean uses
     * setVoucher, a voucher without one uses setProductSetVoucher, a non-empty catalogUrl uses
     * setCatalogDiscount, and everything else uses setRegularArticle. Because holders are
     * recycled, each display method sets the visibility of the views it depends on and reassigns
     * click listeners.
     */
    class ProductShoppingItemViewHolder(
        itemView: View,
        private val itemCallback: (ShoppingItemVO, ShoppingItemAction) -> Unit,
        private val promoCallback: (ShoppingItemVO) -> Unit
    ) : ShoppingItemViewHolder(
        itemView = itemView,
        viewForeground = itemView.findViewById<LinearLayout>(R.id.viewForeground),
        swipeEnabled = true
    ) {

        /**
         * This is the same foreground view handed to the superclass, kept here so
         * setItemCheckedState can recolor it.
         */
        private val viewForeground = itemView.findViewById<View>(R.id.viewForeground)
        private val checkStateIv = itemView.findViewById<ImageView>(R.id.checkStateIv)
        private val productNameTv = itemView.findViewById<TextView>(R.id.productNameTv)
        private val voucherIv = itemView.findViewById<ImageView>(R.id.voucherIv)
        private val catalogWarningIv = itemView.findViewById<ImageView>(R.id.catalogWarningIv)
        private val quantityTv = itemView.findViewById<TextView>(R.id.quantityTv)
        private val moreMenu = itemView.findViewById<ImageView>(R.id.moreMenu)
        private val discountProductIv = itemView.findViewById<ImageView>(R.id.discountProductIv)
        private val discountProductSetIv = itemView.findViewById<ImageView>(R.id.discountProductSetIv)
        private val discountProductSetForeground = itemView.findViewById<FrameLayout>(R.id.discountProductSetForeground)
        private val discountAmountTv = itemView.findViewById<TextView>(R.id.discountAmountTv)


        override fun <T> bind(data: T, payloads: MutableList<Any>?) {
            val item = data as ProductShoppingItemVO
            when {
                // The payload path reads only the first payload as a Bundle and updates just the
                // keys it contains. Everything else keeps its previous binding.
                payloads != null && payloads.isNotEmpty() -> {
                    val bundle: Bundle = payloads[0] as Bundle
                    // These key strings must match the ones the diff callback puts into its change
                    // payload, or the partial update is silently skipped.
                    if (bundle.containsKey("key_strikethrough")) setItemCheckedState(bundle.getBoolean("key_strikethrough"))
                    if (bundle.containsKey("key_quantity")) manageQuantityDisplay(bundle.getString("key_quantity"))
                }
                else -> {
                    productNameTv.text = item.article.article
                    if (item.voucher != null) setIndividualVoucher(item)
                    else {
                        if (!TextUtils.isEmpty(item.article.catalogUrl)) setCatalogDiscount(item)
                        else setRegularArticle(item)
                    }
                }
            }

        }

        /**
         * Catalog promo row. Taps on the row, name, discount icon and voucher icon open the promo.
         * The check icon toggles the item, and the more menu requests a quantity change. The
         * quantity text requests a change only while the article is not struck through. It uses a
         * 90dp name margin, where regular rows use 40dp.
         */
        private fun setCatalogDiscount(item: ProductShoppingItemVO) {
            show(checkStateIv)
            show(discountProductIv)
            hide(voucherIv)
            hide(discountProductSetIv)
            hide(discountAmountTv)
            manageQuantityDisplay(item.article.quantity)
            setCatalogWarningVisibility(item)
            discountProductIv.setImageResource(R.drawable.ic_liste_catalogue)
            itemView.setOnClickListener { promoCallback(item) }
            checkStateIv.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_CLICKED) }
            discountProductIv.setOnClickListener { promoCallback(item) }
            voucherIv.setOnClickListener { promoCallback(item) }
            productNameTv.setOnClickListener { promoCallback(item) }
            moreMenu.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_QUANTITY_CHANGE) }
            quantityTv.setOnClickListener {
                if (!item.article.strikethrough)
                    itemCallback(item, ShoppingItemAction.ITEM_QUANTITY_CHANGE)
            }

            setProductNameStartMargin(90)
            setItemCheckedState(item.article.strikethrough)
        }

        /**
         * The warning is shown only when an end date is present and parses to a moment before now.
         * An empty or null date hides it.
         */
        private fun setCatalogWarningVisibility(item: ProductShoppingItemVO) {
            if (TextUtils.isEmpty(item.article.catalogEndDate)) hide(catalogWarningIv)
            else {
                if (DateUtils.parseIso8601(item.article.catalogEndDate!!).before(Date())) {
                    show(catalogWarningIv)
                } else hide(catalogWarningIv)

            }
        }


        /**
         * Exactly one of quantityTv and moreMenu ends up visible: the quantity text when
         * non-empty, otherwise the menu icon.
         */
        private fun manageQuantityDisplay(quantity: String?) {
            if (!TextUtils.isEmpty(quantity)) {
                hide(moreMenu)
                show(quantityTv)
                quantityTv.text = quantity
            } else {
                hide(quantityTv)
                show(moreMenu)
            }

        }

        /**
         * Checked means the article is struck through, which gives faded background and text, the
         * alternate check icon and a warm grey voucher tint. Both branches set all four properties
         * so a recycled row never keeps the other state's look.
         */
        private fun setItemCheckedState(isChecked: Boolean) {
            when (isChecked) {
                true -> {
                    discountProductSetForeground.foreground =
                        ContextCompat.getDrawable(discountProductSetForeground.context, R.color.white_so_they_say)
                    viewForeground.setBackgroundColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.white_so_they_say,
                            itemView.context.theme
                        )
                    )
                    productNameTv.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.pinkish_grey,
                            itemView.context.theme
                        )
                    )
                    checkStateIv.setImageResource(R.drawable.ic_puce_off_copy_4)

                    ImageViewCompat.setImageTintList(
                        voucherIv, ColorStateList.valueOf(

                            ResourcesCompat.getColor(
                                voucherIv.context.resources,
                                R.color.warm_grey,
                                voucherIv.context.theme
                            )
                        )
                    )
                }
                false -> {
                    discountProductSetForeground.foreground =
                        ContextCompat.getDrawable(discountProductSetForeground.context, R.drawable.white_gradient)
                    viewForeground.setBackgroundColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.white,
                            itemView.context.theme
                        )
                    )
                    productNameTv.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.context.resources,
                            R.color.black,
                            itemView.context.theme
                        )
                    )
                    checkStateIv.setImageResource(R.drawable.ic_puce_off)

                    ImageViewCompat.setImageTintList(voucherIv, null)

                }
            }
        }

        /**
         * Voucher with an ean. Quantity and menu are hidden, and the voucher image is loaded into
         * discountProductIv by Glide. The whole-row click is set afterwards by
         * setIndividualVoucher.
         */
        private fun setVoucher(item: ProductShoppingItemVO) {
            show(checkStateIv)
            show(discountProductIv)
            show(voucherIv)
            voucherIv.setImageResource(R.drawable.carte_salarie_small)
            hide(discountProductSetIv)
            show(discountAmountTv)
            hide(moreMenu)
            hide(quantityTv)

            val voucher = item.voucher
            discountProductIv?.context?.let {
                Glide.with(it)
                    .load(voucher?.image)
                    .into(discountProductIv)
            }

            checkStateIv.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_CLICKED) }
            discountProductIv.setOnClickListener { promoCallback(item) }
            voucherIv.setOnClickListener { promoCallback(item) }
            productNameTv.setOnClickListener { promoCallback(item) }
            discountAmountTv.setOnClickListener { promoCallback(item) }
            setItemCheckedState(item.article.strikethrough)
        }

        /**
         * Voucher without an ean, applying to a product set. The check icon is hidden and the row
         * is always drawn unchecked, whatever the strikethrough flag says. The voucher image goes
         * into discountProductSetIv.
         */
        private fun setProductSetVoucher(item: ProductShoppingItemVO) {
            hide(checkStateIv)
            hide(discountProductIv)
            show(voucherIv)
            voucherIv.setImageResource(R.drawable.carte_salarie_small)
            show(discountProductSetIv)
            show(discountAmountTv)
            hide(moreMenu)
            hide(quantityTv)

            setItemCheckedState(false)
            itemView.setOnClickListener { promoCallback(item) }
            discountProductSetIv.setOnClickListener { promoCallback(item) }
            productNameTv.setOnClickListener { promoCallback(item) }
            quantityTv.setOnClickListener { promoCallback(item) }

            val voucher = item.voucher
            discountProductSetIv?.context?.let {
                Glide.with(it)
                    .load(voucher?.image)
                    .into(discountProductSetIv)
            }
        }

        /**
         * Plain article. The row, name and check icon all send ITEM_CLICKED, and every
         * promo-related view is hidden.
         */
        private fun setRegularArticle(item: ProductShoppingItemVO) {
            show(checkStateIv)
            hide(discountProductIv)
            hide(voucherIv)
            hide(voucherIv)
            hide(catalogWarningIv)
            hide(discountProductSetIv)
            hide(discountAmountTv)
            manageQuantityDisplay(item.article.quantity)
            itemView.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_CLICKED) }
            productNameTv.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_CLICKED) }
            checkStateIv.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_CLICKED) }
            quantityTv.setOnClickListener {
                if (!item.article.strikethrough)
                    itemCallback(item, ShoppingItemAction.ITEM_QUANTITY_CHANGE)
            }
            moreMenu.setOnClickListener { itemCallback(item, ShoppingItemAction.ITEM_QUANTITY_CHANGE) }
            setItemCheckedState(item.article.strikethrough)
            setProductNameStartMargin(40)
        }

        /**
         * Called only with a non-null voucher, so the let always runs there. The branch chosen
         * sets the views, then this method adds the amount text, the margin and the row click.
         */
        private fun setIndividualVoucher(item: ProductShoppingItemVO) {
            val voucher = item.voucher

            voucher?.let { voucher ->
                if (voucher.ean.isEmpty()) setProductSetVoucher(item)
                else setVoucher(item)
                setCardTypeImage()

                // Euro amounts keep up to two decimals with trailing zeros dropped, so 5.0 gives
                // "5€". Other units are truncated to an integer, so 20.7 with "%" gives "20%".
                val imageResource =
                    if (voucher.unit == "€")
                        String.format(Locale.FRANCE, "%s%s", DecimalFormat("#.##").format(voucher.number), voucher.unit)
                    else
                        String.format(Locale.FRANCE, "%d%s", voucher.number.toInt(), voucher.unit)
                discountAmountTv.text = imageResource

                setProductNameStartMargin(90)
                // Replaces any row click set earlier, so tapping anywhere on a voucher row opens
                // the promo.
                itemView.setOnClickListener { promoCallback(item) }
            }
        }


        /**
         * Converts dp to pixels for the name's start margin. Reassigning layoutParams makes the
         * view pick up the new margin.
         */
        private fun setProductNameStartMargin(dpValue: Int) {
            val params = productNameTv.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = (DimensionConverter.Companion).dpToPx(dpValue, productNameTv.context)
            productNameTv.layoutParams = params
        }

        private fun setCardTypeImage() {

        }
    }

    /**
     * Sticky category header showing the category name, an icon and a background tint.
     */
    class StickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val categoryTv = itemView.findViewById<TextView>(R.id.headerCategoryTv)
        private val categoryPictureIv = itemView.findViewById<ImageView>(R.id.categoryPictureIv)
        private val headerRoot = itemView.findViewById<View>(R.id.headerRoot)

        fun bind(category: CategoryVO) {
            categoryTv.text = category.name

            val basket = categoryTv.context.getString(R.string.shopping_list_basket)
            // A category whose identifier equals the basket string gets the bundled basket icon.
            // All others load iconUrl through Glide, with ic_other as both placeholder and error
            // image.
            if (category.identifier == basket)
                categoryPictureIv.setImageResource(R.drawable.ic_icon_basket)
            else
                categoryPictureIv?.context?.let {
                    Glide.with(it)
                        .load(category.iconUrl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_other)
                                .error(R.drawable.ic_other)
                        )
                        .into(categoryPictureIv)
                }
            // A "0x" prefix is rewritten to "#" so Color.parseColor accepts it, e.g. "0xFF8800"
            // becomes "#FF8800". A string parseColor cannot read throws IllegalArgumentException.
            // SRC_ATOP tints the existing background drawable.
            val color = category.hexColor
            color?.let {
                Timber.d("color to parse $it")
                headerRoot.background.setColorFilter(
                    Color.parseColor(it.replace("0x", "#")),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }


    }

    /**
     * Not swipeable, with the whole item as its foreground. The text always comes from a string
     * resource rendered as HTML. The bound item is passed back unchanged with
     * ITEM_MARMITON_CLICKED.
     */
    class MarmitonItemViewHolder(
        itemView: View,
        private val itemCallback: (ShoppingItemVO, ShoppingItemAction) -> Unit
    ) : ShoppingItemViewHolder(itemView, itemView) {
        private val marmitonTv = itemView.findViewById<TextView>(R.id.marmittonTv)

        override fun <T> bind(data: T, payloads: MutableList<Any>?) {
            marmitonTv.text =
                (HtmlTextFormatter.Companion).fromHtml(itemView.context.getString(R.string.shopping_list_empty_marmitton_text))
            itemView.setOnClickListener { itemCallback(data as ShoppingItemVO, ShoppingItemAction.ITEM_MARMITON_CLICKED) }
        }

    }

    /**
     * List header with the add-article button and the count of unchecked articles. The progress
     * bar stays visible until a count is first displayed.
     */
    class HeaderViewHolder(itemView: View, private val addArticleCallback: () -> Unit) :
        ShoppingItemViewHolder(itemView, itemView), ArticleNumberListener {

        private val articleNumberProgressBar = itemView.findViewById<ProgressBar>(R.id.articleNumberProgressBar)
        private val articleNumberGroup = itemView.findViewById<Group>(R.id.articleNumberGroup)
        private val articleNumberTv = itemView.findViewById<TextView>(R.id.articleNumberTv)
        private val articleTextTv = itemView.findViewById<TextView>(R.id.articleTextTv)
        private val addArticleBtn = itemView.findViewById<Button>(R.id.addArticleButton)


        /**
         * Every assignment refreshes the count views. The initial 0 is not displayed until the
         * first assignment.
         */
        var articleNumber: Int by Delegates.observable(0) { _, _, newValue ->
            displayArticleNumber(newValue)
        }

        override fun <T> bind(data: T, payloads: MutableList<Any>?) {
            addArticleBtn.setOnClickListener { addArticleCallback() }
        }

        /**
         * Receives counts pushed from the adapter's onArticleNumberChanged. It hides the progress
         * bar before storing and displaying the new count.
         */
        override fun onArticleNumberChanged(articleNumber: Int) {
            if (articleNumberProgressBar.visibility == View.VISIBLE) articleNumberProgressBar.visibility = View.GONE

            this.articleNumber = articleNumber
            displayArticleNumber(articleNumber)

        }

        /**
         * getQuantityString picks the plural form for the count, e.g. one form for 1 and another
         * for 3.
         */
        private fun displayArticleNumber(articleNumber: Int) {
            articleNumberProgressBar.visibility = View.GONE
            articleNumberGroup.visibility = View.VISIBLE
            articleNumberTv.text = articleNumber.toString()
            articleTextTv.text = itemView.context.resources.getQuantityString(R.plurals.article, articleNumber)
        }
    }

    /**
     * Swipeable voucher row whose background color reflects the discount amount.
     */
    class DiscountVoucherViewHolder(
        itemView: View,
        private val voucherDiscountCallback: (DiscountVoucherShoppingItemVO) -> Unit
    ) : ShoppingItemViewHolder(itemView, itemView.findViewById<LinearLayout>(R.id.viewForeground), true) {
        private val discountVoucherName = itemView.findViewById<TextView>(R.id.discountVoucherName)
        private val discountVoucherDiscount = itemView.findViewById<TextView>(R.id.discountVoucherDiscount)


        /**
         * Returns a color resource. 7.5 is under 10; 10.0 and 10.9 both truncate to 10 and count
         * as exactly 10; 11 and above use the third color.
         */
        fun getBrdBackgroundColor(amount: Float) =
            when {
                amount < 10 -> R.color.under_10_discounts
                amount.toInt() == 10 -> R.color.exactly_10_discounts
                else -> R.color.above_10_discounts
            }

        /**
         * Uses quantity as the discount amount, formatted like product vouchers: euros with up to
         * two decimals, other units truncated to an integer.
         */
        override fun <T> bind(data: T, payloads: MutableList<Any>?) {
            data as DiscountVoucherShoppingItemVO
            itemView.findViewById<LinearLayout>(R.id.viewForeground)
                .setBackgroundColor(ContextCompat.getColor(itemView.context, getBrdBackgroundColor(data.quantity)))
            val unit =
                if (data.unit == "€")
                    String.format(Locale.FRANCE, "%s%s", DecimalFormat("#.##").format(data.quantity), data.unit)
                else
                    String.format(Locale.FRANCE, "%d%s", data.quantity.toInt(), data.unit)

            discountVoucherName.text = data.title
            discountVoucherDiscount.text = unit
            data.let { itemView.setOnClickListener { voucherDiscountCallback(data) } }
        }
    }

    /**
     * Gives swipeEnabled a default of false, so only holders that pass true can be swiped.
     */
    abstract class ShoppingItemViewHolder(
        itemView: View,
        viewForeground: View,
        swipeEnabled: Boolean = false
    ) : ItemTouchHelperViewHolder(itemView, viewForeground, swipeEnabled) {
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. They must
     * stay distinct.
     */
    companion object {
        const val TYPE_SHOPPING_LIST_HEADER = 2
        const val TYPE_ITEM = 1
        const val TYPE_MARMITON = 3
        const val TYPE_DISCOUNT_VOUCHER = 4
    }

    /**
     * Actions reported through itemCallback. Quantity changes come only from product rows, and
     * ITEM_MARMITON_CLICKED only from the marmiton row.
     */
    enum class ShoppingItemAction {
        ITEM_CLICKED,
        ITEM_QUANTITY_CHANGE,
        ITEM_MARMITON_CLICKED
    }

    enum class ShoppingListScreen {
        SCAN_AND_GO,
        MY_SHOPPING_LIST
    }

    /**
     * Implemented by HeaderViewHolder, which the adapter registers as its listener when creating
     * it.
     */
    interface ArticleNumberListener {
        fun onArticleNumberChanged(articleNumber: Int)
    }

    /**
     * Forwards to the last created header holder. This does nothing if no header has been created
     * yet.
     */
    fun onArticleNumberChanged(articleNumber: Int) {
        articleNumberListener?.onArticleNumberChanged(articleNumber)
    }
}
