/*
 * Base class for fragments. Each subclass supplies a layout resource and a view-setup hook.
 * onCreateView inflates the layout, onViewCreated then calls setupViews once the view exists, and
 * onDestroyView empties the view cache.
 */
package com.valtavik.fidelite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {
    /**
     * Stays null until something creates it, and no method shown here does. Clearing it while null
     * does nothing.
     */
    private HashMap viewCache;

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public abstract void setupViews();

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Passing false means the container only supplies layout parameters, and the view is not
        // attached to it here.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after super, so setupViews can find views of the inflated layout.
        setupViews();
    }
}
