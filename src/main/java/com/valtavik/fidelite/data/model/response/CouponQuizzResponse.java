package com.valtavik.fidelite.data.model.response;

/**
 * The API's answer to a quiz answer: whether the answer was right.
 */
public final class CouponQuizzResponse {
    private Boolean success;

    public CouponQuizzResponse() {
    }

    public Boolean getSuccess() {
        return success;
    }
}
