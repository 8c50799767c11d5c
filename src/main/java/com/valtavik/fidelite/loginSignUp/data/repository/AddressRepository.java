package com.valtavik.fidelite.loginSignUp.data.repository;

import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.domain.model.GeoPlace;

import java.util.List;

import io.reactivex.Single;

/**
 * Postal address search: suggestions for a partly typed address, then the address of the chosen
 * suggestion.
 */
public interface AddressRepository {

    Single<List<GeoPlace>> getAddressListFromInput(String enteredAddress);

    Single<Address> getFullAddressFromLabel(String label);
}
