package com.valtavik.fidelite.ui.tab;

import com.valtavik.fidelite.v.tabs.CachedTabIndex0;

/**
 * The Promos tab (slot 0), under the name the promo fragment extends.
 */
public abstract class PromoTab extends CachedTabIndex0 {
}
