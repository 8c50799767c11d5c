package com.valtavik.fidelite.scanexpress.data.model;

import com.valtavik.fidelite.scanexpress.data.model.response.PromotionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.ScanExpressCartModel;
import com.valtavik.fidelite.scanexpress.data.model.response.TicketModelResponse;
import com.valtavik.fidelite.scanexpress.data.model.response.TotalModel;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"toData",
        "Lcom/valtavik/fidelite/scanexpress/data/model/ScanExpressCart;",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/ScanExpressCartModel;", "storeId", "",
        "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public final class ScanExpressCartKt {
    public static final ScanExpressCart toData(ScanExpressCartModel receiver, int storeId) {
        String transactionId = receiver.getTransactionId();
        String clientId = receiver.getClientId();
        TotalModel total = receiver.getTotal();
        List<TicketModelResponse> articles = receiver.getArticles();
        // A missing article list becomes an empty one.
        List<TicketModelResponse> articleList = articles == null ? new ArrayList<>() : articles;
        ArrayList<TicketModelResponse> articleCopy = new ArrayList<>(articleList);
        List<PromotionModel> promotion = receiver.getPromotion();
        return new ScanExpressCart(transactionId, storeId, clientId, total, articleCopy, promotion);
    }
}
