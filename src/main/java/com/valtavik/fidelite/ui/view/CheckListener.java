/*
 * Single-method callback that is handed a Checkable to observe.
 */
package com.valtavik.fidelite.ui.view;

public interface CheckListener {
   void observe(Checkable checkable);
}
