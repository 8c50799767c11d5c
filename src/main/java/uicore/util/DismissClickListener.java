/*
 * Shared click listener that only closes the dialog, used as the cancel button of
 * displayCancelableAlertDialog.
 */
package uicore.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public final void onClick(DialogInterface di, int which) {
      di.dismiss();
   }
}
