package com.valtavik.fidelite.payment.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListCompletionKt {
    /**
     * Returns the list without null elements, or null if any element was null.
     */
    public static final List<String> toCompleted(List<String> items) {
        List<String> filtered = CollectionsKt.filterNotNull(items);
        // A size mismatch means at least one null was dropped. An empty input gives an empty list,
        // not null.
        return filtered.size() != items.size() ? null : filtered;
    }
}
