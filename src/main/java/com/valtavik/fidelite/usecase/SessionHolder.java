/*
 * Holds no state, and its constructor takes a TokenStorage but keeps no reference to it.
 */
package com.valtavik.fidelite.usecase;

public final class SessionHolder {
    
    public SessionHolder(@org.jetbrains.annotations.NotNull
    com.valtavik.fidelite.repository.TokenStorage sessionRepository) {
        super();
    }
}
