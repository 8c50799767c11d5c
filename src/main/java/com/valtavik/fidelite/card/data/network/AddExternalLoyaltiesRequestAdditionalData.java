/*
 * Carries one nullable ISO2 string, serialized by Gson under the key "ISO2", as extra data for an
 * external loyalty request; equals, hashCode and toString depend on that field alone.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddExternalLoyaltiesRequestAdditionalData {

    @SerializedName("ISO2")
    private final String iso2;

    public AddExternalLoyaltiesRequestAdditionalData(String iso2) {
        this.iso2 = iso2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AddExternalLoyaltiesRequestAdditionalData) &&
                Intrinsics.areEqual(this.iso2, ((AddExternalLoyaltiesRequestAdditionalData) other).iso2);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String iso2 = this.iso2;
        // Null maps to 0, which keeps hashCode consistent with equals, since equals counts two
        // nulls as equal.
        return iso2 != null ? iso2.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddExternalLoyalitiesRequestAdditionalData(iso2=" + this.iso2 + ")";
    }
}
