/*
 * Positive button of the retryable-problem dialog: it runs the action's retry callback if one is
 * set, then dismisses the dialog.
 */
package com.valtavik.fidelite.card.presentation;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class RetryClickListener implements DialogInterface.OnClickListener {
    final OneShotAction action;

    RetryClickListener(OneShotAction oneShotAction) {
        this.action = oneShotAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action must be a RetryableProblem, or this cast throws ClassCastException.
        Function0<Unit> onRetry = ((OneShotAction.RetryableProblem) this.action).getOnRetry();
        if (onRetry != null) {
            onRetry.invoke();
        }
        dialogInterface.dismiss();
    }
}
