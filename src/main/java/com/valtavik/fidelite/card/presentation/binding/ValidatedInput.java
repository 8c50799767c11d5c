/*
 * Holds one input value inside a LiveData of state objects. setValue normalizes the value, has the
 * subclass build a state whose active flag records validity, publishes it, then calls the optional
 * listener. getValue returns whatever is stored, while getValidValue returns it only when the
 * state is active.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidatedInput<D, S extends ValueState<D>> implements ValueStore<D, S> {
    private final Function1<S, Unit> onDataSetted;
    private final MutableLiveData<S> state;

    public abstract S createState(D value);

    public abstract boolean isValid(D value);

    public ValidatedInput() {
        // Mask 1 makes the synthetic constructor pass a null listener to the one-argument form.
        this(null, 1, null);
    }

    public ValidatedInput(Function1<? super S, Unit> onDataSetted) {
        this.onDataSetted = (Function1<S, Unit>) (Function1) onDataSetted;
        this.state = new MutableLiveData<>();
    }

    public ValidatedInput(Function1 onDataSetted, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onDataSetted);
    }

    @Override
    public MutableLiveData<S> getState() {
        return this.state;
    }

    @Override
    public D getValue() {
        ValueState state = (ValueState) getState().getValue();
        if (state != null) {
            return (D) state.getValue();
        }
        return null;
    }

    @Override
    public void setValue(D value) {
        // A non-null value equal to the stored one is skipped with no new state and no listener
        // call; null is always republished. The raw value is compared with the stored, already
        // normalized one.
        if (value == null || !Intrinsics.areEqual(value, getValue())) {
            S state = createState(normalize(value));
            // LiveData.setValue must be called on the main thread.
            getState().setValue(state);
            Function1<S, Unit> listener = this.onDataSetted;
            if (listener != null) {
                listener.invoke(state);
            }
        }
    }

    public final D getValidValue() {
        ValueState state = (ValueState) getState().getValue();
        if (state == null || !state.isActive()) {
            return null;
        }
        return (D) state.getValue();
    }
}
