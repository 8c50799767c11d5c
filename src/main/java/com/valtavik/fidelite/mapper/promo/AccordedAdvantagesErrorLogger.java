/*
 * Error callback for the accorded-advantage chain in ReceiptMapper.map; it logs the failure
 * message under the "error" tag instead of passing the error on.
 */
package com.valtavik.fidelite.mapper.promo;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class AccordedAdvantagesErrorLogger<T> implements Consumer<Throwable> {
   public static final AccordedAdvantagesErrorLogger INSTANCE = new AccordedAdvantagesErrorLogger();

   @Override
   public final void accept(Throwable it) {
      Log.e("error", it.getMessage());
   }
}
