/*
 * Flattening step inside ReceiptMapper.mapAdvantage: it emits each product of one advantage's list
 * in order, so mapProduct can convert them one at a time.
 */
package com.valtavik.fidelite.mapper.promo;

import com.valtavik.fidelite.data.model.response.Product;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ProductsFlattener<T, R> implements Function<List<? extends Product>, Observable<Product>> {
   public static final ProductsFlattener INSTANCE = new ProductsFlattener();

   @Override
   public final Observable<Product> apply(List<? extends Product> it) {
      return Observable.fromIterable(it);
   }
}
