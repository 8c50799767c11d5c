/*
 * Shows the card settings screen. onCreate inflates the layout, installs its toolbar as the action
 * bar with a title and an up arrow, then adds the settings fragment to the container.
 * BaseActivity's onCreate runs first, so a lost session still sends the user away from here.
 */
package com.valtavik.fidelite.account.presentation.card

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R

/**
 * Hosts the card settings ([SettingsCardFragment]) under a toolbar with an up arrow.
 */
class SettingsCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_informations_settings)
        setupToolbar(findViewById<Toolbar>(R.id.settings_toolbar))
        supportActionBar?.setTitle(R.string.settings_my_card_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the fragment itself, so adding only on first
        // creation avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, SettingsCardFragment()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up behaves like Back and closes this screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
