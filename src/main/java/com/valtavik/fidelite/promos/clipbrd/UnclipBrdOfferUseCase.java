/*
 * Unclips one offer by id and then reloads the promos, emitting the reloaded promo view models.
 * The steps run in order: look up the favorite store, call the declip endpoint, refetch discounts
 * with a forced refresh for that store, clear the clipped flag on the matching BRD, generic and
 * highlighted entries, save the response, and then trigger a forced promo load. An error after the
 * store lookup, or the absence of any matching entry, still ends in a forced promo load, and a
 * missing or empty id skips straight to that load.
 */
package com.valtavik.fidelite.promos.clipbrd;

import com.valtavik.fidelite.data.model.response.DeclipOfferResponse;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Offers;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.PromoGenericViewModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.usecase.LoadPromoUseCase;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Objects;

public final class UnclipBrdOfferUseCase extends ObservableUseCase<UnclipBrdOfferUseCase.Param, PromoGenericViewModel> {
    /**
     * Supplies the store whose geode code scopes the discount refetch.
     */
    private final GetFavoriteStoreUseCase favoriteStoreUseCase;
    /**
     * Produces every result this use case emits, whether after an unclip, on no match, on error or
     * without an id.
     */
    private final LoadPromoUseCase loadPromoUseCase;
    private final PromoRepository promoRepository;

    public static final class Param {
        /**
         * Id of the offer to unclip, compared with each discount's id in all three lists.
         */
        private final String id;

        public Param(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public UnclipBrdOfferUseCase(PromoRepository promoRepository, LoadPromoUseCase loadPromoUseCase, GetFavoriteStoreUseCase favoriteStoreUseCase, Scheduler worker, Scheduler ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.loadPromoUseCase = loadPromoUseCase;
        this.favoriteStoreUseCase = favoriteStoreUseCase;
    }

    @Override
    public Observable<PromoGenericViewModel> createObservable(Param param) {
        // A null param and a null or empty id both fall through to the plain reload at the end.
        if (param != null) {
            CharSequence id = param.getId();
            if (id != null && id.length() > 0) {
                // The store lookup is subscribed on the io scheduler, and the rest of the chain is
                // built from the store value it yields. An error from the lookup itself is not
                // covered by the onErrorResumeNext below.
                Observable<PromoGenericViewModel> observable = this.favoriteStoreUseCase.execute(new GetFavoriteStoreUseCase.Param()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMapObservable(new Function() {
                    public final Observable apply(StoreViewObject storeViewObject) {
                        // Discounts are only refetched after the declip call emits, one refetch
                        // per declip response. The empty and error fallbacks are created by
                        // execute while this chain is assembled, but they are subscribed only when
                        // the stream ends empty or fails.
                        return promoRepository.getDeclipOffer(param.getId()).flatMap(new Function() {
                            public final Observable apply(DeclipOfferResponse response) {
                                Store store = storeViewObject.getStore();
                                // A missing store sends a null code to the repository.
                                return promoRepository.getDiscounts(new ForcedRefresh(), store != null ? store.getCodeGeode() : null);
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((DeclipOfferResponse) value);
                            }
                        }).flatMap(new Function() {
                            public final Observable apply(DiscountsResponse discountsResponse) {
                                // Each matching offer is unclipped locally and the updated response is saved
                                Offers brdOffers = discountsResponse.getOffers();
                                // BRD entries match on id alone, while generic and highlighted
                                // entries must also have offer type "B". firstElement limits each
                                // list to at most one match.
                                Observable brd = Observable.fromIterable(brdOffers != null && brdOffers.getBrd() != null ? brdOffers.getBrd() : Collections.<Discount>emptyList()).filter(new Predicate<Discount>() {
                                    @Override
                                    public final boolean test(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).firstElement().toObservable().doOnNext(new io.reactivex.functions.Consumer<Discount>() {
                                    @Override
                                    public final void accept(Discount discount) {
                                        // Clearing the flag changes the entry inside
                                        // discountsResponse itself, which is why the whole
                                        // response is what gets saved.
                                        discount.setClipped(false);
                                        // A match in several lists saves the same response once
                                        // per match.
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                });
                                Offers genericOffers = discountsResponse.getOffers();
                                // Example: if id "X" appears in generic with type "B" and in
                                // highlighted with a different type, only one discount is emitted,
                                // from generic.
                                Observable generic = Observable.fromIterable(genericOffers != null && genericOffers.getGeneric() != null ? genericOffers.getGeneric() : Collections.<Discount>emptyList()).filter(new Predicate<Discount>() {
                                    @Override
                                    public final boolean test(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).filter(BGenericOfferFilter.INSTANCE).firstElement().toObservable().doOnNext(new io.reactivex.functions.Consumer<Discount>() {
                                    @Override
                                    public final void accept(Discount discount) {
                                        discount.setClipped(false);
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                });
                                Offers highlightedOffers = discountsResponse.getOffers();
                                // The three single-match streams are merged, so between zero and
                                // three discounts leave this step.
                                return Observable.merge(brd, generic, Observable.fromIterable(highlightedOffers != null && highlightedOffers.getHighlighted() != null ? highlightedOffers.getHighlighted() : Collections.<Discount>emptyList()).filter(new Predicate<Discount>() {
                                    @Override
                                    public final boolean test(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).filter(BHighlightedOfferFilter.INSTANCE).firstElement().toObservable().doOnNext(new io.reactivex.functions.Consumer<Discount>() {
                                    @Override
                                    public final void accept(Discount discount) {
                                        discount.setClipped(false);
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                }));
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((DiscountsResponse) value);
                            }
                        }).flatMap(new Function() {
                            public final Observable apply(Discount discount) {
                                // One forced reload runs per emitted discount. A match in all
                                // three lists starts three reloads; with no match, switchIfEmpty
                                // below runs one.
                                return loadPromoUseCase.execute(new LoadPromoUseCase.Param(new ForcedRefresh()));
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((Discount) value);
                            }
                        }).switchIfEmpty(loadPromoUseCase.execute(new LoadPromoUseCase.Param(new ForcedRefresh()))).onErrorResumeNext(loadPromoUseCase.execute(new LoadPromoUseCase.Param(new ForcedRefresh())));
                    }

                    @Override
                    public Object apply(Object value) {
                        // Raw Function bridge that casts the store lookup result to
                        // StoreViewObject.
                        return apply((StoreViewObject) value);
                    }
                });
                return observable;
            }
        }
        // Without a usable id, no declip call is made and only a forced promo reload runs.
        Observable<PromoGenericViewModel> execute = this.loadPromoUseCase.execute(new LoadPromoUseCase.Param(new ForcedRefresh()));
        return execute;
    }
}
