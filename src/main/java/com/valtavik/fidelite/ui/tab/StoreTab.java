package com.valtavik.fidelite.ui.tab;

import com.valtavik.fidelite.v.tabs.CachedTabIndex1;

/**
 * The Stores tab (slot 1), under the name the store fragments extend.
 */
public abstract class StoreTab extends CachedTabIndex1 {
}
