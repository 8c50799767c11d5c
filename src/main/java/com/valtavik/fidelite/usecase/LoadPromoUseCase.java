package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Offers;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.promo.mapper.DiscountPromoMapper;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.repository.RefreshStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0016B-\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\rJ\u0018\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00030\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002H\u0016J\u001a\u0010\u0011\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0012H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/valtavik/fidelite/domain/usecase/LoadPromoUseCase;", "Lcom/valtavik/fidelite/domain/usecase/ObservableUseCase;", "Lcom/valtavik/fidelite/domain/usecase/LoadPromoUseCase$Param;", "Lcom/valtavik/fidelite/domain/model/PromoGenericViewModel;", "promoRepository", "Lcom/valtavik/fidelite/domain/repository/PromoRepository;", "favoriteStoreUseCase", "Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreUseCase;", "mapper", "Lcom/valtavik/fidelite/domain/mapper/inter/DiscountMapper;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/domain/repository/PromoRepository;Lcom/valtavik/fidelite/domain/usecase/GetFavoriteStoreUseCase;Lcom/valtavik/fidelite/domain/mapper/inter/DiscountMapper;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Observable;", "input", "findTargeted", "Lcom/valtavik/fidelite/data/model/response/Discount;", "discounts", "Lcom/valtavik/fidelite/data/model/response/DiscountsResponse;", "discount", "Param", "appcore_jumboProdRelease"}, mv = {1, 1, 15})
public final class LoadPromoUseCase extends ObservableUseCase<LoadPromoUseCase.Param, PromoGenericViewModel> {
    private final GetFavoriteStoreUseCase favoriteStoreUseCase;
    private final DiscountPromoMapper mapper;
    private final PromoRepository promoRepository;

    public static final class Param {
        private final RefreshStrategy refreshStrategy;

        public Param(RefreshStrategy refreshStrategy) {
            this.refreshStrategy = refreshStrategy;
        }

        public final RefreshStrategy getRefreshStrategy() {
            return this.refreshStrategy;
        }
    }

    public LoadPromoUseCase(PromoRepository promoRepository, GetFavoriteStoreUseCase favoriteStoreUseCase, DiscountPromoMapper mapper, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.favoriteStoreUseCase = favoriteStoreUseCase;
        this.mapper = mapper;
    }

