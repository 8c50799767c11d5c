/*
 * Compares an old and a new list of ShoppingItem for DiffUtil, reading both lists only by
 * position. areItemsTheSame decides identity for each kind of item, and areContentsTheSame decides
 * whether a matched row needs rebinding. getChangePayload narrows a product's change to its
 * checked state and quantity. DiffUtil asks for a payload only for pairs that are the same item
 * but differ in contents.
 */
package com.valtavik.fidelite.navigation.actions

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.DiscountVoucherShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ProductShoppingItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItem
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.ShoppingItemSeparatorVO

/**
 * Compares two shopping lists for [MyShoppingListAdapter]: products are the same item when their
 * article ids match; a product whose only change is its checked state or quantity gets a payload
 * Bundle with "key_strikethrough" and/or "key_quantity".
 */
class DiffCallback(private val oldList: List<ShoppingItem>, private val newList: List<ShoppingItem>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            // Products match on article id, so a product whose quantity or check changed stays the
            // same row and is updated in place instead of being removed and inserted.
            oldItem is ProductShoppingItemVO && newItem is ProductShoppingItemVO -> oldItem.article.id == newItem.article.id
            // Vouchers match on title alone, so two vouchers with equal titles count as one item.
            oldItem is DiscountVoucherShoppingItemVO && newItem is DiscountVoucherShoppingItemVO -> oldItem.title == newItem.title
            else -> oldItem.javaClass == newItem.javaClass
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The separator carries no data: its holder stays, with the article count it shows.
        return oldItem is ShoppingItemSeparatorVO || oldItem == newItem
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Only a pair of products gets a payload; for any other kind, null makes DiffUtil rebind
        // the whole row.
        val oldItem = oldList[oldItemPosition] as? ProductShoppingItemVO ?: return null
        val newItem = newList[newItemPosition] as? ProductShoppingItemVO ?: return null
        val oldArticle = oldItem.article
        val newArticle = newItem.article
        // A payload is built only when category, voucher, article text and catalog url are all
        // unchanged; any other difference returns null and the full row is rebound.
        val sameOtherwise = oldItem.category == newItem.category && oldItem.voucher == newItem.voucher &&
                oldArticle.article == newArticle.article && oldArticle.catalogUrl == newArticle.catalogUrl
        if (!sameOtherwise) return null
        val payload = Bundle()
        if (oldArticle.strikethrough != newArticle.strikethrough) payload.putBoolean("key_strikethrough", newArticle.strikethrough)
        if (oldArticle.quantity != newArticle.quantity) payload.putString("key_quantity", newArticle.quantity)
        // Example: old strikethrough false with quantity "1", new strikethrough true with quantity
        // "1", gives a Bundle holding only key_strikethrough=true; when neither field changed, the
        // empty Bundle becomes null and the row is fully rebound.
        return if (payload.isEmpty) null else payload
    }
}
