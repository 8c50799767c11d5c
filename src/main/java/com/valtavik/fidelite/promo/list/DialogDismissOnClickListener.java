package com.valtavik.fidelite.promo.list;

import android.content.DialogInterface;

final class DialogDismissOnClickListener implements DialogInterface.OnClickListener {
   public static final DialogDismissOnClickListener INSTANCE = new DialogDismissOnClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Closes the dialog for any button; which is never consulted.
      dialog.dismiss();
   }
}
