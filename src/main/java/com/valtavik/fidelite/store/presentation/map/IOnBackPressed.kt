package com.valtavik.fidelite.store.presentation.map

/** A screen part that handles Back itself; true when it did. */
interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
