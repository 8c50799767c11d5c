package com.valtavik.fidelite.data;

/**
 * Marker for data cached in the app.
 */
public interface CacheMarker {
}
