package com.valtavik.fidelite.data.model.response;

import java.util.List;

/**
 * The personal part of an offer: the offer it targets and its flags (e.g. "is_new").
 */
public final class CustomType {
    private String targetId;
    private List<String> flags;

    public CustomType() {
    }

    public CustomType(String targetId, List<String> flags) {
        this.targetId = targetId;
        this.flags = flags;
    }

    public String getTargetId() {
        return targetId;
    }

    public List<String> getFlags() {
        return flags;
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
    }
}
