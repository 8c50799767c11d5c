package com.valtavik.fidelite.data;

import androidx.lifecycle.s;

/**
 * Live data that also keeps the last value it was given.
 */
public final class CachedLiveData<D> extends s<D> {

    /**
     * This holds the last value given to either setter, so a() reflects it.
     */
    private D value;

    @Override
    public D a() {
        return this.value;
    }

    @Override
    public void a(D newValue) {
        // The value is recorded before the call to super, so it is already set when super runs.
        this.value = newValue;
        super.a(newValue);
    }

    @Override
    public void b(D newValue) {
        this.value = newValue;
        super.b(newValue);
    }
}
