package com.valtavik.fidelite.card.presentation.activatefacilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valtavik.fidelite.card.presentation.OneShotActionSender;
import com.valtavik.fidelite.card.presentation.binding.FormStateMapper;
import com.valtavik.fidelite.card.presentation.binding.LengthInput;
import com.valtavik.fidelite.card.presentation.binding.NameInput;
import com.valtavik.fidelite.card.presentation.binding.ObjectInput;
import com.valtavik.fidelite.card.presentation.binding.OptionalNameInput;
import com.valtavik.fidelite.domain.model.Address;

import java.util.Date;

/**
 * Contract for the form that collects the identity and address details the payment facilities
 * need: one input per field, a continue button enabled once all are valid, and validate to send.
 */
public abstract class FacilitiesNeededInfosViewModel extends ViewModel implements OneShotActionSender {
    public abstract ObjectInput<Boolean> getInputIsFemaleVM();

    public abstract NameInput getInputFirstNameVM();

    public abstract NameInput getInputLastNameVM();

    public abstract OptionalNameInput getInputBirthNameVM();

    public abstract ObjectInput<Date> getInputBirthDateVM();

    public abstract LengthInput getInputBirthDepartmentVM();

    public abstract FormStateMapper<Address> getInputAddress();

    public abstract LiveData<Boolean> getContinueButtonEnabled();

    public abstract LiveData<Boolean> getLoading();

    public abstract void validate();
}
