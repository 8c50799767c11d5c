/*
 * Computes the four-instalment simulation again whenever the amount input, the split fee ranges or
 * the payment configuration changes, all through one shared observer on a MediatorLiveData.
 * updateState reads the current value of every source, checks the amount against the getPayment4x
 * settings (availability, then minimum, then maximum), and only for an accepted amount splits it
 * in whole cents. rateFor picks the fee rate from the first range that holds the amount.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;
import com.valtavik.fidelite.payment.model.FeesRate;
import com.valtavik.fidelite.payment.model.PaymentBusinessModel;
import com.valtavik.fidelite.payment.model.PaymentConfiguration;
import com.valtavik.fidelite.payment.model.PaymentFacilityParams;

import java.util.List;

/**
 * Simulates paying in four times: the fee is the rate (in percent of the amount) of the fee range
 * holding the amount, paid with the first of four equal payments; the cents left over by the
 * split go to the first payment too.
 */
public final class SplitFeesSimulationViewModelImpl extends SplitFeesSimulationViewModel {
    private final PaymentBusinessModel paymentBusinessModel;
    private final AmountInput inputAmountVM = new AmountInput();
    private final MediatorLiveData<State> state = new MediatorLiveData<>();

    public SplitFeesSimulationViewModelImpl(PaymentBusinessModel paymentBusinessModel) {
        this.paymentBusinessModel = paymentBusinessModel;
        Observer<Object> update = new Observer<Object>() {
            @Override
            public void onChanged(Object changed) {
                updateState();
            }
        };
        state.addSource(inputAmountVM.getState(), update);
        // The fee ranges are a source so the state is recomputed once rates arrive; before that,
        // rateFor gives 0.
        state.addSource(paymentBusinessModel.getSplitFees(), update);
        state.addSource(paymentBusinessModel.getPaymentConfiguration(), update);
    }

    @Override
    public ValueStore<String, ValueState<String>> getInputAmountVM() {
        return inputAmountVM;
    }

    @Override
    public LiveData<State> getState() {
        return state;
    }

    /** No state until a valid amount is typed. */
    private void updateState() {
        Double euros = AmountInput.toEuros(inputAmountVM.getValidValue());
        if (euros == null) {
            state.setValue(null);
            return;
        }
        // The float copy is only for the State; the checks and the split use the double and the
        // cents.
        float amount = euros.floatValue();
        PaymentConfiguration configuration = paymentBusinessModel.getPaymentConfiguration().getValue();
        PaymentFacilityParams split = configuration == null ? null : configuration.getPayment4x();
        // A missing configuration or an unavailable facility gives CeilReached whatever the
        // amount.
        if (split == null || !split.isAvailable()) {
            state.setValue(new State.CeilReached(amount));
        } else if (split.getMin() != null && euros < split.getMin()) {
            state.setValue(new State.NotEnough(amount));
        } else if (split.getMax() != null && euros > split.getMax()) {
            state.setValue(new State.TooMuch(amount));
        } else {
            // Example: 100.01 € at 2 % gives 10001 cents and fees of round(200.02) = 200. The
            // quarter is 2500, and the first payment is 10001 − 7500 + 200 = 2701, so 27.01 €
            // followed by three payments of 25.00 €.
            long amountCents = Math.round(euros * 100);
            long feesCents = Math.round(amountCents * rateFor(euros) / 100.0);
            // Integer division truncates, so up to three cents of remainder go to the first
            // payment. That keeps the four payments summing to amount plus fees.
            long quarterCents = amountCents / 4;
            long firstCents = amountCents - 3 * quarterCents + feesCents;
            float quarter = quarterCents / 100f;
            state.setValue(new State.Available(amount, firstCents / 100f, quarter, quarter, quarter, feesCents / 100f));
        }
    }

    /** The rate of the fee range holding the amount; 0 when no range holds it. */
    private float rateFor(double euros) {
        // Read at call time. Null before the ranges load gives 0.
        List<FeesRate> rates = paymentBusinessModel.getSplitFees().getValue();
        if (rates != null) {
            for (FeesRate rate : rates) {
                // Both ends are inclusive and the first match wins, so an amount on a boundary
                // shared by two ranges takes the earlier range's rate.
                if (euros >= rate.getMinimum() && euros <= rate.getMaximum()) {
                    return rate.getFees();
                }
            }
        }
        return 0f;
    }
}
