/*
 * Lets the user type a barcode by hand and hands it back to the launching activity as a RESULT_OK
 * intent extra under BARCODE_EXTRA. The validate button and the keyboard Done action both return
 * the typed text, but only the button is gated by length. The heading depends on the ScanMode
 * passed in the launching intent, and the toolbar up arrow acts as back.
 */
package com.valtavik.fidelite.scan.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.resources4.DrawableIds
import com.valtavik.fidelite.resources4.ResourceIds
import com.valtavik.fidelite.resources4.StringResources

class AddProductManuallyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_article)

        setSupportActionBar(findViewById(ResourceIds.add_product_manuel_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)

        findViewById<EditText>(ResourceIds.enter_barcode_query).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than the comparison, so this reads (length or 0) > 3: "1234"
                // enables the button, "123" or a null Editable disables it.
                findViewById<Button>(ResourceIds.validate_barcode_btn).isEnabled =
                    s?.length ?: 0 > 3
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<EditText>(ResourceIds.enter_barcode_query).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Done returns the text without the length check the button has, so even an empty
                // string can come back.
                EditorInfo.IME_ACTION_DONE -> {
                    val intent = Intent()
                    intent.putExtra(
                        BARCODE_EXTRA,
                        findViewById<EditText>(ResourceIds.enter_barcode_query).text.toString()
                    )
                    // The result must be set before finish() for the caller to receive it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    true
                }
                else -> false
            }

        }
        findViewById<Button>(ResourceIds.validate_barcode_btn).setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                BARCODE_EXTRA,
                findViewById<EditText>(ResourceIds.enter_barcode_query).text.toString()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        val miseActionTitre: Int =
            when (intent.getSerializableExtra(getString(StringResources.scan_mode_extra)) as ScanMode) {
                ScanMode.SCAN_EXPRESS_CHECKOUT -> StringResources.barcode_checkout_title
                else -> StringResources.scan_manuel_title
            }
        val title = findViewById<TextView>(ResourceIds.add_product_manual_title)
        title.text = getString(miseActionTitre)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Going up just goes back without calling setResult, so no barcode is returned.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /** Result extra carrying the barcode typed by the user. */
        const val BARCODE_EXTRA = "BARCODE_EXTRA"
    }
}
