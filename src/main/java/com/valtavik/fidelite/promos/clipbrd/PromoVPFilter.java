/*
 * Passes only models that are PromoVPViewModel instances, which lets the pipeline drop other
 * GenericPromoVPViewModel subtypes before deduplicating and collecting them.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;

import io.reactivex.functions.Predicate;

final class PromoVPFilter<T> implements Predicate<GenericPromoVPViewModel> {
    public static final PromoVPFilter INSTANCE = new PromoVPFilter<>();

    PromoVPFilter() {
    }

    @Override
    public final boolean test(GenericPromoVPViewModel genericPromoVPViewModel) {
        return genericPromoVPViewModel instanceof PromoVPViewModel;
    }
}
