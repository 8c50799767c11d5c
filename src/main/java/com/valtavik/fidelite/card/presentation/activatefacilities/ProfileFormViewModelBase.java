/*
 * Declares the state a profile-form screen binds to and its one submit action, with no behavior of
 * its own, so a concrete subclass supplies every store, the validity flag and the submission. The
 * view and this contract meet only through these getters and submit().
 */
package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.TextState;
import com.valtavik.fidelite.card.presentation.binding.ValueState;
import com.valtavik.fidelite.card.presentation.binding.ValueStore;
import com.valtavik.fidelite.domain.model.Address;

import java.util.Date;

/**
 * Contract for the profile form's view model; each field is a ValueStore paired with its state
 * type, and it also acts as an OneShotActionSender.
 */
public abstract class ProfileFormViewModelBase extends ViewModel implements OneShotActionSender {
    public abstract LiveData<Boolean> isSubmitting();

    public abstract ValueStore<Address, ValueState<Address>> getAddressState();

    public abstract ValueStore<Date, ValueState<Date>> getBirthDateState();

    public abstract ValueStore<String, ValueState<String>> getCivility();

    /**
     * City, email and phone pair a String with TextState, while civility, also a String, pairs it
     * with ValueState.
     */
    public abstract ValueStore<String, TextState> getCityState();

    public abstract ValueStore<String, TextState> getEmailState();

    public abstract ValueStore<Boolean, ValueState<Boolean>> getAcceptedState();

    public abstract ValueStore<String, TextState> getPhoneState();

    public abstract LiveData<Boolean> getIsValid();

    /**
     * Takes no arguments, so an implementation can only submit what it already holds in its own
     * state.
     */
    public abstract void submit();
}
