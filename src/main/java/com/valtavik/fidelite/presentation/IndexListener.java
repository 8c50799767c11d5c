/*
 * Callback contract that receives the index of an item selected or removed.
 */
package com.valtavik.fidelite.presentation;

public interface IndexListener {
    void onIndexSelected(int index);
    void onIndexRemoved(int index);
}
