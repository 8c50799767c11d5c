/*
 * Immutable value holding the session fields under the backend's short names. The constructor
 * stores each argument as it is, and the getters return them unchanged, lists included.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

import java.util.List;

/**
 * The client's scan express session, as the backend answers it and as it is stored locally.
 * The field names are those of the backend's JSON.
 */
public final class ClientModel {
    private final String ac;
    private final String op;
    /**
     * A boxed Integer, so it can hold null where the JSON has no value.
     */
    private final Integer algoctrl;
    /**
     * bons, messages and offres are untyped List<Object>; this class sets no shape for their
     * elements.
     */
    private final List<Object> bons;
    /**
     * The only list here with a typed element, Compteur (code, label, value).
     */
    private final List<Compteur> compteurs;
    private final Head head;
    private final String idcli;
    private final List<Object> messages;
    private final List<Object> offres;

    public ClientModel(String ac, String op, Integer algoctrl, List<Object> bons, List<Compteur> compteurs, Head head,
                       String idcli, List<Object> messages, List<Object> offres) {
        this.ac = ac;
        this.op = op;
        this.algoctrl = algoctrl;
        this.bons = bons;
        this.compteurs = compteurs;
        this.head = head;
        this.idcli = idcli;
        this.messages = messages;
        this.offres = offres;
    }

    public String getAc() {
        return ac;
    }

    public String getOp() {
        return op;
    }

    public Integer getAlgoctrl() {
        return algoctrl;
    }

    public List<Object> getBons() {
        return bons;
    }

    public List<Compteur> getCompteurs() {
        return compteurs;
    }

    public Head getHead() {
        return head;
    }

    public String getIdcli() {
        return idcli;
    }

    public List<Object> getMessages() {
        return messages;
    }

    public List<Object> getOffres() {
        return offres;
    }
}
