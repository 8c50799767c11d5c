/*
 * Logs failures of the product chain in ReceiptMapper.mapAdvantage under the "error" tag; the
 * advantage then keeps its placeholder with an empty product list.
 */
package com.valtavik.fidelite.mapper.promo;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class AdvantageErrorLogger<T> implements Consumer<Throwable> {
   public static final AdvantageErrorLogger INSTANCE = new AdvantageErrorLogger();

   @Override
   public final void accept(Throwable it) {
      Log.e("error", it.getMessage());
   }
}
