/*
 * Stateless cache marker with no fields; only its type carries meaning.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.CacheMarker;

public final class DefaultSpec implements CacheMarker {
}
