package com.valtavik.fidelite.data.room.burger;

import f.c.j_2;
import f.c.w;

import java.util.List;

/**
 * Data access for burger rows, read and deleted by their ref string.
 */
public interface BurgerDao {

    w<List<BurgerEntity>> getBurgers();

    j_2<BurgerEntity> getBurger(String ref);


    void insertAll(List<BurgerEntity> orders);

    void deleteAll();

    void deleteByRef(String ref);

}
