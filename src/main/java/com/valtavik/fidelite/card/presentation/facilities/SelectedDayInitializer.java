/*
 * Observer that resets the selected day to the third entry of the day list each time that list
 * changes.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

final class SelectedDayInitializer implements androidx.lifecycle.Observer<java.util.List<? extends com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState>> {
    final com.valtavik.fidelite.card.presentation.facilities.SelectDayVMImpl viewModel;
    final androidx.lifecycle.MediatorLiveData $selectedDay;
    
    SelectedDayInitializer(androidx.lifecycle.MediatorLiveData selectedDay, com.valtavik.fidelite.card.presentation.facilities.SelectDayVMImpl viewModel) {
        super();
        this.$selectedDay = selectedDay;
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public void onChanged(java.util.List<? extends com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState> it) {
        // preselects the third day whenever the days change
        MutableLiveData target = $selectedDay;
        // Reads the list back from the view model and ignores the argument. The list built by
        // SelectDayVMImpl has at least three entries, so index 2 exists; with fees [a, b, c] it is
        // tomorrow carrying b.
        List<DatedFacilityState> days = viewModel.getDays().getValue();
        target.setValue(days != null ? days.get(2) : null);
    }
}
