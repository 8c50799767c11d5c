package uicore.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0$\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001aS\u0010\0\u001a\u00020\u0001*\u00020\u00022\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00072\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00072\u0012\b\u0002\u0010\t\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0018\u00010\n\u00a2\u0006\u0002\u0010\u000b\u001a6\u0010\f\u001a\u00020\u0001*\u00020\u00022\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0012\b\u0002\u0010\t\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0018\u00010\n\u00a8\u0006\r"},
   d2 = {"displayCancelableAlertDialog", "", "Landroid/content/Context;", "title", "", "message", "cancelButton", "", "okButton", "action", "Lkotlin/Function0;", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;Lkotlin/jvm/functions/Function0;)V", "displaySingleButtonAlertDialog", "uicore_jumboProdRelease"}
)
public final class DialogsKt {
    public static final void displaySingleButtonAlertDialog(Context $this$displaySingleButtonAlertDialog, String title, String message, final Function0<Unit> action) {
        AlertDialog.Builder builder = new AlertDialog.Builder($this$displaySingleButtonAlertDialog);
        if (message != null) {
            builder.setMessage(message);
        }

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface di, int which) {
                di.dismiss();
                if (action != null) {
                    action.invoke();
                }

            }
        });
        if (title != null) {
            builder.setTitle(title);
        }

        Dialog dialog = builder.create();
        dialog.show();
    }

    // Fills in null for every parameter whose bit is set in mask (Kotlin default arguments).
    public static void displaySingleButtonAlertDialog$default(Context context, String title, String message, Function0<Unit> action, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            title = null;
        }

        if ((mask & 2) != 0) {
            message = null;
        }

        if ((mask & 4) != 0) {
            action = null;
        }

        displaySingleButtonAlertDialog(context, title, message, action);
    }

    public static final void displayCancelableAlertDialog(Context $this$displayCancelableAlertDialog, String title, String message, Integer cancelButton, Integer okButton, final Function0<Unit> action) {
        AlertDialog.Builder builder = new AlertDialog.Builder($this$displayCancelableAlertDialog);
        if (message != null) {
            builder.setMessage(message);
        }

        int icon = okButton != null ? okButton.intValue() : android.R.string.ok;
        builder.setPositiveButton(icon, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface di, int which) {
                di.dismiss();
                if (action != null) {
                    action.invoke();
                }

            }
        });
        icon = cancelButton != null ? cancelButton.intValue() : android.R.string.cancel;
        builder.setNegativeButton(icon, DismissClickListener.INSTANCE);
        if (title != null) {
            builder.setTitle(title);
        }

        Dialog dialog = builder.create();
        dialog.show();
    }

    // Fills in null for every parameter whose bit is set in mask (Kotlin default arguments).
    public static void displayCancelableAlertDialog$default(Context context, String title, String message, Integer cancelButton, Integer okButton, Function0<Unit> action, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            title = null;
        }

        if ((mask & 2) != 0) {
            message = null;
        }

        if ((mask & 4) != 0) {
            cancelButton = null;
        }

        if ((mask & 8) != 0) {
            okButton = null;
        }

        if ((mask & 16) != 0) {
            action = null;
        }

        displayCancelableAlertDialog(context, title, message, cancelButton, okButton, action);
    }
}
