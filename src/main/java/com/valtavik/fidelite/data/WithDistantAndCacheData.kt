package com.valtavik.fidelite.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valtavik.fidelite.cache.CachedData
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds one value of type D that is loaded first from a local cache and then from a distant
 * source, with subclasses supplying the three suspend functions that read the cache, write it and
 * fetch the distant data.
 */
abstract class WithDistantAndCacheData<D>(name: String, val dataValidity: Long) :
    ManagedData<D>(name) {
    override val loading = MutableLiveData<Boolean>().apply { postValue(false) }
    override val loadingAndNoData = MutableLiveData<Boolean>().apply { postValue(false) }
    override val error = MutableLiveData<Throwable>().apply { postValue(null) }
    open val refreshError = MutableLiveData<Throwable>().apply { postValue(null) }
    override val onChange = MutableLiveData<Pair<D, D>>()
    private var _error: Throwable? = null
        set(value) {
            // The error is posted only when it changes, so setting null repeatedly does not
            // re-notify observers.
            if (value != field) {
                error.postValue(value)
            }
            field = value
        }

    abstract suspend fun saveToCache(cachedData: CachedData<D>)
    abstract suspend fun getCachedData(): CachedData<D>?
    abstract suspend fun getDistantCachedData(): CachedData<D>
    private var datedValue: CachedData<D>? = null
    var cacheLoadTried = false
    var lastNotCached: Long = 0
    val mutexGettingCache = Mutex()
    val mutexGettingDistant = Mutex()
    /**
     * A null entry is never valid; with timestamp 1000 and dataValidity 500, the data stays valid
     * up to now = 1500 inclusive.
     */
    private fun isValid(data: CachedData<D>?, now: Long): Boolean =
        data?.let { it.timestamp + dataValidity >= now } ?: false

    /**
     * Storing a new entry also clears the current error, since a value is now available.
     */
    fun _setCachedData(CachedData: CachedData<D>) {
        postValue(CachedData.data)
        _error = null
        this.datedValue = CachedData
    }


    /**
     * Each value emitted by ld is turned into a Boolean that switches this data's availability on
     * or off.
     */
    fun <T> linkDataAvailabilityTo(ld: LiveData<T>, transform: ((t: T?) -> Boolean)? = null) {
        Transformations.map(ld, OnChangeFilter(transform)).observeForever { b: Boolean? -> if (b != null) setAvailability(b) }
    }

    private class OnChangeFilter<T>(private val transform: ((t: T?) -> Boolean)?) : Function<T, Boolean> {
         /**
          * The transform is used when given; otherwise the emitted value counts only if it is
          * itself a Boolean, and anything else, including null, yields false.
          */
         override fun apply(o: T):  Boolean = (transform?.invoke(o)) ?: o as? Boolean? ?: false
    }

    /**
     * Resetting cacheLoadTried and lastNotCached makes the next update read the local cache again
     * and accept any distant result.
     */
    override fun clear() {
        super.clear()
        cacheLoadTried = false
        lastNotCached = 0
        datedValue = null
        _error = null
        refreshError.postValue(null)
        loading.postValue(false)
        loadingAndNoData.postValue(false)
    }

    var canUpdate = true
    /**
     * Nothing happens unless availability actually changes; becoming unavailable clears
     * everything, and becoming available starts an update on the IO dispatcher.
     */
    private fun setAvailability(available: Boolean) {
        if (available != canUpdate) {
            if (!available) {
                clear()
            }
            canUpdate = available
            if (available) {
                CoroutineScope(Dispatchers.IO).launch {
                    update()
                }
            }
        }
    }


    /**
     * A fetch happens when the value is missing or expired, or when it is forced and now is later
     * than the last distant fetch; forced with lastNotCached 2000 and now 1900 does not fetch if
     * the value is still valid.
     */
    private suspend fun _updateWithDistant(forced: Boolean, now: Long) {
        mutexGettingDistant.withLock {
            try {
                if (forced && now > lastNotCached || datedValue == null || !isValid(
                        datedValue,
                        now
                    )
                ) {
                    refreshError.postValue(null)
                    val distant = getDistantCachedData()
                    // A result is applied only if this call started after the last applied fetch
                    // finished, so an older request cannot overwrite newer data.
                    if (now > lastNotCached) {
                        if (dataShouldBeAvailable()) {
                            val oldData = datedValue?.data
                            if (oldData != null) {
                                // onChange fires only when a previous value existed and differs
                                // from the new one.
                                if (oldData != distant.data) {
                                    onChange.postValue(Pair(oldData, distant.data))
                                }
                            }
                            _setCachedData(distant)
                            // A failed cache write is only logged, and the fresh value stays in
                            // memory.
                            try {
                                saveToCache(distant)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            lastNotCached = System.currentTimeMillis()
                        }
                    }
                }
            } catch (e: Throwable) {
                // refreshError always reports the failure, but error is set only when there is no
                // value to show.
                refreshError.postValue(e)
                if (getValue() == null) {
                    _error = e
                }
            } finally {
                loading.postValue(false)
                loadingAndNoData.postValue(false)
            }
        }

    }


    /**
     * The local cache is tried under its mutex before the distant fetch. The caller waits for the
     * fetch only when upToDate is requested or nothing is loaded; otherwise the fetch runs in the
     * background and the current, possibly expired, value is returned.
     */
    override suspend fun update(forced: Boolean, upToDate: Boolean): D? {
        setAvailability(dataShouldBeAvailable())
        if (canUpdate) {
            loading.postValue(true)
            val now = System.currentTimeMillis()
            if (datedValue == null) {
                loadingAndNoData.postValue(true)
            }
            withContext(Dispatchers.IO) {
                mutexGettingCache.withLock {
                    try {
                        // The cache is read once until clear; if the read throws, cacheLoadTried
                        // stays false and it is retried on the next update.
                        if (datedValue == null && !cacheLoadTried && dataShouldBeAvailable()) {
                            getCachedData()?.let {
                                _setCachedData(it)
                                loadingAndNoData.postValue(false)
                            }
                            cacheLoadTried = true
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
                if (upToDate || datedValue == null) {
                    _updateWithDistant(forced, now)
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        _updateWithDistant(forced, now)
                    }
                }
            }
        }
        return getValue()
    }

    /**
     * The Single emits the value after an update, or else the stored error, or an
     * IllegalStateException when there is neither.
     */
    override fun getSingle(force: Boolean) = Single.create<D> { emitter ->
        CoroutineScope(Dispatchers.IO).launch {
            try {
                update(force)
                getValue()?.also { emitter.onSuccess(it) }
                    ?: if (!emitter.isDisposed) emitter.onError(
                        _error ?: IllegalStateException(
                            "${getName()}  No value and no error"
                        )
                    )
            } catch (t: Throwable) {
                if (!emitter.isDisposed) emitter.onError(t)
            }
        }
    }

    override fun getValue(): D? = datedValue?.data
    /**
     * This is checked on each update, before the cache read and before applying a distant result.
     */
    open fun dataShouldBeAvailable(): Boolean = true
}
