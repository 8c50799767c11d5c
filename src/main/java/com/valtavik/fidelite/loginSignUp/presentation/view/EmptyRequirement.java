/*
 * A requirement that never counts as satisfied: isSatisfied always returns false.
 */
package com.valtavik.fidelite.loginSignUp.presentation.view;

public final class EmptyRequirement {
    public final boolean isSatisfied() {
        return false;
    }
}
