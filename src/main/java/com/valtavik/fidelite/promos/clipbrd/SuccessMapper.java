package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.CouponQuizzResponse;

import io.reactivex.functions.Function;

/**
 * Maps a quiz answer response to its success flag.
 */
final class SuccessMapper implements Function<CouponQuizzResponse, Boolean> {
    /**
     * The mapper is stateless, so this one instance is shared by every call.
     */
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public Boolean apply(CouponQuizzResponse it) {
        return it.getSuccess();
    }
}
