/*
 * Declares discount storage: a Maybe lookup by external id, a Single of all rows, a blocking
 * insert, and deletes by external id or of every row.
 */
package com.valtavik.fidelite.data.room.discount;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface DiscountsDao {

    Maybe<DiscountsEntity> getByExternalId(String externalId);

    Single<List<DiscountsEntity>> getAll();


    void insert(DiscountsEntity sale);

    void deleteByExternalId(String externalId);

    void deleteAll();

}
