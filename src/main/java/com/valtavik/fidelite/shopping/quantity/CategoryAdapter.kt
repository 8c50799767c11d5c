/*
 * Feeds a nullable list of Category objects to a spinner, showing each name in both the closed
 * view and the drop-down. The list is kept here rather than handed to ArrayAdapter, so the count
 * and lookups read it directly and a null list acts as empty.
 */
package com.valtavik.fidelite.shopping.quantity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valtavik.fidelite.data.model.response.Category

class CategoryAdapter(context: Context?, resource: Int, private val categories: List<Category>?) : ArrayAdapter<Category>(context, resource) {
    override fun getCount() = categories?.size ?: 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            with(super.getDropDownView(position, convertView, parent) as TextView) {
                text = categories?.get(position)?.name
                this
            }

    override fun getItem(position: Int) = categories?.get(position)

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Matches by identifier. It returns the index of the first category sharing item's identifier,
     * -1 if none does, and 0 when the list is null.
     */
    override fun getPosition(item: Category?): Int =
            categories?.let { list -> list.indexOf(list.firstOrNull { it.identifier == item?.identifier }) } ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            with(super.getView(position, convertView, parent) as TextView) {
                text = categories?.get(position)?.name
                this
            }
}
