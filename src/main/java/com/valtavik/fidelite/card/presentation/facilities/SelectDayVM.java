/*
 * Day picker contract: an observable list of day states and selection by list position.
 */
package com.valtavik.fidelite.card.presentation.facilities;

public abstract interface SelectDayVM<D extends com.valtavik.fidelite.card.presentation.facilities.FacilityState> {
    
    public abstract androidx.lifecycle.LiveData<java.util.List<D>> getDays();
    
    public abstract void select(int position);
}
