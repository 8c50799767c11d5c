/*
 * Stateless RefreshStrategy subtype; null satisfies the only constructor its parent exposes.
 */
package com.valtavik.fidelite.repository;

public final class DefaultRefresh extends RefreshStrategy {
    public DefaultRefresh() {
        super(null);
    }
}
