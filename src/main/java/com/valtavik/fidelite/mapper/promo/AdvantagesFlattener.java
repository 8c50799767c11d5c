/*
 * Flattening step for the accorded-advantage chain in ReceiptMapper.map. It turns the single
 * emitted list into an Observable that emits each element in list order, so each one can be mapped
 * separately.
 */
package com.valtavik.fidelite.mapper.promo;

import com.valtavik.fidelite.data.model.response.AccordedAdvantage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class AdvantagesFlattener<T, R> implements Function<List<? extends AccordedAdvantage>, Observable<AccordedAdvantage>> {
   public static final AdvantagesFlattener INSTANCE = new AdvantagesFlattener();

   @Override
   public final Observable<AccordedAdvantage> apply(List<? extends AccordedAdvantage> it) {
      return Observable.fromIterable(it);
   }
}
