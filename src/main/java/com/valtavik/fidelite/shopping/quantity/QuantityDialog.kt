/*
 * Edits a shopping-list article's quantity and category in a dialog that cannot be cancelled.
 * onCreate snapshots the article and the category list from the shared view model, onViewCreated
 * fills the title, quantity field and spinner and picks the article's category, and onResume
 * selects that category. Validate and delete run callbacks supplied by the caller and then
 * dismiss; callers read the choice through currentCategory and getQuantity.
 */
package com.valtavik.fidelite.shopping.quantity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import com.valtavik.fidelite.data.model.response.Category
import com.valtavik.fidelite.domain.model.Article
import com.valtavik.fidelite.shopping.R
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListViewModel
import com.valtavik.fidelite.ui.view.ValidableEditText
import org.koin.android.ext.android.inject

class QuantityDialog : DialogFragment() {
    private val shoppingListViewModel: ShoppingListViewModel by inject()
    /**
     * Both callbacks must be assigned before their button is clicked, or the click throws.
     */
    lateinit var validateAction : () -> Unit;
    lateinit var deleteAction : () -> Unit;
    var article : Article? = null
        private set
    var categories : List<Category>? = null
    var currentCategory : Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads each LiveData's current value once, so later view-model changes do not reach this
        // dialog; either value may be null.
        article = shoppingListViewModel.getCurrentArticleToModify().value
        categories = shoppingListViewModel.getCategories().value
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches no longer close the dialog, leaving only the three
        // buttons.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_quantity, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dialogQuantityAmountSpinner)
        val adapter = spinner.adapter as CategoryAdapter
        // Runs on every resume and resets the spinner to currentCategory, which holds the
        // article's category until validate stores the user's pick.
        val position = adapter.getPosition(currentCategory)
        requireView().findViewById<AppCompatSpinner>(R.id.dialogQuantityAmountSpinner).setSelection(position)
    }

    override fun onStart() {
        super.onStart()
        // Sets full screen width with height following the content, applied on each start.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.dialogQuantityCancelFab).setOnClickListener { dialog?.dismiss() }
        requireView().findViewById<TextView>(R.id.dialogQuantityArticleTitleTv).text = article?.article;
        requireView().findViewById<ValidableEditText>(R.id.dialogQuantityCategoryCif).addTextChangedListener2(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Any non-empty text counts as valid; no numeric check is made.
                    requireView().findViewById<ValidableEditText>(R.id.dialogQuantityCategoryCif).isValid = it.length > 0
                    }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        article?.quantity?.let { requireView().findViewById<ValidableEditText>(R.id.dialogQuantityCategoryCif).setText(it) }

        requireView().findViewById<Button>(R.id.dialogQuantityValidate).setOnClickListener {
            val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dialogQuantityAmountSpinner)
            // Stored before validateAction runs, so the callback can read the chosen category.
            currentCategory = spinner.selectedItem as Category
            validateAction();
            dialog?.dismiss();
        }

        requireView().findViewById<Button>(R.id.dialogQuantityDelete).setOnClickListener {
            deleteAction()
            dialog?.dismiss()
        }

        val adapter = CategoryAdapter(context, R.layout.category_spinner_dropdown_item, categories)
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.dialogQuantityAmountSpinner)
        spinner.adapter = adapter
        // Matches the article's category against each identifier; stays null when there is no
        // article, no list or no match.
        currentCategory = categories?.firstOrNull { it.identifier == article?.category }
    }
    /**
     * Returns an empty string when the text is null; throws once the view is destroyed, since
     * requireView needs a live view.
     */
    fun getQuantity() = requireView().findViewById<ValidableEditText>(R.id.dialogQuantityCategoryCif).text?.toString() ?: ""
}
