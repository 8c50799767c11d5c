/*
 * Computes the simulation state again whenever the amount input, the selected day or the payment
 * configuration changes, through a MediatorLiveData with one observer shared by the three sources.
 * updateState reads the current value of all three rather than the one that changed, so the order
 * of emissions doesn't matter. The amount is checked against the deferred-payment settings from
 * getPaymentDiff in a fixed order: availability, then minimum, then maximum.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.PaymentConfiguration;
import com.valtavik.fidelite.payment.model.PaymentFacilityParams;

/**
 * Simulates paying later: for the amount typed and the day picked, the fee (the day's rate, in
 * percent of the amount) and whether the amount is within the deferred payment's limits.
 */
public final class DeferredFeesSimulationViewModelImpl extends DeferredFeesSimulationViewModel {
    private final PaymentBusinessModel paymentBusinessModel;
    private final AmountInput inputAmountVM = new AmountInput();
    private final SelectDayVMImpl selectDayVM;
    private final MediatorLiveData<State> state = new MediatorLiveData<>();

    public DeferredFeesSimulationViewModelImpl(PaymentBusinessModel paymentBusinessModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        // The day picker is built from the business model's deferred fees, which supply each day's
        // rate.
        this.selectDayVM = new SelectDayVMImpl(paymentBusinessModel.getDeferredFees());
        Observer<Object> update = new Observer<Object>() {
            @Override
            public void onChanged(Object changed) {
                updateState();
            }
        };
        // As with any MediatorLiveData, the sources are observed only while state itself has an
        // active observer.
        state.addSource(inputAmountVM.getState(), update);
        state.addSource(selectDayVM.getSelectedDay(), update);
        state.addSource(paymentBusinessModel.getPaymentConfiguration(), update);
    }

    @Override
    public ValueStore<String, ValueState<String>> getInputAmountVM() {
        return inputAmountVM;
    }

    @Override
    public SelectDayVM<DatedFacilityState> getSelectDayVM() {
        return selectDayVM;
    }

    @Override
    public LiveData<State> getState() {
        return state;
    }

    /** No state until a valid amount is typed and a day is picked. */
    private void updateState() {
        Double euros = AmountInput.toEuros(inputAmountVM.getValidValue());
        DatedFacilityState day = selectDayVM.getSelectedDay().getValue();
        if (euros == null || day == null) {
            state.setValue(null);
            return;
        }
        // The amount is converted to cents and rounded to absorb binary error: 89.90 becomes 8990.
        long amount = Math.round(euros * 100);
        String date = day.getDate();
        // The day's rate is a percentage. 89.90 € at 1.5 gives round(134.85) = 135 cents, so 1.35
        // €. A day with no rate gives a null fee.
        Float fee = day.getFee() == null ? null : (float) (Math.round(euros * day.getFee()) / 100.0);
        PaymentConfiguration configuration = paymentBusinessModel.getPaymentConfiguration().getValue();
        PaymentFacilityParams deferred = configuration == null ? null : configuration.getPaymentDiff();
        // Missing configuration or an unavailable facility gives CeilReached whatever the amount,
        // and that state carries no fee.
        if (deferred == null || !deferred.isAvailable()) {
            state.setValue(new State.CeilReached(amount, date));
        } else if (deferred.getMin() != null && euros < deferred.getMin()) {
            state.setValue(new State.NotEnough(amount, date, fee));
        } else if (deferred.getMax() != null && euros > deferred.getMax()) {
            state.setValue(new State.TooMuch(amount, date, fee));
        } else {
            state.setValue(new State.Available(amount, date, fee));
        }
    }
}
