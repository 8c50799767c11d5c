/*
 * RefreshStrategy subtype holding no state; its null marker argument is never read.
 */
package com.valtavik.fidelite.repository;

public final class NeverRefresh extends RefreshStrategy {
    public NeverRefresh() {
        super(null);
    }
}
