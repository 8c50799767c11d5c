/*
 * Generic cache contract: callers observe entries by a CacheMarker key, and add, bulk-add or
 * remove entries of type T.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;
import io.reactivex.Observable;

public interface Cache<T> {
    Observable<T> observe(CacheMarker value);

    void add(T value);

    void addAll(Iterable<? extends T> value);

    void remove(CacheMarker value);
}
