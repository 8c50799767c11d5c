package com.valtavik.fidelite.presentation;

import android.content.Context;

import androidx.lifecycle.s;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.domain.model.StoreViewObject;

/**
 * Shared base for screen view models. Subclasses implement the actions, and the six state holders
 * live here so every screen exposes the same getters. The connected, loading and error getters are
 * final.
 */
public abstract class BaseViewModel extends ViewModel {
    public abstract void attachContext(Context context);

    private final s<Boolean> connectedState = new s<>();
    private final s<Boolean> loadingState = new s<>();
    private final s<Boolean> errorState = new s<>();
    private final s<StoreViewObject> storeState = new s<>();
    private final s<Integer> positionState = new s<>();
    private final s<Boolean> warningState = new s<>();

    public abstract void loadStore(String query);

    public abstract void submitForm(String sex, String email, String postalCode, String favoriteStore);

    public abstract void selectItem(String value, int position);

    public abstract void removeItem(String value);

    public s<Integer> getPosition() {
        return positionState;
    }

    public abstract void refresh();

    public s<Boolean> getWarningState() {
        return warningState;
    }

    public final s<Boolean> getConnectedState() {
        return connectedState;
    }

    public s<StoreViewObject> getStore() {
        return storeState;
    }

    public final s<Boolean> getLoadingState() {
        return loadingState;
    }

    public final s<Boolean> getErrorState() {
        return errorState;
    }
}
