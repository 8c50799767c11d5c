/*
 * Eligibility check that always answers no, whatever the state.
 */
package com.valtavik.fidelite.promos.presentation.viewmodel;

public final class NeverEligible implements EligibilityCheck {
    @Override
    public boolean isEligible() {
        return false;
    }
}
