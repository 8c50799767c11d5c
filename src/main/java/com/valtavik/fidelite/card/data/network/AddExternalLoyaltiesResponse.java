/*
 * Gson fills externalLoyalty from the reply's JSON key of the same name. There is no constructor
 * argument or setter, so the field stays null when the reply lacks that key.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddExternalLoyaltiesResponse {

    @SerializedName("externalLoyalty")
    private ExternalLoyalty externalLoyalty;

    public final ExternalLoyalty getExternalLoyalty() {
        return this.externalLoyalty;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // ExternalLoyalty defines no equals, so two responses are equal only when their
            // externalLoyalty values are the same object or both null.
            return (other instanceof AddExternalLoyaltiesResponse) &&
                Intrinsics.areEqual(this.externalLoyalty, ((AddExternalLoyaltiesResponse) other).externalLoyalty);
        }
        return true;
    }

    @Override
    public int hashCode() {
        ExternalLoyalty externalLoyalty = this.externalLoyalty;
        return externalLoyalty != null ? externalLoyalty.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddExternalLoyalitiesResponse(externalLoyalty=" + this.externalLoyalty + ")";
    }
}
