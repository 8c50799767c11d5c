package com.valtavik.fidelite.cache

import com.valtavik.fidelite.data.room.cache.CachedDataDao
import com.valtavik.fidelite.data.room.cache.CachedDataEntity
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import timber.log.Timber

/**
 * Core cache data source implementation with Gson storage of the given type
 *
 * @param <D> the data type to cache
 */
abstract class RoomGsonCacheDataSource<D>
/**
 * Constructor
 *
 * @param id           the local cache id
 * @param cachedDataDAO the DAO for the database table reference
 * @param gson         the Gson instance for Json transformations
 * @param gsonType     the Gson type of the given data
 */
constructor(val id: String, val cachedDataDAO: CachedDataDao, val gson: Gson, val gsonType: Type) : CacheDataSource<D> {

    /**
     * Any failure while reading or parsing, such as a missing row or JSON not matching gsonType,
     * returns null instead of throwing.
     */
    override suspend fun fetch(): CachedData<D>? {
        try {
            // fetch data from database
            val cachedData = suspendCoroutineUninterceptedOrReturn<CachedDataEntity> { cachedDataDAO.findById(id, it) }
            // return parsed data
            return CachedData(gson.fromJson(cachedData.data, gsonType), cachedData.timestamp)
        } catch (e: Exception) {
            // in case of any error, simply log it and return null
            Timber.e(e)
            return null
        }

    }

    override fun store(data: D) {
        // converts given data to Json and stores it with the current timestamp
        val timestamp = System.currentTimeMillis()
        // toJson uses the runtime class of data, not gsonType, yet getData parses the stored JSON
        // with gsonType.
        val stringData = gson.toJson(data)
        // The stored timestamp is the write time, returned with the data by getData.
        cachedDataDAO.insert(CachedDataEntity(id, timestamp, stringData))
    }

}
