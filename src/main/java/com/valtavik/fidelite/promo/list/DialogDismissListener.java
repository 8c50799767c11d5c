package com.valtavik.fidelite.promo.list;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
   public static final DialogDismissListener INSTANCE = new DialogDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Dismisses for any button; the which argument is never read.
      dialog.dismiss();
   }
}
