package com.valtavik.fidelite.promo.list;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
   public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Dismisses whichever button was pressed; which is not checked.
      dialog.dismiss();
   }
}
