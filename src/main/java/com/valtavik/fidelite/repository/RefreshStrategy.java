/*
 * Abstract refresh-choice base; its sole public constructor ignores the marker argument.
 */
package com.valtavik.fidelite.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefreshStrategy {
    private RefreshStrategy() {
    }

    public RefreshStrategy(DefaultConstructorMarker marker) {
        this();
    }
}
