/*
 * Receives the list of clipped offers from which refundable promos are picked.
 */
package com.valtavik.fidelite.accountweb;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import java.util.List;

public interface ClippedOffersView {

    void setClippedOffers(List<? extends GenericPromoVPViewModel> clippedOffers);
}
