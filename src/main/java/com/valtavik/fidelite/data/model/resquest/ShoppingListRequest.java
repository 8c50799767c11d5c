/*
 * Wraps a single MainListRequest; Gson writes the field name mainList as the JSON key, so renaming
 * the field changes the body.
 */
package com.valtavik.fidelite.data.model.resquest;

/**
 * Body of the shopping-list update: {"mainList": {...}}.
 */
public final class ShoppingListRequest {
    private MainListRequest mainList;

    public ShoppingListRequest(MainListRequest mainList) {
        this.mainList = mainList;
    }

    public MainListRequest getMainList() {
        return mainList;
    }
}
