/*
 * Positive-button handler that calls dismiss on the AlertDialog passed to its constructor. It
 * ignores the DialogInterface and button index it receives.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

final class LegalMentionDismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;

    LegalMentionDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
