package com.valtavik.fidelite.domain.repository;

/**
 * The user's preferences that the store screens write.
 */
public interface UserPrefsRepository {

    /** Records that the nearest-store suggestion was answered (saved or declined). */
    void setNearestStoreShown();
}
