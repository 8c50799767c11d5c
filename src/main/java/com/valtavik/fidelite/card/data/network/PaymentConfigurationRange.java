/*
 * Holds lowerBound and upperBound floats read by Gson. The boxed Float type lets a missing bound
 * stay null instead of defaulting to 0.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

public final class PaymentConfigurationRange {

    @SerializedName("lowerBound")
    private Float lowerBound;

    @SerializedName("upperBound")
    private Float upperBound;

    public final Float getLowerBound() {
        return this.lowerBound;
    }

    public final Float getUpperBound() {
        return this.upperBound;
    }
}
