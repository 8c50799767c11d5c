/*
 * Stateless dialog button listener kept as one shared instance; any button press just closes the
 * dialog.
 */
package com.valtavik.fidelite.account.presentation.card;

import android.content.DialogInterface;

final class SettingsCardFragment$onRemovedCardError$dialogInterface$1 implements DialogInterface.OnClickListener {
    public static final SettingsCardFragment$onRemovedCardError$dialogInterface$1 INSTANCE = new SettingsCardFragment$onRemovedCardError$dialogInterface$1();

    SettingsCardFragment$onRemovedCardError$dialogInterface$1() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button behaves alike.
        dialogInterface.dismiss();
    }
}
