package com.valtavik.fidelite.data.model.response;

import kotlin.Metadata;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003", d2 = {"getFormattedAddress", "", "Lcom/valtavik/fidelite/data/model/response/Store;", "core"}, mv = {1, 1, 15})
public final class StoreKt {
    // Returns "street, postcode city" only when all three parts are present, otherwise an empty string.
    public static final String getFormattedAddress(Store store) {
        if (store.getStreet().length() != 0) {
            if (store.getPostcode().length() != 0 && store.getCity().length() != 0) {
                return store.getStreet() + ", " + store.getPostcode() + ' ' + store.getCity();
            }
        }
        return "";
    }
}
