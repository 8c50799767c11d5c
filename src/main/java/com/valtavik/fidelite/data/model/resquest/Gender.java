package com.valtavik.fidelite.data.model.resquest;

import com.google.gson.annotations.SerializedName;

/**
 * The user's title, sent and received by its code.
 */
public enum Gender {
    @SerializedName("M")
    MAN("M"),
    @SerializedName("F")
    WOMAN("F");

    private final String genderCode;

    Gender(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getGenderCode() {
        return genderCode;
    }
}
