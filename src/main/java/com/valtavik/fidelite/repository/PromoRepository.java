/*
 * Declares discount and promotion operations: fetching discounts under a RefreshStrategy for an
 * id, caching or saving a whole DiscountsResponse, applying, removing or toggling one discount by
 * id, and remote calls for declip offers, gifts, quiz answers and targets.
 */
package com.valtavik.fidelite.repository;

import com.valtavik.fidelite.data.model.response.CouponQuizzResponse;
import com.valtavik.fidelite.data.model.response.DeclipOfferResponse;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Gift;
import com.valtavik.fidelite.data.model.response.TargetResponse;
import com.valtavik.fidelite.data.model.resquest.QuizzRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PromoRepository {
    Completable applyDiscount(String discountId);

    /**
     * Caching, saving and clearing return void, unlike the discount changes, which return a
     * Completable.
     */
    void cacheDiscounts(DiscountsResponse discountsResponse);

    void clear();

    Completable removeDiscount(String discountId);

    void saveDiscounts(DiscountsResponse discountsResponse);

    /**
     * The activated flag carries the new status for the discount named by discountId.
     */
    Completable updateDiscountStatus(boolean activated, String discountId);

    Observable<DiscountsResponse> getDiscounts(RefreshStrategy refreshStrategy, String id);

    Observable<DeclipOfferResponse> getDeclipOffer(String id);

    Observable<Gift> activateGift(String id);

    Observable<CouponQuizzResponse> submitQuizz(String id, QuizzRequest quizzRequest);

    Observable<TargetResponse> addPromoToTarget(String id, String promoId);
}
