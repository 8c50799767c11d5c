package com.valtavik.fidelite.data;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data that also keeps the last value it was given.
 */
public final class CachedLiveData<D> extends MutableLiveData<D> {

    /**
     * This holds the last value given to either setter, so getValue() reflects it.
     */
    private D value;

    @Override
    public D getValue() {
        return this.value;
    }

    @Override
    public void postValue(D newValue) {
        // The value is recorded before the call to super, so it is already set when super runs.
        this.value = newValue;
        super.postValue(newValue);
    }

    @Override
    public void setValue(D newValue) {
        this.value = newValue;
        super.setValue(newValue);
    }
}
