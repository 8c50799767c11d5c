/*
 * Success callback for ReceiptMapper.map's advantage chain. It stores the collected
 * AdvantageBusiness list on the ReceiptBusiness given at construction. map builds one per receipt,
 * and after toList it receives the whole list once.
 */
package com.valtavik.fidelite.mapper.promo;

import com.valtavik.fidelite.domain.model.AdvantageBusiness;
import com.valtavik.fidelite.domain.model.ReceiptBusiness;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AdvantagesConsumer<T> implements Consumer<List<AdvantageBusiness>> {
   final ReceiptBusiness business;

   AdvantagesConsumer(ReceiptBusiness business) {
      this.business = business;
   }

   @Override
   public final void accept(List<AdvantageBusiness> it) {
      ReceiptBusiness receipt = this.business;
      receipt.setMAccordedAdvantageViewModels(it);
   }
}
