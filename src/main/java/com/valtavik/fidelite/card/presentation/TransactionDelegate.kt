package com.valtavik.fidelite.card.presentation

/**
 * The receipt screen's per-brand choices. The tree names only these members, not their values:
 * the share button and the store title are shown, and the torn top edge needs no extra work.
 */
class TransactionDelegate {
    val displayShareButton: Boolean = true
    val hasExtraSpaceInHeader: Boolean = true

    fun onTornTopBound() {}
}
