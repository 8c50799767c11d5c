package com.valtavik.fidelite;

import android.location.Address;
import android.location.Geocoder;

import backend.BackendServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's geocoder, whose platform service has no backend on this host: a place
 * name resolves to where the backend stand-in's seed has a store of that place. Loaded for the
 * tests and the start command through robolectric.properties.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        JsonObject store = BackendServer.storeAt(locationName);
        if (store != null) {
            Address address = new Address(Locale.FRANCE);
            address.setLocality(store.get("city").getAsString());
            address.setLatitude(store.get("lat").getAsDouble());
            address.setLongitude(store.get("lon").getAsDouble());
            found.add(address);
        }
        return found;
    }
}
