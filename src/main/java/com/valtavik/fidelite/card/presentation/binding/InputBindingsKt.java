/*
 * Connects Android input views to ValueStore objects in both directions: view listeners push user
 * input into the store with setValue, and observers of the store's LiveData state write values
 * back into the view. An observer also shows the view's right-hand drawable only while the state
 * is active. The observers are tied to the given LifecycleOwner. A date formatter made once on
 * first use is shared by every date binding that takes the default format.
 */
package com.valtavik.fidelite.card.presentation.binding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.valtavik.fidelite.card.R;
import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.presentation.LoginSignUpActions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.view.ViewUtils;

public final class InputBindingsKt {
    /**
     * Created on the first getInputDateDefaultSDF call, then reused by every later caller.
     */
    private static final Lazy<SimpleDateFormat> defaultSdfLazy = LazyKt.lazy(DefaultDateFormatProvider.instance);

    public static final SimpleDateFormat getInputDateDefaultSDF() {
        return defaultSdfLazy.getValue();
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom, so only slot 0 is replaced and the
     * other three are kept.
     */
    public static final void setLeftDrawable(EditText editText, Drawable drawable) {
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, editText.getCompoundDrawables()[1],
                editText.getCompoundDrawables()[2], editText.getCompoundDrawables()[3]);
    }

    /**
     * Same pattern as setLeftDrawable, but it replaces slot 2, the right-hand drawable.
     */
    public static final void setRightDrawable(EditText editText, Drawable drawable) {
        editText.setCompoundDrawablesWithIntrinsicBounds(editText.getCompoundDrawables()[0],
                editText.getCompoundDrawables()[1], drawable, editText.getCompoundDrawables()[3]);
    }

