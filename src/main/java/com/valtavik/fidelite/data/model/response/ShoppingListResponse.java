package com.valtavik.fidelite.data.model.response;

import com.valtavik.fidelite.data.model.resquest.MainListRequest;

import java.util.List;

/**
 * The signed-in user's shopping list: {"mainList": {"articles": [...], "lastUpdate", "requestId"},
 * "suggested": [article, ...]}.
 */
public final class ShoppingListResponse {
    private MainListRequest mainList;
    private List<ArticleResponse> suggested;

    public MainListRequest getMainList() {
        return mainList;
    }

    public List<ArticleResponse> getSuggested() {
        return suggested;
    }
}
