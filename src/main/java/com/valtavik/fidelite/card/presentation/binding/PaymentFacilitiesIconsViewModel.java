/*
 * Exposes, as its state, the payment availability flags derived from a configuration LiveData.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

import com.valtavik.fidelite.payment.model.PaymentConfiguration;

public final class PaymentFacilitiesIconsViewModel extends FormStateProvider {
    private final LiveData<FormValidity> facilitiesIcons;

    @Override
    public LiveData<FormValidity> getState() {
        return facilitiesIcons;
    }

    public PaymentFacilitiesIconsViewModel(LiveData<PaymentConfiguration> paymentConfiguration) {
        super();
        // The mapping runs FacilitiesIconsMapper on each configuration the source LiveData emits.
        this.facilitiesIcons = androidx.lifecycle.LiveDataMaps.map(paymentConfiguration, null, FacilitiesIconsMapper.instance);
    }
}
