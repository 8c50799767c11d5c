/*
 * Contract for opening the shopping list section and for creating the section and list fragments.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface MainSectionNavigator {
    void openShoppingList(Context context);

    Fragment createSectionFragment();

    Fragment createListFragment();
}
