package com.valtavik.fidelite.loginSignUp.data;

import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.domain.model.GeoPlace;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The postal address search of the loyalty API, relative to ApiSettings.getBaseUrl().
 */
public interface AddressSearchApiService {

    /** The addresses that match a partly typed address: [{label}]. */
    @GET("v1/address/search")
    Single<List<GeoPlace>> searchAddresses(@Query("q") String enteredAddress);

    /** The address that a label of searchAddresses stands for: {streetNumber, street, postcode, city}. */
    @GET("v1/address")
    Single<Address> getAddress(@Query("label") String label);
}
