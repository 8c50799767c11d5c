/*
 * Handles the negative button of the retryable-problem dialog: it runs the action's optional
 * cancel callback, then dismisses the dialog.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final OneShotAction action;

    CancelClickListener(OneShotAction oneShotAction) {
        this.action = oneShotAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action must be a RetryableProblem, or this cast throws ClassCastException.
        Function0<Unit> onCancel = ((OneShotAction.RetryableProblem) this.action).getOnCancel();
        if (onCancel != null) {
            onCancel.invoke();
        }
        dialogInterface.dismiss();
    }
}
