/*
 * Abstract tab that TabUtilsKt.getIndex maps to index 1; it empties its view lookup map after the
 * superclass destroys the view.
 */
package com.valtavik.fidelite.v.tabs;

import com.valtavik.fidelite.ui.tab.Tab;

import java.util.HashMap;

public abstract class CachedTabIndex1 extends Tab {

    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
