/*
 * Runs the change card screen. The button sends the trimmed typed number to
 * SettingsChangeCardViewModel.linkCard, and three LiveData report back. The progress flag toggles
 * the progress bar, and each error opens a dialog whose text ErrorManager derives from the error.
 * A changed card number opens a dialog that cannot be cancelled and whose OK finishes the screen,
 * but only once changeAsked is set.
 */
package com.valtavik.fidelite.account.presentation.card

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.view.ViewUtils
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.domain.manager.ErrorManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Replaces the account's loyalty card by the card whose number is typed; the account's user is
 * then loaded again. A refused card shows why and leaves the card as it was.
 */
class SettingsChangeCardActivity : BaseActivity() {
    private val settingsChangeCardViewModel: SettingsChangeCardViewModel by viewModel()
    /**
     * Used here only to turn each error value into the dialog's message.
     */
    private val errorManager: ErrorManager by inject()
    // The changed card is a session value: only a change asked for on this screen closes it.
    private var changeAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_change_card)
        setupToolbar(findViewById<Toolbar>(R.id.change_my_card_toolbar))
        supportActionBar?.setTitle(R.string.settings_change_my_card_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val input = findViewById<EditText>(R.id.changeCardInput)
        findViewById<android.view.View>(R.id.changeCardButton).setOnClickListener {
            changeAsked = true
            // trim removes spaces around the number, so " 123 " is sent as "123"; an empty field
            // is still sent as an empty string.
            settingsChangeCardViewModel.linkCard(input.text.toString().trim())
        }
        settingsChangeCardViewModel.progressLiveData.observe(this, Observer {
            // it == true counts null as false, so the progress bar is hidden when no value is
            // held.
            ViewUtils.setVisible(findViewById(R.id.changeMyCardProgressBar), it == true)
        })
        settingsChangeCardViewModel.errorLiveData.observe(this, Observer {
            AlertDialog.Builder(this)
                .setTitle(R.string.card_not_changed_desc_text)
                .setMessage(errorManager.getErrorMessage(it))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        })
        // LiveData hands a value it already holds to a new observer at once; changeAsked stays
        // false until the button is tapped, so an earlier change does not reopen the dialog.
        settingsChangeCardViewModel.cardChangedLiveData.observe(this, Observer { fid ->
            if (changeAsked && fid != null) {
                // Without cancelling, OK is the only way out, so a confirmed change always ends on
                // finish.
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.card_changed_desc, fid))
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .setCancelable(false)
                    .show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
