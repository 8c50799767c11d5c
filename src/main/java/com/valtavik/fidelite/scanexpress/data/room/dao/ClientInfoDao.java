package com.valtavik.fidelite.scanexpress.data.room.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * This class is used to map database functions with Dao Interface.
 */
@Dao
public interface ClientInfoDao {

    /**
     * Call this to get all the client related info.
     *
     * @return Single that holds the list of all client info.
     **/
    @Query("SELECT * from clientInfo")
    Single<List<ClientInfoEntity>> getAll();

    /**
     * Call this to get locally the client info
     * from the database.
     *
     * @param clientId for the getting the client info.
     *
     * @return Maybe that holds the client info, if stored.
     **/
    @Query("SELECT * from clientInfo WHERE idcli = :clientId")
    Maybe<ClientInfoEntity> findById(final String clientId);

    /**
     * Call this to insert or replace a client locally.
     *
     * @param clientInfo the client info  to insert.
     **/
    @Insert(onConflict = REPLACE)
    void insert(final ClientInfoEntity clientInfo);

    /**
     * Call this to delete all the stored client info.
     **/
    @Query("DELETE FROM clientInfo")
    void deleteAll();

    /**
     * Call this to remove a client from the list
     *
     * @param idcli the clientId to remove from stored list
     */
    @Query("DELETE FROM clientInfo WHERE idcli=:idcli")
    void remove(String idcli);

}
