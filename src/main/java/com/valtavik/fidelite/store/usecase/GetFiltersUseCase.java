/*
 * Exposes the store's filter list unchanged, as a Single taken directly from
 * StoreRepository.getFilter; the input is ignored. The two schedulers are only handed to the base
 * class.
 */
package com.valtavik.fidelite.store.usecase;

import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.repository.StoreRepository;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GetFiltersUseCase extends BaseSingleUseCase<Void, List<Filter>> {

    private final StoreRepository repository;

    public GetFiltersUseCase(@NotNull StoreRepository storeRepository, @NotNull Scheduler worker, @NotNull Scheduler ui) {
        super(worker, ui);
        this.repository = storeRepository;
    }

    @Override
    public Single<List<Filter>> createObservable(Void input) {
        // No mapping or fallback is applied here, so an error from the repository reaches the
        // subscriber as it is.
        return repository.getFilter();
    }
}
