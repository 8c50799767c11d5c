/*
 * Logs failures of ReceiptMapper.map's ingredient chain under the "error" tag; when that happens,
 * the receipt's ingredient setter is never called.
 */
package com.valtavik.fidelite.mapper.promo;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class IngredientsErrorLogger<T> implements Consumer<Throwable> {
   public static final IngredientsErrorLogger INSTANCE = new IngredientsErrorLogger();

   @Override
   public final void accept(Throwable it) {
      Log.e("error", it.getMessage());
   }
}
