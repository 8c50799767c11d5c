/*
 * DiffUtil asks areItemsTheSame first, then areContentsTheSame for the matched pairs, and
 * getChangePayload only for pairs whose contents differ. Rows other than articles match by class
 * alone and always count as unchanged, so they are never rebound. The payload covers only the name
 * and the added state; when neither differs, it is null and the row is fully rebound.
 */
package com.valtavik.fidelite.shopping.presentation.activity

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO

/**
 * Compares two lists of search rows for [SearchArticleAdapter]: article rows are the same item when
 * their ids match, and a changed name or added state goes as a payload Bundle ("key_name",
 * "key_added").
 */
class DiffCallback(private val oldList: List<SearchItem>, private val newList: List<SearchItem>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Two header rows of the same class match each other; an article row never matches a row
        // of another class.
        return if (oldItem is SearchItemArticleVO && newItem is SearchItemArticleVO) oldItem.id == newItem.id
        else oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        // Article rows compare with their own equals, so a change in any field compared there
        // counts as a content change.
        return oldItem !is SearchItemArticleVO || oldItem == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition] as? SearchItemArticleVO ?: return null
        val newItem = newList[newItemPosition] as? SearchItemArticleVO ?: return null
        val payload = Bundle()
        if (oldItem.article != newItem.article) payload.putString("key_name", newItem.article)
        if (oldItem.added != newItem.added) payload.putBoolean("key_added", newItem.added)
        // An empty Bundle turns into null, which makes the adapter rebind the whole row without a
        // payload.
        return if (payload.isEmpty) null else payload
    }
}
