/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package com.valtavik.fidelite.presentation.main;

public interface MainScreenListener {
}
