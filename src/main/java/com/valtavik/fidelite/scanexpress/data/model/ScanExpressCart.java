/*
 * Immutable holder of one valued scan express cart. The constructor stores its arguments as they
 * are, and the getters give back the transaction id, store, client, totals, article lines and
 * promotions unchanged.
 */
package com.valtavik.fidelite.scanexpress.data.model;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;

import java.util.List;

/**
 * The scan express cart of one transaction in one store. The article list is kept as given and
 * may be changed in place.
 */
public final class ScanExpressCart {
    private final String transactionId;
    private final int storeId;
    private final String clientId;
    private final TotalModel total;
    private final List<ScanExpressCartItem> articles;
    private final List<PromotionModel> promotion;

    @SuppressWarnings("unchecked")
    public ScanExpressCart(String transactionId, int storeId, String clientId, TotalModel total,
                           List<? extends ScanExpressCartItem> articles, List<PromotionModel> promotion) {
        this.transactionId = transactionId;
        this.storeId = storeId;
        this.clientId = clientId;
        this.total = total;
        // The unchecked cast lets callers pass a list of a subtype, such as
        // ScanExpressCartItemViewObject; the same list object is kept, so the caller's list and
        // getArticles share contents.
        this.articles = (List<ScanExpressCartItem>) articles;
        this.promotion = promotion;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getClientId() {
        return clientId;
    }

    public TotalModel getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ScanExpressCartItem> getArticles() {
        return articles;
    }

    public List<PromotionModel> getPromotion() {
        return promotion;
    }
}
