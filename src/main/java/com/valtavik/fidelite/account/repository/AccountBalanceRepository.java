package com.valtavik.fidelite.account.repository;

import com.valtavik.fidelite.card.data.network.CardAPIService;
import com.valtavik.fidelite.data.CacheBackedResource;
import com.valtavik.fidelite.domain.model.FidelityPoints;
import com.valtavik.fidelite.cache.room.AccountBalanceCacheDataSource;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import f.c.v;

import h.e0.c_2;
import h.h0.d.k_2;

public final class AccountBalanceRepository extends CacheBackedResource<FidelityPoints> {

    private final CardAPIService cardApi;

    public AccountBalanceRepository(CardAPIService cardAPIService, AccountBalanceCacheDataSource accountBalanceCacheDataSource, ConnexionApplicativeModel connexionApplicativeModel, v worker) {
        // The timeout of 600000 ms is 10 minutes, the same span as MemoryCacheExpiry.
        super("accountBalance", 600000L, accountBalanceCacheDataSource, connexionApplicativeModel);
        k_2.b(cardAPIService, "cardAPIService");
        k_2.b(accountBalanceCacheDataSource, "accountBalanceCacheDataSource");
        k_2.b(connexionApplicativeModel, "connexionApplicativeModel");
        k_2.b(worker, "worker");
        this.cardApi = cardAPIService;
    }

    @Override
    public Object getDistantData(c_2<? super FidelityPoints> continuation) {
        return this.cardApi.getAccountBalance(continuation);
    }
}
