/*
 * Declares how a Discount and its activated, selected and highlighted flags become a
 * GenericPromoVPViewModel.
 */
package com.valtavik.fidelite.promo.mapper;

import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

public interface DiscountPromoMapper {
    GenericPromoVPViewModel toPromoViewModel(Discount discount, boolean activated, boolean selected, boolean highlighted);
}
