/*
 * Declares the session state callers can observe: the user id, the display name and the cached Me
 * resource, plus a writable new fid id and a clear() call that resets the session.
 */
package com.valtavik.fidelite.business;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtavik.fidelite.data.ManagedData;
import com.valtavik.fidelite.domain.model.Me;

public interface UserSessionModel {
    LiveData<String> getUserId();

    MutableLiveData<String> getNewFidId();

    void clear();

    ManagedData<Me> getMe();

    LiveData<String> getName();
}
