/*
 * Builds the list of clipped offers as promo view models. Discounts are fetched with a default
 * refresh and no store code. The clipped entries of the BRD list and of the generic list are each
 * mapped to view models and collected into one list per source. The two lists are merged,
 * flattened back into single items, reduced to PromoVPViewModel instances, deduplicated by id and
 * gathered into one final list. Missing offers or lists act as empty, so a response with nothing
 * clipped still yields one empty list, while repository errors pass through to the subscriber.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Offers;
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.repository.DefaultRefresh;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Use case to get the clipped BRD offers.
 */
public final class GetClippedBrdOfferUseCase extends ObservableUseCase<Void, List<GenericPromoVPViewModel>> {
    /**
     * Converts a discount plus its target's presence and clip state into a view model.
     */
    private final DiscountPromoMapper mapper;
    private final PromoRepository promoRepository;

    public GetClippedBrdOfferUseCase(PromoRepository promoRepository, DiscountPromoMapper mapper, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<GenericPromoVPViewModel>> createObservable(Void input) {
        // Each repository emission produces its own merged pair of lists, and the trailing toList
        // waits for the whole stream to complete before emitting once.
        Observable<List<GenericPromoVPViewModel>> observable = this.promoRepository.getDiscounts(new DefaultRefresh(), null).flatMap(new Function() {
            public final Observable apply(DiscountsResponse discountsResponse) {
                Offers brdOffers = discountsResponse.getOffers();
                // Null offers or a null BRD list become an empty list, so toList still emits an
                // empty list instead of nothing.
                Observable clippedBrd = Observable.fromIterable(brdOffers != null && brdOffers.getBrd() != null ? brdOffers.getBrd() : Collections.<Discount>emptyList()).filter(ClippedDiscountFilter.INSTANCE).map(new Function() {
                    public final GenericPromoVPViewModel apply(Discount discount) {
                        // Looks up the offer this discount targets in the same list
                        Offers offers = discountsResponse.getOffers();
                        Discount target = null;
                        if (offers != null) {
                            Iterable<Discount> brd = offers.getBrd();
                            if (brd != null) {
                                for (Discount candidate : brd) {
                                    CustomType custom = discount.getCustom();
                                    // A discount without custom data compares against null, so it
                                    // matches only a candidate whose id is also null; the loop
                                    // stops at the first match.
                                    if (Objects.equals(candidate.getId(), custom != null ? custom.getTargetId() : null)) {
                                        target = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                        // Example: if the target id "A" is found with clipped true, the call is
                        // (discount, true, true, false); if nothing matches, it is (discount,
                        // false, false, false).
                        return mapper.toPromoViewModel(discount, target != null, target != null && target.getClipped(), false);
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Discount) value);
                    }
                }).toList().toObservable();
                Offers genericOffers = discountsResponse.getOffers();
                // Unlike the BRD branch, generic entries survive only when the mapper produced a
                // BRD_COUPON view model. The targets of generic entries are looked up in the
                // generic list only.
                return Observable.merge(clippedBrd, Observable.fromIterable(genericOffers != null && genericOffers.getGeneric() != null ? genericOffers.getGeneric() : Collections.<Discount>emptyList()).filter(ClippedGenericDiscountFilter.INSTANCE).map(new Function() {
                    public final GenericPromoVPViewModel apply(Discount discount) {
                        // Looks up the offer this discount targets in the same list
                        Offers offers = discountsResponse.getOffers();
                        Discount target = null;
                        if (offers != null) {
                            Iterable<Discount> generic = offers.getGeneric();
                            if (generic != null) {
                                for (Discount candidate : generic) {
                                    CustomType custom = discount.getCustom();
                                    if (Objects.equals(candidate.getId(), custom != null ? custom.getTargetId() : null)) {
                                        target = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                        return mapper.toPromoViewModel(discount, target != null, target != null && target.getClipped(), false);
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Discount) value);
                    }
                }).filter(BrdCouponFilter.INSTANCE).toList().toObservable());
            }

            @Override
            public Object apply(Object value) {
                // Raw Function bridge that casts each repository emission to DiscountsResponse.
                return apply((DiscountsResponse) value);
            }
        }).flatMap(FlattenListMapper.INSTANCE).filter(PromoVPFilter.INSTANCE).distinct(PromoIdMapper.INSTANCE).toList().toObservable();
        // The emitted list holds each id at most once, and when the same id comes from both
        // sources, the first one to arrive is kept.
        return observable;
    }
}
