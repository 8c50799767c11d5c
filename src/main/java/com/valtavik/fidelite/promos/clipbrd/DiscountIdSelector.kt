/*
 * Keys discounts by id, so the clip stream's distinct lets one discount per id through.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.Discount;

import io.reactivex.functions.Function;

object DiscountIdSelector : Function<Discount, String> {

    override fun apply(it: Discount): String {
        return it.id
    }
}
