package com.valtavik.fidelite.data.model.resquest;

import com.valtavik.fidelite.data.model.response.ArticleResponse;

import java.util.List;

/**
 * The main list of a shopping list: its articles, when it was last changed, and the id of the
 * request that changed it.
 */
public final class MainListRequest {
    private List<ArticleResponse> articles;
    private String lastUpdate;
    private String requestId;

    public MainListRequest(List<ArticleResponse> articles, String lastUpdate, String requestId) {
        this.articles = articles;
        this.lastUpdate = lastUpdate;
        this.requestId = requestId;
    }

    public List<ArticleResponse> getArticles() {
        return articles;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getRequestId() {
        return requestId;
    }
}
