package com.valtavik.fidelite.scanexpress.data.datasource;

import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.TransactionIdEntity;

import java.util.UUID;

import io.reactivex.Maybe;

/**
 * The id of the current scan express transaction, kept in the transactionId table. Only one id
 * is kept: adding one replaces the others.
 */
public final class ProductLocalDataSource implements TransactionIdDataSource {
    private final TransactionIdDao transactionIdDao;

    public ProductLocalDataSource(TransactionIdDao transactionIdDao) {
        this.transactionIdDao = transactionIdDao;
    }

    @Override
    public void add(UUID item) {
        transactionIdDao.deleteAll();
        transactionIdDao.insert(new TransactionIdEntity(item.toString()));
    }

    @Override
    public Maybe<UUID> query(Spec spec) {
        return transactionIdDao.getAllTransactionIds().flatMapMaybe(ids -> ids.isEmpty()
                ? Maybe.<UUID>empty()
                : Maybe.just(UUID.fromString(ids.get(0).getTransactionId())));
    }

    @Override
    public void remove(Spec spec) {
        transactionIdDao.deleteAll();
    }
}
