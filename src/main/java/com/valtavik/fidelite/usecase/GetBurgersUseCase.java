package com.valtavik.fidelite.usecase;

import com.common.domain.model.Burger;
import com.core.domain.repository.BurgerRepository;
import com.valtavik.fidelite.repository.CartRepository;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no input, so callers pass null. The cart repository is taken as GetBurgersUseCaseFactory
 * passes it; nothing in the tree says what the use case did with it, so it is kept unused.
 */
public final class GetBurgersUseCase extends BaseSingleUseCase<Void, List<Burger>> {
    private final BurgerRepository burgerRepository;
    private final CartRepository cartRepository;

    public GetBurgersUseCase(BurgerRepository burgerRepository, CartRepository cartRepository, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        Intrinsics.checkParameterIsNotNull(burgerRepository, "burgerRepository");
        Intrinsics.checkParameterIsNotNull(cartRepository, "cartRepository");
        this.burgerRepository = burgerRepository;
        this.cartRepository = cartRepository;
    }

    @Override
    public Single<List<Burger>> createObservable(Void input) {
        return this.burgerRepository.getBurgers();
    }
}
