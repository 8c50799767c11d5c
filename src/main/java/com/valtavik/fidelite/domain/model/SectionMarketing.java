package com.valtavik.fidelite.domain.model;

import java.util.List;

/**
 * A marketing section of the promotions screen: its code, title and categories (Gson reads the
 * fields by name).
 */
public final class SectionMarketing {
    private String code;
    private List<Category> categories;
    private String title;

    public SectionMarketing() {
    }

    public SectionMarketing(String code, List<Category> categories, String title) {
        this.code = code;
        this.categories = categories;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getTitle() {
        return title;
    }
}
