package com.valtavik.fidelite.data.room.discount;

import f.c.j_2;
import f.c.w;

import java.util.List;

/**
 * Discount rows, read and deleted by their externalId string.
 */
public interface DiscountsDao {

    j_2<DiscountsEntity> getByExternalId(String externalId);

    w<List<DiscountsEntity>> getAll();


    void insert(DiscountsEntity sale);

    void deleteByExternalId(String externalId);

    void deleteAll();

}
