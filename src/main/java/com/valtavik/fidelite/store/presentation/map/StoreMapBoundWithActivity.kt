/*
 * Map fragment that sits in its own activity: closing it finishes that activity and, for an
 * AppCompatActivity host, plays the back transition. newInstance stores the three flags in the
 * arguments bundle, which Android keeps across fragment recreation.
 */
package com.valtavik.fidelite.store.presentation.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.valtavik.fidelite.R

class StoreMapBoundWithActivity : StoreMapFragmentAbstract() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClose() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.finish()
        if (activity is AppCompatActivity) {
            activity?.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        }

    }
    companion object {

        fun newInstance(shouldSaveFavoriteStoreSelected: Boolean, centerOnFavoriteStore: Boolean,
                        shouldExitAfterSelectingFavorite: Boolean) : Fragment{
            val fragment = StoreMapBoundWithActivity()
            val bundle = Bundle()
            bundle.putBoolean("SHOULD_EXIT_AFTER_SELECTING_FAVORITE", shouldExitAfterSelectingFavorite)
            bundle.putBoolean("SHOULD_SAVE_FAVORITE_STORE_SELECTED", shouldSaveFavoriteStoreSelected)
            bundle.putBoolean(centerOnFavoriteStoreKey(), centerOnFavoriteStore)
            fragment.arguments = bundle
            return fragment
        }
    }
}
