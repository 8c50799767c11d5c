package com.valtavik.fidelite.data.model.resquest;

/**
 * Body of the favourite-store call: the SAP code of the store to keep as favourite.
 */
public final class StoreSapCode {
    private String sapCode;

    public StoreSapCode() {
    }

    public StoreSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getSapCode() {
        return sapCode;
    }
}
