package com.valtavik.fidelite.usecase;

import io.reactivex.Scheduler;

/**
 * Takes no input; the schedulers go to the base use case.
 */
public final class CartItemsUseCase extends AbstractBurgerUseCase<Void, Object> {
    public CartItemsUseCase(BurgerListUseCase observeCartItems, Scheduler worker, Scheduler ui) {
        super(worker, ui);
    }
}
