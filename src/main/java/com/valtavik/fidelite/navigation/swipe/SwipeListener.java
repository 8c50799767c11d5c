/*
 * Callback for a completed swipe, given the row's adapter position.
 */
package com.valtavik.fidelite.navigation.swipe;

public interface SwipeListener {
    void onItemSwiped(int index);
}
