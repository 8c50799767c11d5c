package com.valtavik.fidelite.data.model.response;

/**
 * A store filter (service or department) as the API sends it. No field is read yet; they are
 * added with the store screens that read them.
 */
public final class Filter {

    public Filter() {
    }
}
