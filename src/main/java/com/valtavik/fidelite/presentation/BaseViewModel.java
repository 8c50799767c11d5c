/*
 * Defines the common shape of screen view models. Subclasses implement the actions: attaching a
 * context, loading stores by query, submitting the form, selecting or removing an item and
 * refreshing. The base class owns the observable fields for connection, loading, error, warning,
 * selected store and position. Each getter returns the same MutableLiveData instance on every
 * call, so everything that observes or writes a given state shares one stream.
 */
package com.valtavik.fidelite.presentation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.model.StoreViewObject;

public abstract class BaseViewModel extends ViewModel {
    public abstract void attachContext(Context context);

    /**
     * These are created once per view model and never reassigned. The getters expose them as
     * mutable, so any holder can post values, not only subclasses.
     */
    private final MutableLiveData<Boolean> connectedState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private final MutableLiveData<StoreViewObject> storeState = new MutableLiveData<>();
    private final MutableLiveData<Integer> positionState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> warningState = new MutableLiveData<>();

    public abstract void loadStore(String query);

    public abstract void submitForm(String sex, String email, String postalCode, String favoriteStore);

    public abstract void selectItem(String value, int position);

    public abstract void removeItem(String value);

    public MutableLiveData<Integer> getPosition() {
        return positionState;
    }

    public abstract void refresh();

    public MutableLiveData<Boolean> getWarningState() {
        return warningState;
    }

    public final MutableLiveData<Boolean> getConnectedState() {
        return connectedState;
    }

    public MutableLiveData<StoreViewObject> getStore() {
        return storeState;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public final MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }
}
