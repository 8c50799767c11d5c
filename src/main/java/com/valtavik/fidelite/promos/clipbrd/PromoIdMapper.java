/*
 * Maps a promo view model to its id, and distinct uses this as its key, so two models with the
 * same id count as duplicates even when other fields differ.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import io.reactivex.functions.Function;

final class PromoIdMapper implements Function {
    public static final PromoIdMapper INSTANCE = new PromoIdMapper();

    PromoIdMapper() {
    }

    public final String apply(GenericPromoVPViewModel genericPromoVPViewModel) {
        return genericPromoVPViewModel.getId();
    }

    @Override
    public Object apply(Object value) {
        return apply((GenericPromoVPViewModel) value);
    }
}
