/*
 * Supplies the key for distinct in ClippedPromoOfferUseCase. A promo clipped in more than one list
 * is kept once, as the first view model emitted.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import io.reactivex.functions.Function;

final class PromoIdExtractor implements Function<GenericPromoVPViewModel, String> {
    public static final PromoIdExtractor INSTANCE = new PromoIdExtractor();

    PromoIdExtractor() {
    }

    @Override
    public final String apply(GenericPromoVPViewModel genericPromoVPViewModel) {
        return genericPromoVPViewModel.getId();
    }
}
