/*
 * Hosts the user information screen: it sets up a toolbar with a custom back arrow as the up
 * button, then adds a page obtained from Koin into the fragment container. It also acts as the
 * UserInformationFragmentDelegate for that page.
 */
package com.valtavik.fidelite.account.presentation.user

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.valtavik.fidelite.BaseActivity
import com.valtavik.fidelite.R
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate
import com.valtavik.fidelite.ui.fragment.FragmentMarker
import org.koin.android.ext.android.get

/**
 * Page showing the user informations
 */
class UserInformationActivity : BaseActivity(), UserInformationFragmentDelegate {

    /**
     * Resolved from Koin on first access, which happens in onCreate. The type is only a marker, so
     * it is checked before being used as a Fragment.
     */
    private val userInformationPage: FragmentMarker by lazy {
        get<FragmentMarker>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_informations_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.settings_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // If the injected object is not a Fragment, nothing is added and the container stays
        // empty.
        if (userInformationPage is Fragment) {
            /** Show new fragment **/
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, userInformationPage as Fragment).commit()
        }
    }

    ////// MENU ITEMS
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Tapping the up arrow runs the same path as the system back button, and let { true }
            // reports the item as handled.
            android.R.id.home -> onBackPressed().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun userInformationFragmentOnUserFinalized() {

    }

    override fun userInformationFragmentDidQuitWithoutValidatingEmail() {
    }

    override fun userInformationFragmentOnSignUp() {
    }
}
