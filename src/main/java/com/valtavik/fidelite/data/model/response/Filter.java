package com.valtavik.fidelite.data.model.response;

/**
 * A store filter (a service or department) as the API sends it: its id, the label shown, and the
 * address of its picture (may be null). The store details list a store's filters; the filter
 * screen lets the user pick the ids the map keeps.
 */
public final class Filter {
    private String id;
    private String label;
    private String picture;

    public Filter() {
    }

    public Filter(String id, String label, String picture) {
        this.id = id;
        this.label = label;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPicture() {
        return picture;
    }
}
