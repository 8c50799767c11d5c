package com.valtavik.fidelite.domain.model;

/**
 * A store catalogue ready to show: cover, id, title and its formatted start and end dates.
 */
public final class Catalog {
    private final String cover;
    private final String id;
    private final String title;
    private final String startDate;
    private final String endDate;
    private final boolean main;

    public Catalog(String cover, String id, String title, String startDate, String endDate, boolean main) {
        this.cover = cover;
        this.id = id;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.main = main;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The end date (callers use this spelling).
     */
    public String getEndSate() {
        return endDate;
    }

    public boolean isMain() {
        return main;
    }
}
