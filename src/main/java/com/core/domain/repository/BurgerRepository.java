package com.core.domain.repository;

import com.common.domain.model.Burger;

import io.reactivex.Single;

import java.util.List;

public interface BurgerRepository {

    /** The burgers, from the local store while it is valid, otherwise from the API. */
    Single<List<Burger>> getBurgers();
}
