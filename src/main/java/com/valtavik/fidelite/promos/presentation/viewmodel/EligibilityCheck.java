/*
 * Single yes/no test of eligibility, with the rule left to implementations.
 */
package com.valtavik.fidelite.promos.presentation.viewmodel;

public interface EligibilityCheck {
    boolean isEligible();
}
