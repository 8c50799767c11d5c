/*
 * Holds one catalogue's id, cover, title and validity period. The values are set only by the full
 * constructor, and the getters return the fields directly. The validity bounds are java.util.Date
 * objects, not strings.
 */
package com.valtavik.fidelite.data.model.response;

import java.util.Date;

/**
 * A store's catalogue: its id, cover image, title and validity dates.
 */
public final class Catalogue {
    private String id;
    private String cover;
    private String title;
    private Date validityStart;
    private Date validityEnd;

    /**
     * Leaves all five fields null.
     */
    public Catalogue() {
    }

    public Catalogue(String id, String cover, String title, Date validityStart, Date validityEnd) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.validityStart = validityStart;
        this.validityEnd = validityEnd;
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public Date getValidityStart() {
        return validityStart;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }
}
