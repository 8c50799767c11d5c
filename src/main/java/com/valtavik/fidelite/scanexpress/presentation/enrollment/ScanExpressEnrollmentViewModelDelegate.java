/*
 * Decides whether authentication is skipped, and the answer is always false.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment;

public final class ScanExpressEnrollmentViewModelDelegate {
    public final boolean shouldSkipAuthentication() {
        return false;
    }
}
