/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.valtavik.fidelite.promos.presentation.viewmodel;

public final class PromoException extends Exception {
}
