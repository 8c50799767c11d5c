/*
 * Empties the "TRANSACTION_ID_CACHE_KEY" shared preferences file when run.
 * RemoveTransactionIdUseCase wraps it in Completable.fromAction.
 */
package com.valtavik.fidelite.usecase;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.functions.Action;

final class ClearTransactionIdAction implements Action {
    final Context context;

    ClearTransactionIdAction(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        SharedPreferences sharedPreferences;
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE. A null context makes run a silent no-op instead of
        // failing the Completable.
        if (context != null && (sharedPreferences = context.getSharedPreferences("TRANSACTION_ID_CACHE_KEY", 0)) != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor clear = edit.clear();
                if (clear != null) {
                    // commit writes synchronously and its boolean result is ignored.
                    clear.commit();
                }
            }
        }
    }
}
