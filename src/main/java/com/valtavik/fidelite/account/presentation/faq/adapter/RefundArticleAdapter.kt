/*
 * Shows one row per IngredientBusiness with quantity, name, total price and a checkbox, and keeps
 * each row's checked state in a SparseBooleanArray keyed by position. A row missing from that
 * array falls back to the isAllChecked default. Clicking a row flips its state and calls the
 * listener with true when the row becomes checked, or with false when no stored entry is true.
 * composeArticlesList turns the selection into names, and setAllItemsUnchecked resets it and
 * redraws every row.
 */
package com.valtavik.fidelite.account.presentation.faq.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.model.IngredientBusiness
import kotlinx.android.synthetic.main.item_refund_ingredient.view.*

class RefundArticleAdapter(
    private var mData: List<IngredientBusiness>,
    private val listener: (Boolean) -> Unit
) : RecyclerView.Adapter<RefundArticleAdapter.IngredientViewHolder>() {

    // Entries exist only for positions that were clicked, so the array's size can be smaller than
    // mData's.
    private var itemStateArray = SparseBooleanArray()
    var isAllChecked = false


    abstract inner class GenericViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class IngredientViewHolder(itemView: View): GenericViewHolder(itemView){

        fun <T> bind(t: T){
            // The cast throws ClassCastException for any other type; onBindViewHolder only ever
            // passes items of mData.
            val business = t as IngredientBusiness
            itemView.item_ingredient_qte_text_view.text = business.quantity
            itemView.itemIngredientTitle.text = business.name
            itemView.item_ingredient_total_price.text = business.totalPrice


            // Both branches amount to get(layoutPosition, isAllChecked), so with all checked, an
            // untouched row draws as checked.
            itemView.item_refund_ingredient_check.isChecked = if (isAllChecked){
                itemStateArray.get(layoutPosition, true)
            }else{
                itemStateArray.get(layoutPosition, false)
            }
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                // The row's state as drawn: a row never touched reads as checked while all are.
                if (!itemStateArray.get(adapterPosition, isAllChecked)){
                    itemView.item_refund_ingredient_check.isChecked = true
                    itemStateArray.put(adapterPosition, true)
                    listener(true)
                } else {
                    itemView.item_refund_ingredient_check.isChecked = false
                    itemStateArray.put(adapterPosition, false)
                }
                // Notify the listener once no article is left checked
                var noChecked = true;
                // Only stored entries are scanned, so untouched rows that draw as checked under
                // isAllChecked do not count here.
                for (i in 0 until itemStateArray.size()){
                    if (itemStateArray[itemStateArray.keyAt(i)]){
                        noChecked = false
                    }
                }
                if (noChecked){
                    listener(false)
                }

            }
        }

    }

    // Otherwise names follow ascending key order: entries {0:true, 2:false, 3:true} yield the
    // names of rows 0 and 3, with a null name becoming "".
    fun composeArticlesList(isAllticketSelected: Boolean): List<String> {
        val result = mutableListOf<String>()
        if (isAllticketSelected) {
            mData.forEach { ingredientBusiness ->
                result.add(ingredientBusiness.name ?: "")
            }
        } else {
            for (i in 0 until itemStateArray.size()) {
                if (itemStateArray[itemStateArray.keyAt(i)]) {
                    val ingredientBusiness = mData[itemStateArray.keyAt(i)]
                    result.add(ingredientBusiness.name ?: "")
                }
            }
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_refund_ingredient, parent, false)
        return IngredientViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        holder.bind(mData[position])
    }

    fun setAllItemsUnchecked(){
        isAllChecked = false
        // A fresh array drops every stored entry; notifyDataSetChanged then rebinds each row so
        // its checkbox reads false.
        itemStateArray = SparseBooleanArray()
        notifyDataSetChanged()
    }
}
