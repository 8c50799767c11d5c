/*
 * Lets the user search for an address by typing and returns the chosen place's full address to the
 * caller as an activity result. Each text change goes through a watcher to the view model's
 * getAddressList, and the resulting place list fills the RecyclerView adapter. Tapping a place
 * asks the view model for its full address, and the arrival of that address finishes the activity
 * with RESULT_OK. View model errors appear as long toasts, and the up button finishes with
 * RESULT_CANCELED.
 */
package com.valtavik.fidelite.loginSignUp.presentation.addressSearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.observe
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.model.Address
import com.valtavik.fidelite.domain.model.GeoPlace
import app.dimen.DimensionUtils
import app.view.ViewUtils
import kotlinx.android.synthetic.main.activity_address_search.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class AddressSearchActivity : BaseActivity() {
    override fun mustBeConnected() = false

    private val addressSearchViewModel by viewModel<AddressSearchViewModel>()

    // Id of the container holding the clear-text icon
    private val layoutId = UUID.randomUUID().hashCode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_search)
        setSupportActionBar(addressSearchToolbar)
        observeViewModel()
        setupViews()
    }

    private fun finishWithAddress(address: Address) {
        // The address travels back under the "addressExtra" key, so the calling screen must read
        // that same key.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("addressExtra", address) })
        finish()
    }

    private fun selectPlace(place: GeoPlace) {
        addressSearchViewModel.getFullAddress(place)
    }

    private fun showAddresses(addresses: List<GeoPlace>) {
        // An empty result hides the list and shows the no-result text, and a non-empty result does
        // the reverse.
        ViewUtils.setVisible(addressSearchListRv, addresses.isNotEmpty())
        ViewUtils.setVisible(addressSearchNoResultTv, addresses.isEmpty())
        if (addresses.isNotEmpty()) {
            (addressSearchListRv.adapter as AddressSearchAdapter).setItems(addresses)
        }
    }

    private fun setClearTextIconVisible(visible: Boolean) {
        // The first right-side view is the clear-icon container added in setupClearIcon. If
        // nothing has been added yet, the check skips the visibility change.
        val imageEditTextCIList = addressSearchInputEt.rightViewList
        if (imageEditTextCIList.isNotEmpty()) {
            ViewUtils.setVisible(imageEditTextCIList.first(), visible)
        }
    }

    private fun showToast(message: String) {
        Toast
                .makeText(this, message, Toast.LENGTH_LONG)
                .show()
    }

    private fun setupViews() {
        addressSearchUpBtn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        addressSearchListRv.adapter = AddressSearchAdapter { address ->
            selectPlace(address)
        }
        setupInputWatcher()
    }

    private fun clearInputText() {
        // Setting empty text fires afterTextChanged, which then hides the clear icon.
        addressSearchInputEt.setText("")
    }

    private fun setupInputWatcher() {
        addressSearchInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // No query is sent for empty text, and the list keeps whatever it last showed.
                if (s == null || s.isEmpty()) {
                    setClearTextIconVisible(false)
                    ViewUtils.setVisible(addressSearchNoResultTv, false)
                } else {
                    // A query is sent on every change, so typing "abc" sends three requests: "a",
                    // "ab" and "abc".
                    addressSearchViewModel.getAddressList(s.toString())
                    setClearTextIconVisible(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setupClearIcon()
    }

    private fun setupClearIcon() {
        val clearImageView = ImageView(this).apply {
            setImageResource(R.drawable.ic_clear)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        val clearLayout = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            // The fixed 60 by 60 dp container gives the small clear icon a larger tap area.
            layoutParams = with(DimensionUtils.Companion) { ViewGroup.LayoutParams(dpToPx(60), dpToPx(60)) }
            id = layoutId
            addView(clearImageView)
            setOnClickListener {
                clearInputText()
            }
            // The icon starts hidden, and the text watcher shows it once the input has text.
            ViewUtils.setVisible(this, false)
        }
        addressSearchInputEt.addImageToEditTextRight(clearLayout, 0, 0, 0)
    }

    private fun observeViewModel() {
        addressSearchViewModel.addressListLiveData.observe(this) { addresses ->
            showAddresses(addresses)
        }
        addressSearchViewModel.fullAddressLiveData.observe(this) { address ->
            finishWithAddress(address)
        }
        addressSearchViewModel.errorLiveData.observe(this) { message ->
            showToast(message)
        }
    }

    companion object
}
