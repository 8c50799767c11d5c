/*
 * A memberless key type, so two instances are equal only when they are the same object.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;

public final class EmptyCacheKey implements CacheMarker {

}
