/*
 * Wraps the store list call's answer, a single list of stores set through the constructor.
 */
package com.valtavik.fidelite.data.model.response;

import java.util.List;

/**
 * The store list call's answer: {"list": [store, ...]}.
 */
public final class FilterStoresResponse {
    /**
     * Null when the object is built with the no-argument constructor and never filled.
     */
    private List<Store> list;

    public FilterStoresResponse() {
    }

    public FilterStoresResponse(List<Store> list) {
        this.list = list;
    }

    public List<Store> getList() {
        return list;
    }
}
