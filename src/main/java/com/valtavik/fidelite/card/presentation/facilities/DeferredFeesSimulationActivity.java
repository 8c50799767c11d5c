/*
 * Screen for the deferred-payment fee simulation, driven by a DeferredFeesSimulationViewModel
 * obtained through Koin. The amount field is bound to the view model's input store. The day list
 * is a horizontal RecyclerView whose DaysAdapter passes taps straight to the view model's day
 * picker. Every State emitted is drawn by showState: the deferral date, the fee text and at most
 * one of three warning texts. All the computing is done in the view model; the activity only
 * forwards input and redraws.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.card.presentation.binding.InputBindingsKt;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import uicore.util.EuroFormatter;

/**
 * Simulates a deferred payment: the user types an amount and picks the day to defer to; the
 * screen shows the fee, or why the amount can't be deferred.
 */
public final class DeferredFeesSimulationActivity extends BaseActivity {
    /**
     * Mirrors a Kotlin companion object, so callers build the launch intent with
     * DeferredFeesSimulationActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, DeferredFeesSimulationActivity.class);
        }
    }

    private DeferredFeesSimulationViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity_deferred_fees_simulation);
        // Resolved through Koin's lifecycle-owner extension with no qualifier and no parameters.
        vm = (DeferredFeesSimulationViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(DeferredFeesSimulationViewModel.class), null, null);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Text typed in etAmount feeds the view model's amount input, and the state is computed
        // again from it.
        InputBindingsKt.bindToInputString((EditText) findViewById(R.id.etAmount), vm.getInputAmountVM(), this, null);

        RecyclerView days = (RecyclerView) findViewById(R.id.selectDayComponent);
        days.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the picker itself, so a tap selects a day without going through the
        // activity.
        final DaysAdapter daysAdapter = new DaysAdapter(vm.getSelectDayVM());
        days.setAdapter(daysAdapter);
        vm.getSelectDayVM().getDays().observe(this, new Observer<List<DatedFacilityState>>() {
            @Override
            public void onChanged(List<DatedFacilityState> states) {
                // Each emitted list replaces the adapter's whole list.
                daysAdapter.setDays(states);
            }
        });

        vm.getState().observe(this, new Observer<DeferredFeesSimulationViewModel.State>() {
            @Override
            public void onChanged(DeferredFeesSimulationViewModel.State state) {
                showState(state);
            }
        });
    }

    /**
     * Only Available, NotEnough and TooMuch carry a fee. CeilReached and a null state leave fee
     * null, which blanks the fee text.
     */
    private void showState(DeferredFeesSimulationViewModel.State state) {
        Float fee = null;
        if (state instanceof DeferredFeesSimulationViewModel.State.Available) {
            fee = ((DeferredFeesSimulationViewModel.State.Available) state).getFee();
        } else if (state instanceof DeferredFeesSimulationViewModel.State.NotEnough) {
            fee = ((DeferredFeesSimulationViewModel.State.NotEnough) state).getFee();
        } else if (state instanceof DeferredFeesSimulationViewModel.State.TooMuch) {
            fee = ((DeferredFeesSimulationViewModel.State.TooMuch) state).getFee();
        }
        ((TextView) findViewById(R.id.tvDateToDeferTo)).setText(state == null ? null : state.getDeferredDate());
        TextView tvFeesTotal = (TextView) findViewById(R.id.tvFeesTotal);
        if (fee == null) {
            tvFeesTotal.setText(null);
        } else if (fee.floatValue() == 0f) {
            tvFeesTotal.setText(R.string.card_defered_fees_simulation_free);
        } else {
            tvFeesTotal.setText(EuroFormatter.formatEuro(fee.floatValue()));
        }
        // A state is an instance of only one of these classes, so at most one warning shows.
        // Available and null hide all three.
        setVisible(R.id.tvNotEnough, state instanceof DeferredFeesSimulationViewModel.State.NotEnough);
        setVisible(R.id.tvTooMuch, state instanceof DeferredFeesSimulationViewModel.State.TooMuch);
        setVisible(R.id.tvCeilReached, state instanceof DeferredFeesSimulationViewModel.State.CeilReached);
    }

    private void setVisible(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The days the payment can be deferred to; a selectable day is chosen by a tap.
     */
    private static final class DaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SelectDayVM<DatedFacilityState> selectDayVM;
        private List<DatedFacilityState> days = new ArrayList<>();
        /**
         * Kept from onAttachedToRecyclerView so that binding can read the row's width.
         */
        private RecyclerView row;

        DaysAdapter(SelectDayVM<DatedFacilityState> selectDayVM) {
            this.selectDayVM = selectDayVM;
        }

        void setDays(List<DatedFacilityState> days) {
            // A null list is treated as empty, so getItemCount and onBindViewHolder always have a
            // list.
            this.days = days == null ? new ArrayList<DatedFacilityState>() : days;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            row = recyclerView;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_select_day, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            DatedFacilityState day = days.get(position);
            // The days share the row's width; before the row is laid out, each keeps its own.
            int width = row != null && row.getWidth() > 0 ? row.getWidth() / days.size() : ViewGroup.LayoutParams.WRAP_CONTENT;
            // With a 700 px row and 7 days, each day gets 100 px. Integer division drops any
            // remainder pixels.
            new DayViewBinder(width).invoke(holder.itemView, day);
            // Recycled views may still hold an earlier day's listener, so a day that can't be
            // chosen has its listener cleared.
            if (day.getSelectable()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time. Each new list calls
                        // notifyDataSetChanged, which rebinds every view, so the captured position
                        // matches the current list.
                        selectDayVM.select(position);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }
}
