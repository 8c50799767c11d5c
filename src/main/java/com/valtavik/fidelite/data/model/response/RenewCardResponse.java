package com.valtavik.fidelite.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the new-card call: the number (fid) of the loyalty card just made for the account.
 */
public final class RenewCardResponse {
    @SerializedName("fid")
    private String fid;

    public RenewCardResponse() {
    }

    public RenewCardResponse(String fid) {
        this.fid = fid;
    }

    public String getFid() {
        return fid;
    }
}
