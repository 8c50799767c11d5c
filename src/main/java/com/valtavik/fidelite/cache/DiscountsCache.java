/*
 * Fixes the generic cache contract to discount responses and adds no members.
 */
package com.valtavik.fidelite.cache;

import com.valtavik.fidelite.data.model.response.DiscountsResponse;

public interface DiscountsCache extends Cache<DiscountsResponse> {
}
