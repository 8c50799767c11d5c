/*
 * Abstract base fragment that empties its view lookup map after the superclass has torn down the
 * view.
 */
package com.valtavik.fidelite.v.tabs;

import com.valtavik.fidelite.base.BaseFragment;

import java.util.HashMap;

public abstract class CachedTabFragment extends BaseFragment {

    private HashMap _$_findViewCache;

    public void clearViewCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
