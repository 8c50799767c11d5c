/*
 * Screen for the four-instalment fee simulation, driven by a SplitFeesSimulationViewModel obtained
 * through Koin. Text typed in the amount field goes to the view model's input store. Each State
 * emitted is drawn by showState, which fills five amounts for Available, blanks them otherwise,
 * and shows the warning that matches the state.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.internal.Reflection;
import uicore.util.EuroFormatter;

/**
 * Simulates a payment in four instalments: the user types an amount; the screen shows what is
 * paid now and in each of the next three months, and the fees, or why the amount can't be split.
 */
public final class SplitFeesSimulationActivity extends BaseActivity {
    /**
     * Callers build the launch intent with
     * SplitFeesSimulationActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, SplitFeesSimulationActivity.class);
        }
    }

    private SplitFeesSimulationViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_split_fees_simulation);
        // Resolved through Koin's lifecycle-owner extension with no qualifier and no parameters.
        vm = (SplitFeesSimulationViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(SplitFeesSimulationViewModel.class), null, null);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Typing feeds the view model's amount input, and every change leads to a new State.
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.etAmount), vm.getInputAmountVM(), this, null);
        vm.getState().observe(this, new Observer<SplitFeesSimulationViewModel.State>() {
            @Override
            public void onChanged(SplitFeesSimulationViewModel.State state) {
                showState(state);
            }
        });
    }

    private void showState(SplitFeesSimulationViewModel.State state) {
        // Only Available carries payment amounts. Its amountNow already includes the fees and any
        // leftover cents from the split.
        if (state instanceof SplitFeesSimulationViewModel.State.Available) {
            SplitFeesSimulationViewModel.State.Available available = (SplitFeesSimulationViewModel.State.Available) state;
            setAmount(R.id.tvAmountToPayNow, EuroFormatter.formatEuro(available.getAmountNow()));
            setAmount(R.id.tvAmountToPayOneMonthLater, EuroFormatter.formatEuro(available.getAmountOneMonthLater()));
            setAmount(R.id.tvAmountToPayTwoMonthsLater, EuroFormatter.formatEuro(available.getAmountTwoMonthsLater()));
            setAmount(R.id.tvAmountToPayThreeMonthsLater, EuroFormatter.formatEuro(available.getAmountThreeMonthsLater()));
            setAmount(R.id.tvFeesTotal, EuroFormatter.formatEuro(available.getFees()));
        } else {
            // NotEnough, TooMuch, CeilReached and null all blank the five texts, so no earlier
            // result stays on screen.
            setAmount(R.id.tvAmountToPayNow, null);
            setAmount(R.id.tvAmountToPayOneMonthLater, null);
            setAmount(R.id.tvAmountToPayTwoMonthsLater, null);
            setAmount(R.id.tvAmountToPayThreeMonthsLater, null);
            setAmount(R.id.tvFeesTotal, null);
        }
        // The state is an instance of one class at most, so at most one warning shows. Available
        // and null hide all three.
        setVisible(R.id.tvNotEnough, state instanceof SplitFeesSimulationViewModel.State.NotEnough);
        setVisible(R.id.tvTooMuch, state instanceof SplitFeesSimulationViewModel.State.TooMuch);
        setVisible(R.id.tvCeilReached, state instanceof SplitFeesSimulationViewModel.State.CeilReached);
    }

    /**
     * A null amount clears the text view.
     */
    private void setAmount(int id, String amount) {
        ((TextView) findViewById(id)).setText(amount);
    }

    private void setVisible(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
