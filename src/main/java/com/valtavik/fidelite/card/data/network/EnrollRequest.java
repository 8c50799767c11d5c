/*
 * Immutable enrollment request body holding an external id, mail, phone, verifier and
 * TechnicalData. Gson writes each field under a JSON key of the same name. The constructor rejects
 * any null argument, so an instance made through it has all five fields set. equals, hashCode and
 * toString cover every field.
 */
package com.valtavik.fidelite.card.data.network;

import com.valtavik.fidelite.payment.model.TechnicalData;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollRequest {

    @SerializedName("externalId")
    private final String externalId;

    @SerializedName("mail")
    private final String mail;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("verifier")
    private final String verifier;

    @SerializedName("technicalData")
    private final TechnicalData technicalData;

    public EnrollRequest(String externalId, String mail, String phone, String verifier, TechnicalData technicalData) {
        // Checks run in parameter order, so the first null argument is the one named in the
        // exception and later arguments are not checked.
        Intrinsics.checkParameterIsNotNull(externalId, "externalId");
        Intrinsics.checkParameterIsNotNull(mail, "mail");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(verifier, "verifier");
        Intrinsics.checkParameterIsNotNull(technicalData, "technicalData");
        this.externalId = externalId;
        this.mail = mail;
        this.phone = phone;
        this.verifier = verifier;
        this.technicalData = technicalData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnrollRequest) {
                EnrollRequest that = (EnrollRequest) other;
                // All five fields must match, and comparison stops at the first mismatch.
                // technicalData is compared with TechnicalData's own equals.
                if (Intrinsics.areEqual(this.externalId, that.externalId) &&
                    Intrinsics.areEqual(this.mail, that.mail) &&
                    Intrinsics.areEqual(this.phone, that.phone) &&
                    Intrinsics.areEqual(this.verifier, that.verifier) &&
                    Intrinsics.areEqual(this.technicalData, that.technicalData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String externalId = this.externalId;
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order changes the result; int overflow simply wraps. For example, field hashes 1
        // then 2 give 1*31+2 = 33 before the next multiply.
        int result = (externalId != null ? externalId.hashCode() : 0) * 31;
        String mail = this.mail;
        result = (result + (mail != null ? mail.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String verifier = this.verifier;
        result = (result + (verifier != null ? verifier.hashCode() : 0)) * 31;
        TechnicalData technicalData = this.technicalData;
        return result + (technicalData != null ? technicalData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EnrollRequest(externalId=" + this.externalId + ", mail=" + this.mail + ", phone=" + this.phone + ", verifier=" + this.verifier + ", technicalData=" + this.technicalData + ")";
    }
}
