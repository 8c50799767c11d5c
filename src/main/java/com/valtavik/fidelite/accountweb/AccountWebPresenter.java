package com.valtavik.fidelite.accountweb;

import androidx.lifecycle.LiveData;

import com.valtavik.fidelite.domain.model.Me;
import com.valtavik.fidelite.domain.model.StoreViewObject;

/**
 * Presenter of the account web pages: it loads the user and the current store, and pushes the
 * clipped offers into the attached view.
 */
public interface AccountWebPresenter {

    void attachView(ClippedOffersView view);

    void start();

    LiveData<Me> getMe();

    LiveData<StoreViewObject> getCurrentStore();
}
