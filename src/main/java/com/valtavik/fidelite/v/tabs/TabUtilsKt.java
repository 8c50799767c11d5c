/*
 * Ranks tab fragments by their CachedTabIndex subclass, giving 0 to 4, or -1 for any other type,
 * and orders two fragments by the difference of those ranks.
 */
package com.valtavik.fidelite.v.tabs;

public final class TabUtilsKt {

    public static final int getIndex(CachedTabFragment $this$getIndex) {
        if ($this$getIndex instanceof CachedTabIndex0) return 0;
        if ($this$getIndex instanceof CachedTabIndex1) return 1;
        if ($this$getIndex instanceof CachedTabIndex2) return 2;
        if ($this$getIndex instanceof CachedTabIndex3) return 3;
        if ($this$getIndex instanceof CachedTabIndex4) return 4;
        return -1;
    }

    public static final int compareTabs(CachedTabFragment $this$compareTo, CachedTabFragment tab) {
        int i = getIndex($this$compareTo);
        int index = getIndex(tab);
        // The result is negative when the first tab ranks lower; for example, ranks 1 and 3 give
        // -2.
        return i - index;
    }

}
