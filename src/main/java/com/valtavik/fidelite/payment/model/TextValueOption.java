/*
 * A text and value string pair read from JSON by Gson; each stays null when its key is absent.
 */
package com.valtavik.fidelite.payment.model;

import com.google.gson.annotations.SerializedName;

public final class TextValueOption {
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    public final String getText() {
        return this.text;
    }

    public final String getValue() {
        return this.value;
    }
}
