/*
 * Empty marker interface, implemented by MeCache, declaring no members.
 */
package com.valtavik.fidelite.cache;

public interface MeCacheMarker {}
