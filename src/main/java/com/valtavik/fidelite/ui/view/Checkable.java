/*
 * Minimal read-only view of a checked state: one boolean query.
 */
package com.valtavik.fidelite.ui.view;

public interface Checkable {
   boolean isChecked();
}
