/*
 * LiveData base that adds a name, a Single accessor and a suspend update. Each observer
 * registration launches a background update, and postValue skips values equal to the current one.
 */
package com.valtavik.fidelite.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ManagedData<D>(private val name: String) : LiveData<D>() {

    fun getName(): String {
        return name
    }

    abstract fun getSingle(force: Boolean = false): Single<D>
    /**
     * forced defaults to upToDate, so launchUpdate(true) also passes forced = true.
     */
    abstract suspend fun update(upToDate: Boolean = false, forced: Boolean = upToDate): D?
    override fun observe(owner: LifecycleOwner, observer: Observer<in D>) {
        super.observe(owner, observer)
        launchUpdate()
    }

    override fun observeForever(observer: Observer<in D>) {
        super.observeForever(observer)
        launchUpdate()
    }

    // Only posts values that differ from the current one
    override fun postValue(value: D?) {
        if (value != this.value) {
            super.postValue(value)
        }
    }


    fun launchUpdate(upToDate:Boolean = false) {
        // Each call uses a new scope on Dispatchers.Default, and the value update returns is
        // dropped here.
        CoroutineScope(Dispatchers.Default).launch {
            update(upToDate)
        }
    }

    open fun clear() {
        // Goes through the overridden postValue, so nothing is posted when the current value is
        // already null.
        postValue(null)
    }


    abstract val error: LiveData<Throwable>
    abstract val loading: LiveData<Boolean>
    abstract val loadingAndNoData: LiveData<Boolean>
    abstract val onChange: LiveData<Pair<D, D>>
}
