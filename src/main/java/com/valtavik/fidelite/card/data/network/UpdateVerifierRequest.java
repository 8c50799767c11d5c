/*
 * Gson request body for changing a verifier, made of the new value, the old value and a type
 * string, all required and non-null. A second constructor takes a bit mask and a
 * DefaultConstructorMarker, following the Kotlin pattern for default arguments, to fill in a
 * default type and then delegate to the main constructor.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateVerifierRequest {
    @SerializedName("newValue")
    private final String newValue;
    @SerializedName("oldValue")
    private final String oldValue;
    @SerializedName("type")
    private final String type;

    /**
     * With mask 4 the passed type is ignored, so a caller may pass null there. Any other mask,
     * such as 0, keeps the given type, which must then be non-null. The marker only keeps this
     * signature apart from the three-argument one.
     */
    public UpdateVerifierRequest(String newValue, String oldValue, String type, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks an omitted type, which then defaults to "verifier"
        this(newValue, oldValue, (mask & 4) != 0 ? "verifier" : type);
    }

    public UpdateVerifierRequest(String newValue, String oldValue, String type) {
        Intrinsics.checkParameterIsNotNull(newValue, "newValue");
        Intrinsics.checkParameterIsNotNull(oldValue, "oldValue");
        // Each argument is checked before assignment, so a null newValue or oldValue fails even
        // when the type came from the default.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateVerifierRequest) {
                UpdateVerifierRequest updateVerifierRequest = (UpdateVerifierRequest) other;
                if (Intrinsics.areEqual((Object) this.newValue, (Object) updateVerifierRequest.newValue) && Intrinsics.areEqual((Object) this.oldValue, (Object) updateVerifierRequest.oldValue) && Intrinsics.areEqual((Object) this.type, (Object) updateVerifierRequest.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.newValue;
        int i = 0;
        // Folds newValue, oldValue and type in that order with factor 31, covering the same fields
        // that equals compares.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.oldValue;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.type;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "UpdateVerifierRequest(newValue=" + this.newValue + ", oldValue=" + this.oldValue + ", type=" + this.type + ")";
    }
}
