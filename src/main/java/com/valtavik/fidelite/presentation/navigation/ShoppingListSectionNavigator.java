/*
 * Implements main-section navigation for the shopping list. It starts the main activity with
 * SECTION set to SECTION_SHOPPING_LIST. It also supplies a fresh shopping list fragment and a
 * section fragment from the section factory.
 */
package com.valtavik.fidelite.presentation.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtavik.fidelite.presentation.MainSectionNavigator;
import com.valtavik.fidelite.presentation.main.MainActivity;
import com.valtavik.fidelite.shopping.presentation.fragment.parent.ShoppingListFragment;
import com.valtavik.fidelite.navigation.actions.SectionFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListSectionNavigator implements MainSectionNavigator {
    @Override
    public Fragment createListFragment() {
        // Each call returns a new fragment instance; none is cached or reused.
        return (Fragment)(new ShoppingListFragment());
    }

    @Override
    public void openShoppingList(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SECTION", "SECTION_SHOPPING_LIST");
        context.startActivity(intent);
    }

    @Override
    public Fragment createSectionFragment() {
        return SectionFragmentFactory.Companion.newInstance();
    }
}
