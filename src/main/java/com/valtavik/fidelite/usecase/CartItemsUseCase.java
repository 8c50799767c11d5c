/*
 * A use case with no input and an Object result, built on BaseUseCase with the worker and ui
 * schedulers.
 */
package com.valtavik.fidelite.usecase;

import io.reactivex.Scheduler;

public final class CartItemsUseCase extends BaseUseCase<Void, Object> {
    public CartItemsUseCase(GetBurgersUseCase observeCartItems, Scheduler worker, Scheduler ui) {
        super(worker, ui);
    }
}
