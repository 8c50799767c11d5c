/*
 * Checked exception that carries the promo it concerns, so a handler can read it back through
 * getPromo.
 */
package com.valtavik.fidelite.promos.presentation.viewmodel;

import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PromoItemException extends Exception {
    private final GenericPromoVPViewModel promo;

    /**
     * The parameter named id is the promo object itself, and a null value is rejected here.
     */
    public PromoItemException(GenericPromoVPViewModel id) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.promo = id;
    }

    public final GenericPromoVPViewModel getPromo() {
        return this.promo;
    }
}
