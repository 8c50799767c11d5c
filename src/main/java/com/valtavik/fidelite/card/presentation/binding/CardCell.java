/*
 * Immutable row model for one selectable card: an id, a network key, a display name and the split,
 * deferred and disabled flags, all fixed at construction and only read back through getters.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.jvm.internal.Intrinsics;

public final class CardCell {
    private final boolean deferred;
    private final String id;
    private final boolean disabled;
    private final String name;
    private final String netWork;
    private final boolean split;

    // The sixth flag is accepted but not stored.
    public CardCell(String id, String netWork, String name, boolean split, boolean deferred, boolean ignored, boolean disabled) {
        // All three strings must be non-null; each check throws before any field is assigned, so
        // no cell is built with a null text.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(netWork, "netWork");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.netWork = netWork;
        this.name = name;
        this.split = split;
        this.deferred = deferred;
        this.disabled = disabled;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNetWork() {
        return this.netWork;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSplit() {
        return this.split;
    }

    public final boolean getDeferred() {
        return this.deferred;
    }

    public final boolean getDisabled() {
        return this.disabled;
    }
}
