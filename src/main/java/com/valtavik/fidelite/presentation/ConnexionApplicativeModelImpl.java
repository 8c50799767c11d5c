/*
 * Tracks whether a user session is active, as a cached observable of UserSessionModel values. The
 * constructor marks the session connected when a stored bearer token is present. Logging out posts
 * a disconnected value that carries a warn flag, and isConnected reads the latest cached value.
 */
package com.valtavik.fidelite.presentation;

import com.valtavik.fidelite.usecase.BearerTokenProvider;
import com.valtavik.fidelite.data.CachedLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConnexionApplicativeModelImpl implements ConnexionApplicativeModel {
    private final CachedLiveData<ConnexionApplicativeModel.UserSessionModel> connectionState;

    public ConnexionApplicativeModelImpl(BearerTokenProvider getStoredTokenUseCase) {
        Intrinsics.checkParameterIsNotNull(getStoredTokenUseCase, "getStoredTokenUseCase");
        this.connectionState = new CachedLiveData<ConnexionApplicativeModel.UserSessionModel>();
        CharSequence token = getStoredTokenUseCase.getBearerToken();
        boolean isEmpty;
        if (token != null && token.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // A null or zero-length token leaves the value unset, so isConnected reports false until
        // setConnected is called.
        if (!isEmpty) {
            this.setConnected();
        }

    }

    @Override
    public CachedLiveData<ConnexionApplicativeModel.UserSessionModel> getConnected() {
        return this.connectionState;
    }

    @Override
    public void dispatchLogOutEvent(Boolean shouldWarnUser) {
        ConnexionApplicativeModel.UserSessionModel user = (ConnexionApplicativeModel.UserSessionModel)this.getConnected().getValue();
        // The post is skipped only when a value exists and is already disconnected. An unset value
        // still gets a logged-out event.
        if (user != null && !user.isConnected()) {
            return;
        } else {
            boolean warnUser;
            // A null flag falls back to warning the user, which matches the true default used by
            // the interface's default-argument helper.
            if (shouldWarnUser != null) {
                warnUser = shouldWarnUser;
            } else {
                warnUser = true;
            }

            this.getConnected().postValue(new ConnexionApplicativeModel.UserSessionModel(false, warnUser));
        }
    }

    @Override
    public boolean isConnected() {
        ConnexionApplicativeModel.UserSessionModel user = (ConnexionApplicativeModel.UserSessionModel)this.getConnected().getValue();
        return user != null ? user.isConnected() : false;
    }

    @Override
    public void setConnected() {
        this.getConnected().postValue(new ConnexionApplicativeModel.UserSessionModel(true, false, 2, (DefaultConstructorMarker)null));
    }
}
