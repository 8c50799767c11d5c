/*
 * Hosts StoreMapBoundWithActivity full screen in android.R.id.content. IntentFactory writes three
 * boolean extras, and onCreate reads them back, false when absent, to build the fragment. Back
 * goes to the fragment first and only falls through to the activity when the fragment does not
 * handle it.
 */
package com.valtavik.fidelite.store.presentation.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valtavik.fidelite.BaseActivity

/**
 * The store map on its own screen, to choose a store (sign-up, promotions): it finishes with the
 * chosen store as its result.
 */
class StoreMapActivity : BaseActivity() {

    /** Sign-up opens it before any session exists. */
    override fun mustBeConnected() = false

    class IntentFactory {
        fun createIntent(context: Context, shouldSaveSelectedFavoriteStore: Boolean, centerOnFavoriteStore: Boolean,
                         shouldExitOnFavoriteSelected: Boolean): Intent =
            Intent(context, StoreMapActivity::class.java)
                .putExtra(SAVE_SELECTED_FAVORITE_STORE, shouldSaveSelectedFavoriteStore)
                .putExtra(CENTER_ON_FAVORITE_STORE, centerOnFavoriteStore)
                .putExtra(EXIT_ON_FAVORITE_SELECTED, shouldExitOnFavoriteSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would reset its state.
        if (savedInstanceState == null) {
            val fragment = StoreMapBoundWithActivity.newInstance(
                intent.getBooleanExtra(SAVE_SELECTED_FAVORITE_STORE, false),
                intent.getBooleanExtra(CENTER_ON_FAVORITE_STORE, false),
                intent.getBooleanExtra(EXIT_ON_FAVORITE_SELECTED, false)
            )
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Default Back runs when the fragment does not implement IOnBackPressed or returns false.
        if (fragment !is IOnBackPressed || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The factory and onCreate read the same constants, so the keys stay in step. An intent
         * built with other keys yields false for every flag.
         */
        private const val SAVE_SELECTED_FAVORITE_STORE = "SHOULD_SAVE_FAVORITE_STORE_SELECTED"
        private const val CENTER_ON_FAVORITE_STORE = "CENTER_ON_FAVORITE_STORE"
        private const val EXIT_ON_FAVORITE_SELECTED = "SHOULD_EXIT_AFTER_SELECTING_FAVORITE"

        /**
         * Exposed as a plain static field so Java callers reach StoreMapActivity.factory directly.
         */
        @JvmField
        val factory = IntentFactory()
    }
}
