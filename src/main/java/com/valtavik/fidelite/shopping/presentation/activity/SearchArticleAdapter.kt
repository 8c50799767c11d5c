/*
 * Shows search results in a RecyclerView where each entry of data becomes one of three rows: a
 * header, an article, or a "see more suggestions" row. Assigning a new list to data makes
 * DataObserver diff the old and new lists and dispatch only the changed positions. RecyclerView
 * then calls getItemViewType, onCreateViewHolder and one of the onBindViewHolder overloads for
 * each affected row. Article rows call itemClick when tapped unless the article is already added,
 * and the suggestion row calls suggestionCallback. Article rows can also be rebound from a partial
 * payload, so a name or added-state change updates the existing views.
 */
package com.valtavik.fidelite.shopping.presentation.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valtavik.fidelite.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItem as SearchItemVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemArticleVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemEmptyVO
import com.valtavik.fidelite.shopping.presentation.fragment.parent.vo.SearchItemPlaceholderVO
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @property data Data used by [SearchArticleAdapter]. Altering/replacing this property data is
 * picked up by [DataObserver] which runs a [DiffUtil] and dispatches only the changes to the adapter
 * @property inflater [LayoutInflater] created from the given context
 */
class SearchArticleAdapter(
    context: Context,
    private val itemClick: (item: SearchItemArticleVO) -> Unit,
    private val suggestionCallback: () -> Unit
) : RecyclerView.Adapter<SearchArticleAdapter.ViewHolder>() {
    /**
     * Only assigning a new list runs DataObserver.afterChange; changing the current list in place
     * does not, so callers must set a fresh list. Do this on the main thread, since the diff
     * result notifies the adapter. The initial empty list is set without a diff.
     */
    var data: List<SearchItemVO> by DataObserver(listOf(), this)
    private val inflater = LayoutInflater.from(context)

    companion object {
        // View type ids returned by getItemViewType and switched on in onCreateViewHolder and
        // onBindViewHolder; they only need to be distinct from one another.
        private const val VIEW_TYPE_PLACEHOLDER: Int = 0
        private const val VIEW_TYPE_ARTICLE: Int = 1
        private const val VIEW_TYPE_SUGGESTION: Int = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Maps each item class to a view type; any other SearchItem subclass falls to the article
        // type.
        return when (data[position]) {
            is SearchItemArticleVO -> VIEW_TYPE_ARTICLE
            is SearchItemPlaceholderVO -> VIEW_TYPE_PLACEHOLDER
            is SearchItemEmptyVO -> VIEW_TYPE_SUGGESTION
            else -> VIEW_TYPE_ARTICLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Inflated against parent without attaching, so the parent's layout params apply and
            // RecyclerView attaches the view itself.
            VIEW_TYPE_PLACEHOLDER -> HeaderViewHolder(inflater.inflate(R.layout.item_search_list_header, parent, false))
            VIEW_TYPE_SUGGESTION -> SuggestionSeeMoreViewHolder(
                inflater.inflate(
                    R.layout.item_search_list_see_more_suggestions,
                    parent,
                    false
                ), suggestionCallback
            )
            else -> ArticleViewHolder(inflater.inflate(R.layout.item_search_list, parent, false), itemClick)
        }
    }

    /**
     * Full bind: article rows are drawn from their item, suggestion rows only get their click
     * listener, and header rows need no binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ARTICLE -> (holder as ArticleViewHolder).bind(data[position] as SearchItemArticleVO, null)
            VIEW_TYPE_SUGGESTION -> (holder as SuggestionSeeMoreViewHolder).bind()
        }
    }
    /**
     * Receives the payloads RecyclerView collected for this position. An empty list means a full
     * rebind, which bind handles through its non-payload branch.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ARTICLE -> (holder as ArticleViewHolder).bind(data[position] as SearchItemArticleVO, payloads)
            VIEW_TYPE_SUGGESTION -> (holder as SuggestionSeeMoreViewHolder).bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Generic base [ViewHolder] class
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * [ViewHolder] used when binding a [SearchItemArticleVO] to the layout
     */
    class ArticleViewHolder(
        itemView: View, private val itemClick: (SearchItemArticleVO) -> Unit
    ) : ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind of a recycled row.
         */
        private val searchItemTitleTv = itemView.findViewById<TextView>(R.id.searchItemTitleTv)
        private val addToListIv = itemView.findViewById<ImageView>(R.id.addToListIv)
        private val categoryPictureIv = itemView.findViewById<ImageView>(R.id.categoryPictureIv)

        private val addedItemTv = itemView.findViewById<TextView>(R.id.addedItemTv)

        fun bind(item: SearchItemArticleVO, payloads: MutableList<Any>?) {

            // Applies the added look before the payload check, so a partial update without
            // key_added still shows an added item as added.
            if(item.added){
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.white_so_they_say
                    )
                )
                categoryPictureIv.visibility = View.GONE
                addedItemTv.visibility = View.VISIBLE
                addToListIv.setImageResource(R.drawable.ic_check_box_round_on)
            }

            // Partial update: only the first payload is read, and it must be a Bundle. Keys absent
            // from it leave the matching views as they were; for example, a Bundle holding only
            // key_name changes the title and nothing else.
            if(payloads?.isNotEmpty() == true){
                val bundle = payloads[0] as Bundle
                if(bundle.containsKey("key_name")){
                    searchItemTitleTv.text = bundle.getString("key_name")
                }
                if(bundle.containsKey("key_added")){
                    if(bundle.getBoolean("key_added")){

                        itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.white_so_they_say
                            )
                        )
                        categoryPictureIv.visibility = View.GONE
                        addedItemTv.visibility = View.VISIBLE
                        addToListIv.setImageResource(R.drawable.ic_check_box_round_on)
                    }else{
                        // Restores everything the added state hides or changes, because a recycled
                        // holder may still show an earlier added item.
                        itemView.setBackgroundColor(Color.WHITE)
                        categoryPictureIv.visibility = View.VISIBLE
                        addedItemTv.visibility = View.GONE
                        addToListIv.setImageResource(R.drawable.search_article_plus)
                        categoryPictureIv.run {
                            // ic_other is shown while the category icon loads and if loading
                            // fails.
                            Glide.with(this).load(item.category?.iconUrl)
                                .apply(RequestOptions().placeholder(R.drawable.ic_other)
                                    .error(R.drawable.ic_other)).into(this)
                        }

                        // Turns a category color such as 0xFF5722 into #FF5722 for
                        // Color.parseColor, then tints the icon's drawn pixels with it through
                        // SRC_ATOP. No tint is set when the category or its color is null.
                        item.category?.hexColor?.replace(
                            "0x",
                            "#"
                        )?.let {
                            categoryPictureIv.setColorFilter(
                                Color.parseColor(
                                    it
                                ), android.graphics.PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                }

            }else{
                // Full bind: the title and every view state are set from the item.
                searchItemTitleTv.text = item.article
                if(item.added){
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.white_so_they_say
                        )
                    )
                    categoryPictureIv.visibility = View.GONE
                    addedItemTv.visibility = View.VISIBLE
                    addToListIv.setImageResource(R.drawable.ic_check_box_round_on)
                }else{
                    itemView.setBackgroundColor(Color.WHITE)
                    categoryPictureIv.visibility = View.VISIBLE
                    addedItemTv.visibility = View.GONE
                    addToListIv.setImageResource(R.drawable.search_article_plus)
                    // Same icon loading and tinting as the payload branch, so a full bind and a
                    // key_added=false update look alike.
                    categoryPictureIv.run {
                        Glide.with(this).load(item.category?.iconUrl)
                            .apply(RequestOptions().placeholder(R.drawable.ic_other)
                                .error(R.drawable.ic_other)).into(this)
                    }
                    item.category?.hexColor?.replace(
                        "0x",
                        "#"
                    )?.let {
                        categoryPictureIv.setColorFilter(
                            Color.parseColor(
                               it
                            ), android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            }
            // The click listener is set on every bind, so it holds the item of the latest one.
            // Clicks on articles already added are ignored.
            itemView.setOnClickListener {
                if(!item.added){
                    itemClick.invoke(item)
                }
            }
        }
    }

    /**
     * Row that calls suggestionCallback when tapped; it shows no item data.
     */
    class SuggestionSeeMoreViewHolder(itemView: View, val callback: () -> Unit) : ViewHolder(itemView) {
        fun bind() {
            itemView.setOnClickListener {
                callback() }
        }
    }

    /**
     * [ViewHolder] used for the list header
     */
    class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {}

    /**
     * [ObservableProperty] used to watch for changes in the [data] property, calculate the
     * difference using [DiffUtil] and dispatch the updates to the adapter
     */
    private class DataObserver(
        data: List<SearchItemVO>, private val adapter: SearchArticleAdapter
    ) : ObservableProperty<List<SearchItemVO>>(data) {
        /**
         * Runs after each assignment to data. It compares the old list with the new one using
         * DiffCallback and sends the resulting insert, remove, move and change notifications to
         * the adapter. calculateDiff runs on the calling thread, so a long list costs time there.
         */
        override fun afterChange(
            property: KProperty<*>, oldValue: List<SearchItemVO>, newValue: List<SearchItemVO>
        ) {
            DiffUtil.calculateDiff(DiffCallback(oldValue, newValue)).dispatchUpdatesTo(adapter)
        }
    }
}
