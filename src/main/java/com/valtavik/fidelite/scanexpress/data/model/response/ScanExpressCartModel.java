/*
 * Holds a valued cart as Gson reads it from the backend's JSON: the transaction and client ids,
 * the totals, the valued lines and the promotions, each bound to its JSON key by @SerializedName.
 * Every field is final and set only by the constructor, and the getters hand back the stored
 * references, so the lists are the ones passed in, not copies.
 */
package com.valtavik.fidelite.scanexpress.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A valued cart as the backend answers it. The JSON names are those of the local table.
 */
public final class ScanExpressCartModel {
    @SerializedName("idtrs")
    private final String transactionId;
    @SerializedName("idcli")
    private final String clientId;
    @SerializedName("total")
    private final TotalModel total;
    /**
     * The backend's "ticket" key carries the cart lines, which this class exposes as articles.
     */
    @SerializedName("ticket")
    private final List<TicketModelResponse> articles;
    @SerializedName("promotion")
    private final List<PromotionModel> promotion;

    public ScanExpressCartModel(String transactionId, String clientId, TotalModel total, List<TicketModelResponse> articles,
                                List<PromotionModel> promotion) {
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.total = total;
        this.articles = articles;
        this.promotion = promotion;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getClientId() {
        return clientId;
    }

    public TotalModel getTotal() {
        return total;
    }

    public List<TicketModelResponse> getArticles() {
        return articles;
    }

    public List<PromotionModel> getPromotion() {
        return promotion;
    }
}
