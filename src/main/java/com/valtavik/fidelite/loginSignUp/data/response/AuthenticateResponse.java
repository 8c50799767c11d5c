/*
 * Holds the result of an authentication call as read by Gson: a code, state and reason, plus a
 * user, a token, an id and two password flags. Fields are mutable and there is no constructor or
 * setter, so Gson fills them by reflection; absent keys leave objects and strings null and the two
 * booleans false. Getters expose every field except id, which appears only in equals, hashCode and
 * toString. Those three methods walk the eight fields in one fixed order.
 */
package com.valtavik.fidelite.loginSignUp.data.response;

import com.valtavik.fidelite.domain.model.Token;
import com.valtavik.fidelite.domain.model.User;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateResponse {

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "user")
    private User user;

    @SerializedName(value = "reason")
    private String reason;

    @SerializedName(value = "id")
    private String id;

    /**
     * Read from the JSON key temporary_password and exposed through isPasswordTemporary.
     */
    @SerializedName(value = "temporary_password")
    private boolean temporaryPassword;

    /**
     * Read from the key first_connexion; its getter is isFirstConnection.
     */
    @SerializedName(value = "first_connexion")
    private boolean firstConnection;

    @SerializedName(value = "token")
    private Token token;

    @SerializedName(value = "state")
    private String  state;

    public final String getCode() {
        return this.code;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean isPasswordTemporary() {
        return this.temporaryPassword;
    }

    public final boolean isFirstConnection() {
        return this.firstConnection;
    }

    public final Token getToken() {
        return this.token;
    }

    public final String getState() {
        return this.state;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthenticateResponse) {
                AuthenticateResponse authenticateResponse = (AuthenticateResponse) other;
                // Booleans are compared directly and the other fields through null-safe equality.
                // A response with a null user or token therefore equals another only if that one's
                // is null too. Token and User decide equality for their own values.
                if (Intrinsics.areEqual(this.id, authenticateResponse.id) && this.firstConnection == authenticateResponse.firstConnection && this.temporaryPassword == authenticateResponse.temporaryPassword && Intrinsics.areEqual(this.token, authenticateResponse.token) && Intrinsics.areEqual(this.state, authenticateResponse.state) && Intrinsics.areEqual(this.code, authenticateResponse.code) && Intrinsics.areEqual(this.reason, authenticateResponse.reason) && Intrinsics.areEqual(this.user, authenticateResponse.user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        // Each boolean adds 1 when true and 0 when false to the running 31-based fold.
        boolean z = this.firstConnection;
        int i2 = 1;
        int i3 = z ? 1 : 0;
        int i5 = (hashCode + i3) * 31;
        boolean z2 = this.temporaryPassword;
        // i2 starts at 1 and is reset to 0 only when the flag is false, so this yields the same
        // 1-or-0 value as for firstConnection above.
        if (!z2) {
            i2 = z2 ? 1 : 0;
        }
        int i6 = (i5 + i2) * 31;
        Token token2 = this.token;
        int hashCode2 = (i6 + (token2 != null ? token2.hashCode() : 0)) * 31;
        String str2 = this.state;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.code;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.reason;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        User user2 = this.user;
        if (user2 != null) {
            i = user2.hashCode();
        }
        return hashCode5 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AuthenticateResponse(" +
                "id=" + this.id + ", " +
                "isFirstConnection=" + this.firstConnection + ", " +
                "isPasswordTemporary=" + this.temporaryPassword + ", " +
                "token=" + this.token + ", " +
                "state=" + this.state + ", " +
                "code=" + this.code + ", " +
                "reason=" + this.reason + ", " +
                "user=" + this.user + ")";
    }
}
