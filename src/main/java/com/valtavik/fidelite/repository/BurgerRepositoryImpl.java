package com.valtavik.fidelite.repository;

import com.common.data.datasource.BurgerDataSource;
import com.common.domain.model.Burger;
import com.core.domain.repository.BurgerCacheStrategy;
import com.core.domain.repository.BurgerRepository;
import com.valtavik.fidelite.data.network.FideliteAPIService;

import io.reactivex.Single;

import java.util.List;

/**
 * Serves the burgers from BurgerDataSource while BurgerCacheStrategy says its data is valid;
 * otherwise loads them from the API, replaces the stored ones and marks the data as set, with the
 * stored burgers as the fallback when the API fails.
 */
public final class BurgerRepositoryImpl implements BurgerRepository {
    private final FideliteAPIService apiService;
    private final BurgerDataSource burgerDataSource;
    private final BurgerCacheStrategy cacheStrategy;

    public BurgerRepositoryImpl(FideliteAPIService apiService, BurgerDataSource burgerDataSource, BurgerCacheStrategy cacheStrategy) {
        this.apiService = apiService;
        this.burgerDataSource = burgerDataSource;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Single<List<Burger>> getBurgers() {
        Single<List<Burger>> cache = burgerDataSource.query(new BurgerDataSource.Spec.All()).toList();
        if (cacheStrategy.isDataValid()) {
            return cache;
        }
        return getBurgersFromApi().onErrorResumeNext(cache);
    }

    private Single<List<Burger>> getBurgersFromApi() {
        return apiService.getBurgers().flatMap(burgers -> burgerDataSource.remove(new BurgerDataSource.Spec.All())
                .andThen(burgerDataSource.add(burgers))
                .doOnComplete(cacheStrategy::dataIsSet)
                .toSingleDefault(burgers));
    }
}
