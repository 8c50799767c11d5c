/*
 * Serves the loyalty points balance through the cache-backed resource base. The superclass
 * receives the resource name, a 600000 ms (ten minute) timeout, the Room cache source and the
 * connection model. This class only supplies the network call, and cache reads, writes and
 * availability come from CacheBackedResource.
 */
package com.valtavik.fidelite.account.repository;

import com.valtavik.fidelite.card.data.network.CardAPIService;
import com.valtavik.fidelite.data.CacheBackedResource;
import com.valtavik.fidelite.domain.model.FidelityPoints;
import com.valtavik.fidelite.cache.room.AccountBalanceCacheDataSource;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;

import io.reactivex.Scheduler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBalanceRepository extends CacheBackedResource<FidelityPoints> {

    private final CardAPIService cardApi;

    public AccountBalanceRepository(CardAPIService cardAPIService, AccountBalanceCacheDataSource accountBalanceCacheDataSource, ConnexionApplicativeModel connexionApplicativeModel, Scheduler worker) {
        super("accountBalance", 600000L, accountBalanceCacheDataSource, connexionApplicativeModel);
        Intrinsics.checkParameterIsNotNull(cardAPIService, "cardAPIService");
        Intrinsics.checkParameterIsNotNull(accountBalanceCacheDataSource, "accountBalanceCacheDataSource");
        Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        this.cardApi = cardAPIService;
    }

    /**
     * Suspending fetch that hands the continuation straight to the card API and returns its result
     * as is, following the Kotlin suspend-call convention, so the Object is either the points or a
     * suspension marker.
     */
    @Override
    public Object getDistantData(Continuation<? super FidelityPoints> continuation) {
        return this.cardApi.getAccountBalance(continuation);
    }
}
