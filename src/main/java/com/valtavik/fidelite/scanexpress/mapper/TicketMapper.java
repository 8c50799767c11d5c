/*
 * Declares the one conversion from an article to a TicketModel; ArticleTicketMapper is one
 * implementation.
 */
package com.valtavik.fidelite.scanexpress.mapper;

import com.valtavik.fidelite.scanexpress.data.model.request.TicketModel;
import com.valtavik.fidelite.scanexpress.domain.model.ScanExpressArticleBusisness;

public interface TicketMapper {

    TicketModel toTicket(ScanExpressArticleBusisness article);

}
