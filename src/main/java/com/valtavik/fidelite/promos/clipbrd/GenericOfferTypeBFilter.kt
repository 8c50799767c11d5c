package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Predicate;

// Keeps only discounts whose offer type is "B"
object GenericOfferTypeBFilter : Predicate<Discount> {

    override fun test(it: Discount): Boolean {
        // The match is exact and case-sensitive. A null offerType never passes.
        return it.offerType == "B"
    }
}
