/*
 * Stateless RefreshStrategy subtype with no fields or overrides, built through the marker
 * constructor.
 */
package com.valtavik.fidelite.repository;

public final class ForcedRefresh extends RefreshStrategy {
    public ForcedRefresh() {
        super(null);
    }
}