    @Override
    public Observable<PromoGenericViewModel> createObservable(final Param input) {
        Observable<PromoGenericViewModel> observable = this.favoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param(new ForcedRefresh())).subscribeOn(Schedulers.io()).flatMapObservable(new Function<StoreViewObject, Observable<PromoGenericViewModel>>() {
            @Override
            public Observable<PromoGenericViewModel> apply(StoreViewObject storeViewObject) {
                timber.log.Timber.v("got promo: " + storeViewObject, new Object[0]);
                RefreshStrategy refreshStrategy = input != null ? input.getRefreshStrategy() : null;
                Store store = storeViewObject.getStore();
                return promoRepository.getDiscounts(refreshStrategy, store != null ? store.getCodeGeode() : null).map(new Function<DiscountsResponse, PromoGenericViewModel>() {
                    @Override
                    public PromoGenericViewModel apply(final DiscountsResponse discounts) {
                        LinkedList<PromoVPViewModel> selectedPromos = new LinkedList<>();
                        Offers offers = discounts.getOffers();
                        List<GenericPromoVPViewModel> genericModels = null;
                        Iterable<Discount> highlighted;
                        List<GenericPromoVPViewModel> highlightedModels;
                        int newCount;
                        if (offers != null && (highlighted = offers.getHighlighted()) != null) {
                            ArrayList<GenericPromoVPViewModel> mappedHighlighted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(highlighted, 10));
                            for (Discount discount : highlighted) {
                                Discount targeted = findTargeted(discounts, discount);
                                mappedHighlighted.add(mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), true));
                            }
                            highlightedModels = new ArrayList<>();
                            newCount = 0;
                            for (GenericPromoVPViewModel model : mappedHighlighted) {
                                if (model.isNew()) {
                                    newCount++;
                                }
                                boolean keep;
                                if (model instanceof PromoVPViewModel) {
                                    PromoVPViewModel promoModel = (PromoVPViewModel) model;
                                    if (Intrinsics.areEqual(promoModel.getSelected(), Boolean.TRUE)) {
                                        selectedPromos.addLast(promoModel);
                                    }
                                    // kept when explicitly unselected, BRD, or a monthly challenge whose targeted promo isn't activated
                                    keep = Intrinsics.areEqual(promoModel.getSelected(), Boolean.FALSE) || promoModel.isBrd()
                                            || (promoModel.isMonthlyChallenge() && !Intrinsics.areEqual(promoModel.isTargetedPromoActivated(), Boolean.TRUE));
                                } else {
                                    keep = true;
                                }
                                if (keep) {
                                    highlightedModels.add(model);
                                }
                            }
                        } else {
                            highlightedModels = null;
                            newCount = 0;
                        }
                        Offers genericOffers = discounts.getOffers();
                        if (genericOffers != null) {
                            Iterable<Discount> generic = genericOffers.getGeneric();
                            if (generic != null) {
                                ArrayList<GenericPromoVPViewModel> mappedGeneric = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(generic, 10));
                                for (Discount discount : generic) {
                                    Discount targeted = findTargeted(discounts, discount);
                                    mappedGeneric.add(mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), false));
                                }
                                ArrayList<GenericPromoVPViewModel> keptGeneric = new ArrayList<>();
                                for (GenericPromoVPViewModel model : mappedGeneric) {
                                    if (model.isNew()) {
                                        newCount++;
                                    }
                                    boolean keep;
                                    if (model instanceof PromoVPViewModel) {
                                        PromoVPViewModel promoModel = (PromoVPViewModel) model;
                                        if (Intrinsics.areEqual(promoModel.getSelected(), Boolean.TRUE)) {
                                            selectedPromos.addLast(promoModel);
                                        }
                                        keep = Intrinsics.areEqual(promoModel.getSelected(), Boolean.FALSE) || promoModel.isBrd()
                                                || (promoModel.isMonthlyChallenge() && !Intrinsics.areEqual(promoModel.isTargetedPromoActivated(), Boolean.TRUE));
                                    } else {
                                        keep = true;
                                    }
                                    if (keep) {
                                        keptGeneric.add(model);
                                    }
                                }
                                genericModels = keptGeneric;
                            }
                        }
                        Offers brdOffers = discounts.getOffers();
                        Iterable<Discount> brd;
                        Collection<GenericPromoVPViewModel> brdModels;
                        if (brdOffers != null && (brd = brdOffers.getBrd()) != null) {
                            brdModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brd, 10));
                            for (Discount discount : brd) {
                                Discount targeted = findTargeted(discounts, discount);
                                brdModels.add(mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), false));
                            }
                        } else {
                            brdModels = CollectionsKt.emptyList();
                        }
                        ArrayList<GenericPromoVPViewModel> brdList = new ArrayList<>(brdModels);
                        // generic offers of type "B" are listed with the BRD offers as well
                        Offers sequenceOffers = discounts.getOffers();
                        if (sequenceOffers != null) {
                            List<Discount> generic = sequenceOffers.getGeneric();
                            if (generic != null) {
                                Sequence<Discount> genericSequence = CollectionsKt.asSequence(generic);
                                if (genericSequence != null) {
                                    Sequence<Discount> brdDiscounts = SequencesKt.filter(genericSequence, BrdOfferFilter.BRD_FILTER);
                                    if (brdDiscounts != null) {
                                        Sequence<GenericPromoVPViewModel> brdGenericModels = SequencesKt.map(brdDiscounts, new Function1<Discount, GenericPromoVPViewModel>() {
                                            @Override
                                            public GenericPromoVPViewModel invoke(Discount discount) {
                                                Discount targeted = findTargeted(discounts, discount);
                                                return mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), false);
                                            }
                                        });
                                        if (brdGenericModels != null) {
                                            for (Iterator<GenericPromoVPViewModel> iterator = brdGenericModels.iterator(); iterator.hasNext();) {
                                                GenericPromoVPViewModel model = iterator.next();
                                                brdList.add(model);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Offers selectedGenericOffers = discounts.getOffers();
                        if (selectedGenericOffers != null) {
                            Iterable<Discount> generic = selectedGenericOffers.getGeneric();
                            if (generic != null) {
                                ArrayList<GenericPromoVPViewModel> mappedGeneric = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(generic, 10));
                                for (Discount discount : generic) {
                                    Discount targeted = findTargeted(discounts, discount);
                                    mappedGeneric.add(mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), false));
                                }
                                for (GenericPromoVPViewModel model : mappedGeneric) {
                                    if (model instanceof PromoVPViewModel
                                            && Intrinsics.areEqual(((PromoVPViewModel) model).getSelected(), Boolean.TRUE)) {
                                        selectedPromos.addLast((PromoVPViewModel) model);
                                    }
                                }
                            }
                        }
                        Offers selectedBrdOffers = discounts.getOffers();
                        if (selectedBrdOffers != null) {
                            Iterable<Discount> selectedBrd = selectedBrdOffers.getBrd();
                            if (selectedBrd != null) {
                                ArrayList<GenericPromoVPViewModel> mappedBrd = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedBrd, 10));
                                for (Discount discount : selectedBrd) {
                                    Discount targeted = findTargeted(discounts, discount);
                                    mappedBrd.add(mapper.toPromoViewModel(discount, targeted != null, targeted != null && targeted.getClipped(), false));
                                }
                                Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedBrd, 10));
                                for (GenericPromoVPViewModel model : mappedBrd) {
                                    // selected BRD promos go first
                                    if (model instanceof PromoVPViewModel
                                            && Intrinsics.areEqual(((PromoVPViewModel) model).getSelected(), Boolean.TRUE)) {
                                        selectedPromos.addFirst((PromoVPViewModel) model);
                                    }
                                    results.add(Unit.INSTANCE);
                                }
                            }
                        }
                        promoRepository.saveDiscounts(discounts);
                        List<GenericPromoVPViewModel> genericResult = genericModels == null ? CollectionsKt.<GenericPromoVPViewModel>emptyList() : genericModels;
                        List<GenericPromoVPViewModel> highlightedResult = highlightedModels == null ? CollectionsKt.<GenericPromoVPViewModel>emptyList() : highlightedModels;
                        // keep only the first selected promo for each id
                        HashSet<Object> seenIds = new HashSet<>();
                        ArrayList<PromoVPViewModel> distinctPromos = new ArrayList<>();
                        Iterator<PromoVPViewModel> iterator = selectedPromos.iterator();
                        while (iterator.hasNext()) {
                            PromoVPViewModel promoModel = iterator.next();
                            if (seenIds.add(promoModel.getId())) {
                                distinctPromos.add(promoModel);
                            }
                        }
                        LinkedList<PromoVPViewModel> distinctSelected = new LinkedList<>(distinctPromos);
                        return new PromoGenericViewModel(genericResult, highlightedResult, brdList, distinctSelected, newCount);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        favoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param(null, 1, null)).subscribe(NoOpSuccessConsumer.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
                    }
                });
            }
        });
        return observable;
    }

    // Finds the generic, highlighted or BRD offer (in that order) whose id is the discount's target id.
    private final Discount findTargeted(DiscountsResponse discountsResponse, Discount discount) {
        Discount targeted;
        Iterable<Discount> highlighted;
        Iterable<Discount> generic;
        Offers offers = discountsResponse.getOffers();
        if (offers == null || (generic = offers.getGeneric()) == null) {
            targeted = null;
        } else {
            Iterator<Discount> it = generic.iterator();
            while (true) {
                if (it.hasNext()) {
                    Discount candidate = it.next();
                    String id = candidate.getId();
                    CustomType custom = discount.getCustom();
                    if (Intrinsics.areEqual((Object) id, custom != null ? custom.getTargetId() : null)) {
                        targeted = candidate;
                        break;
                    }
                } else {
                    targeted = null;
                    break;
                }
            }
        }
        if (targeted == null) {
            Offers highlightedOffers = discountsResponse.getOffers();
            if (highlightedOffers == null || (highlighted = highlightedOffers.getHighlighted()) == null) {
                targeted = null;
            } else {
                Iterator<Discount> highlightedIterator = highlighted.iterator();
                while (true) {
                    if (highlightedIterator.hasNext()) {
                        Discount candidate = highlightedIterator.next();
                        String id = candidate.getId();
                        CustomType custom = discount.getCustom();
                        if (Intrinsics.areEqual((Object) id, custom != null ? custom.getTargetId() : null)) {
                            targeted = candidate;
                            break;
                        }
                    } else {
                        targeted = null;
                        break;
                    }
                }
            }
        }
        if (targeted != null) {
            return targeted;
        }
        Offers brdOffers = discountsResponse.getOffers();
        if (brdOffers == null) {
            return null;
        }
        Iterable<Discount> brd = brdOffers.getBrd();
        if (brd == null) {
            return null;
        }
        Iterator<Discount> brdIterator = brd.iterator();
        while (brdIterator.hasNext()) {
            Discount candidate = brdIterator.next();
            String id = candidate.getId();
            CustomType custom = discount.getCustom();
            if (Intrinsics.areEqual((Object) id, custom != null ? custom.getTargetId() : null)) {
                return candidate;
            }
        }
        return null;
    }
}
