package com.valtavik.fidelite.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the API calls that only report how they went: state is "ok" on success; otherwise
 * code and reason tell what went wrong. A key absent from the JSON leaves its field null.
 */
public final class StateResponse {

    @SerializedName("state")
    private String state;

    @SerializedName("code")
    private String code;

    @SerializedName("reason")
    private String reason;

    public StateResponse() {
    }

    public StateResponse(String state, String code, String reason) {
        this.state = state;
        this.code = code;
        this.reason = reason;
    }

    public String getState() {
        return state;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "StateResponse(state=" + state + ", code=" + code + ", reason=" + reason + ")";
    }
}