    /**
     * Input string field
     * Binds exchange of data between value store and the view
     * Provides VM with filtered values
     * Updates view if vm state changes
     */
    public static final <S extends ValueState<String>> void bindToInputString(EditText editText,
            ValueStore<String, S> vm, LifecycleOwner lifecycleOwner, Function1<? super S, Unit> onState) {
        // dend of 0 means the edited range ends at the very start of the text. Only an insertion
        // there longer than one character, such as a paste into an empty field, goes through
        // vm.normalize; typed characters and edits elsewhere pass through unchanged.
        editText.getText().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Multi-character insertions at the start of the text are normalized by the store
                if (dend == 0 && (source != null ? source.length() : 0) > 1) {
                    String normalized = vm.normalize(String.valueOf(source));
                    // A null from normalize throws rather than inserting nothing.
                    if (normalized == null) {
                        throw new NullPointerException();
                    }
                    return normalized;
                }
                return source != null ? source : "";
            }
        }});

        // The drawable is captured before observing, because the observer sets the right slot to
        // null when the state is inactive and could not restore it otherwise.
        Drawable rightDrawable = editText.getCompoundDrawables()[2];
        androidx.lifecycle.LiveDataKt.observe(vm.getState(), lifecycleOwner, state -> {
            String current = editText.getText().toString();
            String value = state.getValue();
            String shown = value == null ? "" : value;
            // The text is replaced only when it differs. The replace fires afterTextChanged and
            // then setValue, and the state that comes back matches, so the cycle ends. A null
            // value is shown as "".
            if (!shown.equals(current)) {
                editText.getText().replace(0, current.length(), shown);
            }
            setRightDrawable(editText, state.isActive() ? rightDrawable : null);
            if (onState != null) {
                onState.invoke(state);
            }
            return Unit.INSTANCE;
        });

        // Every edit, including the observer's own replace and filtered inserts, sends the whole
        // text to the store.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                vm.setValue(editable != null ? editable.toString() : null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    /**
     * When bit value 4 is set in mask, onState is replaced by null; for example, mask 4 binds
     * without a state callback.
     */
    public static void bindToInputString$default(EditText editText, ValueStore vm, LifecycleOwner lifecycleOwner,
            Function1 onState, int mask, Object marker) {
        bindToInputString(editText, vm, lifecycleOwner, (mask & 4) != 0 ? null : onState);
    }

    /**
     * Input date
     */
    public static final void bindToInputDate(TextView view, ValueStore<Date, ? extends ValueState<Date>> vm,
            LifecycleOwner lifecycleOwner, SimpleDateFormat sdf, Date maxDate) {

        // Captured first for the same reason as in bindToInputString. setCompoundDrawables here
        // also clears the left, top and bottom slots.
        Drawable rightDrawable = view.getCompoundDrawables()[2];
        androidx.lifecycle.LiveDataKt.observe(vm.getState(), lifecycleOwner, state -> {
            Date value = state.getValue();
            view.setText(value != null ? sdf.format(value) : null);
            view.setCompoundDrawables(null, null, state.isActive() ? rightDrawable : null, null);
            return Unit.INSTANCE;
        });

        Context context = view.getContext();
        if (context != null) {
            // Without a Context no click listener is attached, so the field can't open a picker.
            view.setOnClickListener(clicked -> {
                // The picker opens on a fixed default year, on January 1, because Calendar months
                // count from 0. It opens on the stored date instead when one exists.
                Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
                startCalendar.set(Calendar.YEAR, 1980);
                startCalendar.set(Calendar.MONTH, 0);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date current = vm.getValue();
                if (current != null) {
                    startCalendar.setTime(current);
                }
                DatePickerDialog dialog = new DatePickerDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert,
                        (datePicker, year, month, dayOfMonth) -> {
                            // Only year, month and day are set, so the stored Date keeps the time
                            // of day at which it was picked. DatePickerDialog months are also
                            // zero-based, so month passes straight through.
                            Calendar picked = Calendar.getInstance(Locale.getDefault());
                            picked.set(Calendar.YEAR, year);
                            picked.set(Calendar.MONTH, month);
                            picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            vm.setValue(picked.getTime());
                        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH));
                // setMaxDate takes epoch milliseconds and caps which days can be picked.
                if (maxDate != null) {
                    dialog.getDatePicker().setMaxDate(maxDate.getTime());
                }
                dialog.show();
            });
        }
    }

    public static void bindToInputDate$default(TextView view, ValueStore vm, LifecycleOwner lifecycleOwner,
            SimpleDateFormat sdf, Date maxDate, int mask, Object marker) {
        // Bit 4 selects the shared default formatter and bit 8 drops the maximum date; for
        // example, mask 12 applies both defaults.
        bindToInputDate(view, vm, lifecycleOwner, (mask & 4) != 0 ? getInputDateDefaultSDF() : sdf,
                (mask & 8) != 0 ? null : maxDate);
    }

    /**
     * Input Boolean
     */
    public static final void bindToInputBooleanVM(View viewTrue, View viewFalse,
            ValueStore<Boolean, ? extends ValueState<Boolean>> vm, LifecycleOwner lifecycleOwner) {
        // Each view writes a fixed value when clicked. The observer selects the matching view, and
        // a null value deselects both.
        viewTrue.setOnClickListener(clicked -> vm.setValue(true));
        viewFalse.setOnClickListener(clicked -> vm.setValue(false));
        androidx.lifecycle.LiveDataKt.observe(vm.getState(), lifecycleOwner, state -> {
            viewTrue.setSelected(Boolean.TRUE.equals(state.getValue()));
            viewFalse.setSelected(Boolean.FALSE.equals(state.getValue()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Input AddressDetails
     */
    public static final void bindToInputAddress(TextView view, ValueStore<Address, ? extends ValueState<Address>> vm,
            AppCompatActivity activity, LoginSignUpActions loginSignUpActions, int requestCode) {
        Drawable rightDrawable = view.getCompoundDrawables()[2];
        androidx.lifecycle.LiveDataKt.observe(vm.getState(), activity, state -> {
            view.setCompoundDrawables(null, null, state.isActive() ? rightDrawable : null, null);
            Address address = state.getValue();
            // A null address clears the text; otherwise AddressFormatter builds the line.
            view.setText(address != null ? AddressFormatter.instance.invoke(address) : null);
            return Unit.INSTANCE;
        });
        // A click only launches the search activity tagged with requestCode, and the binding sets
        // no value itself.
        view.setOnClickListener(clicked ->
                activity.startActivityForResult(loginSignUpActions.openSearchActivity(activity), requestCode));
    }

    /**
     * Input name data
     */
    public static final void bindToInputNameVM(View view, ValueStore<String, TextState> vm,
            LifecycleOwner lifecycleOwner) {
        // Child views are found by the ids inp and tvIncorrect. The error label is shown whenever
        // state.isFilled() is true and hidden otherwise, and it is looked up again on each state.
        EditText input = (EditText) view.findViewById(R.id.inp);
        bindToInputString(input, vm, lifecycleOwner, state -> {
            TextView incorrect = (TextView) view.findViewById(R.id.tvIncorrect);
            ViewUtils.showOrGone(incorrect, state.isFilled());
            return Unit.INSTANCE;
        });
    }
}
