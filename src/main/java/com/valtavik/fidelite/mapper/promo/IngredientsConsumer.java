/*
 * Success callback for ReceiptMapper.map's ingredient chain. It writes the collected
 * IngredientBusiness list onto the ReceiptBusiness passed in. map creates one per receipt, and
 * after toList it receives the whole list once.
 */
package com.valtavik.fidelite.mapper.promo;

import com.valtavik.fidelite.domain.model.IngredientBusiness;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;

import io.reactivex.functions.Consumer;

import java.util.List;

final class IngredientsConsumer<T> implements Consumer<List<IngredientBusiness>> {
   final ReceiptBusiness business;

   IngredientsConsumer(ReceiptBusiness business) {
      this.business = business;
   }

   @Override
   public final void accept(List<IngredientBusiness> it) {
      ReceiptBusiness receipt = this.business;
      receipt.setMIngredientViewModels(it);
   }
}
