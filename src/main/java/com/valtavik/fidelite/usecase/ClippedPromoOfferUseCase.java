package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Offers;
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.PromoRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0001B%\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0002\u0010\fJ\u001e\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/valtavik/fidelite/domain/usecase/GetClippedPromoOfferUseCase;", "Lcom/valtavik/fidelite/domain/usecase/ObservableUseCase;", "Ljava/lang/Void;", "", "Lcom/valtavik/fidelite/domain/model/GenericPromoVPViewModel;", "promoRepository", "Lcom/valtavik/fidelite/domain/repository/PromoRepository;", "mapper", "Lcom/valtavik/fidelite/domain/mapper/inter/DiscountMapper;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/domain/repository/PromoRepository;Lcom/valtavik/fidelite/domain/mapper/inter/DiscountMapper;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Observable;", "input", "appcore_brandProdRelease"}, mv = {1, 1, 15})
public final class ClippedPromoOfferUseCase extends com.valtavik.fidelite.domain.usecase.ObservableUseCase<Void, List<? extends GenericPromoVPViewModel>> {
    private final DiscountPromoMapper discountMapper;
    private final PromoRepository promoRepository;

    public ClippedPromoOfferUseCase(PromoRepository promoRepository, DiscountPromoMapper mapper, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.discountMapper = mapper;
    }

    public static final DiscountPromoMapper getDiscountMapper$p(ClippedPromoOfferUseCase clippedPromoOfferUseCase) {
        return clippedPromoOfferUseCase.discountMapper;
    }

    @Override
    public Observable<List<? extends GenericPromoVPViewModel>> createObservable(Void input) {
        Observable<List<GenericPromoVPViewModel>> observable = this.promoRepository.getDiscounts(new ForcedRefresh(), null).flatMap(new Function<DiscountsResponse, Observable<GenericPromoVPViewModel>>() {
            @Override
            public Observable<GenericPromoVPViewModel> apply(DiscountsResponse discountsResponse) {
                Offers brdOffers = discountsResponse.getOffers();
                Observable<GenericPromoVPViewModel> brdViewModels = Observable.fromIterable(brdOffers != null && brdOffers.getBrd() != null ? brdOffers.getBrd() : Collections.<Discount>emptyList()).filter(ClippedBrdPredicate.INSTANCE).map(toViewModel(discountsResponse, false));
                Offers highlightedOffers = discountsResponse.getOffers();
                Observable<GenericPromoVPViewModel> highlightedViewModels = Observable.fromIterable(highlightedOffers != null && highlightedOffers.getHighlighted() != null ? highlightedOffers.getHighlighted() : Collections.<Discount>emptyList()).filter(ClippedHighlightedPredicate.INSTANCE).map(toViewModel(discountsResponse, true));
                Offers genericOffers = discountsResponse.getOffers();
                return Observable.merge(brdViewModels, highlightedViewModels,
                        Observable.fromIterable(genericOffers != null && genericOffers.getGeneric() != null ? genericOffers.getGeneric() : Collections.<Discount>emptyList()).filter(ClippedGenericPredicate.INSTANCE).map(toViewModel(discountsResponse, false)));
            }
        }).distinct(PromoIdExtractor.INSTANCE).toList().toObservable();
        return (Observable) observable;
    }

    /**
     * Maps a clipped discount to its view model, flagging whether its target discount exists and is clipped.
     */
    private Function<Discount, GenericPromoVPViewModel> toViewModel(final DiscountsResponse discountsResponse, final boolean highlighted) {
        return new Function<Discount, GenericPromoVPViewModel>() {
            @Override
            public GenericPromoVPViewModel apply(Discount discount) {
                Discount target = findTargetDiscount(discountsResponse, discount);
                return getDiscountMapper$p(ClippedPromoOfferUseCase.this).toPromoViewModel(discount, target != null, target != null && target.getClipped(), highlighted);
            }
        };
    }

    /**
     * Finds the discount whose id is the custom target id of the given discount,
     * searching the brd offers first, then the highlighted ones, then the generic ones.
     */
    private static Discount findTargetDiscount(DiscountsResponse discountsResponse, Discount discount) {
        Offers offers = discountsResponse.getOffers();
        Discount target = findById(offers != null ? offers.getBrd() : null, discount);
        if (target == null) {
            offers = discountsResponse.getOffers();
            target = findById(offers != null ? offers.getHighlighted() : null, discount);
        }
        if (target == null) {
            offers = discountsResponse.getOffers();
            target = findById(offers != null ? offers.getGeneric() : null, discount);
        }
        return target;
    }

    private static Discount findById(Iterable<? extends Discount> discounts, Discount discount) {
        if (discounts != null) {
            for (Discount candidate : discounts) {
                CustomType custom = discount.getCustom();
                if (Intrinsics.areEqual(candidate.getId(), custom != null ? custom.getTargetId() : null)) {
                    return candidate;
                }
            }
        }
        return null;
    }
}
