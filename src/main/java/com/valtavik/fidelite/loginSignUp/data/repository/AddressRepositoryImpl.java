/*
 * Passes each address lookup straight to the address search service, with no caching, mapping or
 * error handling, so each returned Single is the service's own and fails exactly as the HTTP call
 * does.
 */
package com.valtavik.fidelite.loginSignUp.data.repository;

import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.domain.model.GeoPlace;
import com.valtavik.fidelite.loginSignUp.data.AddressSearchApiService;

import java.util.List;

import io.reactivex.Single;

/**
 * AddressRepository over the loyalty API's address search.
 */
public final class AddressRepositoryImpl implements AddressRepository {

    private final AddressSearchApiService service;

    public AddressRepositoryImpl(AddressSearchApiService service) {
        this.service = service;
    }

    @Override
    public Single<List<GeoPlace>> getAddressListFromInput(String enteredAddress) {
        return service.searchAddresses(enteredAddress);
    }

    @Override
    public Single<Address> getFullAddressFromLabel(String label) {
        // The label should be one that getAddressListFromInput returned, since the service
        // resolves labels from its own search.
        return service.getAddress(label);
    }
}
