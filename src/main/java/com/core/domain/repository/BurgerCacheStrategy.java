package com.core.domain.repository;

/**
 * Tells whether the locally stored burgers can still be used instead of the API.
 */
public interface BurgerCacheStrategy {

    boolean isDataValid();

    /** Called once fresh data has been stored. */
    void dataIsSet();
}
