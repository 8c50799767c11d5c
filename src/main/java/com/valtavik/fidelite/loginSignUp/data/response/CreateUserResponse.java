/*
 * Reply to a user-creation call, filled by Gson from the keys state, service, reason, id and code.
 * Only id and service have getters; the other three fields serve just equals, hashCode and
 * toString, which use the order state, service, reason, id, code.
 */
package com.valtavik.fidelite.loginSignUp.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUserResponse {

    /**
     * Absent keys leave fields null, and equals treats a null field as equal only to null.
     */
    @SerializedName(value = "state")
    private String state;

    @SerializedName(value = "service")
    private String service;

    @SerializedName(value = "reason")
    private String reason;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "code")
    private String code;


    public final String getId() {
        return this.id;
    }

    public final String getService() {
        return this.service;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateUserResponse) {
                CreateUserResponse response = (CreateUserResponse) other;
                if (Intrinsics.areEqual(this.state, response.state) && Intrinsics.areEqual(this.service, response.service) && Intrinsics.areEqual(this.reason, response.reason) && Intrinsics.areEqual(this.id, response.id) && Intrinsics.areEqual(this.code, response.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.state;
        int i = 0;
        // Folds the five fields as 31^4*hash(state) + 31^3*hash(service) + 31^2*hash(reason) +
        // 31*hash(id) + hash(code), wrapping on int overflow; an all-null response hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.service;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.reason;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.id;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.code;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // The service field is printed under the label serviceId.
        return "CreateUserResponse(state=" + this.state + ", serviceId=" + this.service + ", reason=" + this.reason + ", id=" + this.id + ", code=" + this.code + ")";
    }
}
