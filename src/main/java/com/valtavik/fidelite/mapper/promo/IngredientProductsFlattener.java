/*
 * Flattening step for the ingredient chain in ReceiptMapper.map. It turns the receipt's product
 * list into an Observable that emits each product in order, ready for mapIngredient.
 */
package com.valtavik.fidelite.mapper.promo;

import com.valtavik.fidelite.data.model.response.Product;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class IngredientProductsFlattener<T, R> implements Function<List<? extends Product>, Observable<Product>> {
   public static final IngredientProductsFlattener INSTANCE = new IngredientProductsFlattener();

   @Override
   public final Observable<Product> apply(List<? extends Product> it) {
      return Observable.fromIterable(it);
   }
}
