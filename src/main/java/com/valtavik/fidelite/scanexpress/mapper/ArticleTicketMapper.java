/*
 * Maps an article to a request ticket by copying its ean and quantity into a new TicketModel; no
 * other article field is read.
 */
package com.valtavik.fidelite.scanexpress.mapper;

import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel;
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness;

public final class ArticleTicketMapper implements TicketMapper {


    @Override
    public TicketModel toTicket(ScanExpressArticleBusisness article) {
        return new TicketModel(article.getEan(), article.getQuantity());
    }


}
