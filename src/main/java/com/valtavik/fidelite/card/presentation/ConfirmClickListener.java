/*
 * Positive button of the confirm dialog: it dismisses the dialog first, then runs the action's
 * confirm callback. The action must be a ConfirmDialog, or the cast throws.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final OneShotAction action;

    ConfirmClickListener(OneShotAction oneShotAction) {
        this.action = oneShotAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ((OneShotAction.ConfirmDialog) this.action).getOnConfirm().invoke();
    }
}
