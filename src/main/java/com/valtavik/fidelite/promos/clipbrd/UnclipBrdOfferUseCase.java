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
import com.valtavik.fidelite.usecase.AbstractObservableUseCase;
import com.valtavik.fidelite.domain.usecase.FavoriteStoreQueries;
import com.valtavik.fidelite.domain.usecase.GetFavoriteStoreUseCase;
import com.valtavik.fidelite.domain.usecase.LoadPromoUseCase;

import f.c.e0.o;
import f.c.e0.q;
import f.c.n;
import f.c.v;

import java.util.Objects;

/**
 * Declips one offer on the server and refreshes discounts for the favourite store. It then marks
 * the matching local offers unclipped, saves them and reloads promos. Invalid input and failures
 * after the store lookup also end in a forced promo reload.
 */
public final class UnclipBrdOfferUseCase extends AbstractObservableUseCase<UnclipBrdOfferUseCase.Param, PromoGenericViewModel> {
    private final GetFavoriteStoreUseCase favoriteStoreUseCase;
    private final LoadPromoUseCase loadPromoUseCase;
    private final PromoRepository promoRepository;

    public static final class Param {
        private final String id;

        public Param(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public UnclipBrdOfferUseCase(PromoRepository promoRepository, LoadPromoUseCase loadPromoUseCase, GetFavoriteStoreUseCase favoriteStoreUseCase, v worker, v ui) {
        super(worker, ui);
        this.promoRepository = promoRepository;
        this.loadPromoUseCase = loadPromoUseCase;
        this.favoriteStoreUseCase = favoriteStoreUseCase;
    }

    @Override
    public n<PromoGenericViewModel> createObservable(Param param) {
        if (param != null) {
            CharSequence id = param.getId();
            if (id != null && id.length() > 0) {
                // The error fallback is attached inside the store callback. Only errors from the
                // declip, refresh or save become a forced promo reload. An error from the
                // favourite store lookup is not caught here.
                n<PromoGenericViewModel> observable = FavoriteStoreQueries.DefaultImpls.execute$default(this.favoriteStoreUseCase, null, 1, null).a(f.c.j0.b_2.b()).d(new o() {
                    public final n apply(StoreViewObject storeViewObject) {
                        // The declip waits for the favourite store because the refresh that
                        // follows needs its store code.
                        return promoRepository.declipOffer(param.getId()).flatMap(new o() {
                            public final n apply(DeclipOfferResponse response) {
                                Store store = storeViewObject.getStore();
                                // A forced refresh is requested after the declip. A favourite with
                                // no store sends a null store code.
                                return promoRepository.getDiscounts(new ForcedRefresh(), store != null ? store.getCodeGeode() : null);
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((DeclipOfferResponse) value);
                            }
                        }).flatMap(new o() {
                            public final n apply(DiscountsResponse discountsResponse) {
                                // Each matching offer is unclipped locally and the updated response is saved
                                Offers brdOffers = discountsResponse.getOffers();
                                // BRD offers match on id alone. Generic and highlighted offers
                                // must also have offer type "B".
                                n brd = n.fromIterable(brdOffers != null ? brdOffers.getBrd() : null).filter(new q<Discount>() {
                                    @Override
                                    public final boolean a(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).firstElement().c().doOnNext(new f.c.e0.g_2<Discount>() {
                                    @Override
                                    public final void a(Discount discount) {
                                        // The flag is cleared before saving because the save
                                        // writes the whole response that holds this same object.
                                        discount.setClipped(false);
                                        // Each list saves on its own, so an id present in all
                                        // three lists saves the response three times.
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                });
                                Offers genericOffers = discountsResponse.getOffers();
                                n generic = n.fromIterable(genericOffers != null ? genericOffers.getGeneric() : null).filter(new q<Discount>() {
                                    @Override
                                    public final boolean a(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).filter(BGenericOfferFilter.INSTANCE).firstElement().c().doOnNext(new f.c.e0.g_2<Discount>() {
                                    @Override
                                    public final void a(Discount discount) {
                                        discount.setClipped(false);
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                });
                                Offers highlightedOffers = discountsResponse.getOffers();
                                // Only the first match in each list is taken, so the merge yields
                                // zero to three discounts.
                                return n.merge(brd, generic, n.fromIterable(highlightedOffers != null ? highlightedOffers.getHighlighted() : null).filter(new q<Discount>() {
                                    @Override
                                    public final boolean a(Discount it) {
                                        return Objects.equals(it.getId(), param.getId());
                                    }
                                }).filter(BHighlightedOfferFilter.INSTANCE).firstElement().c().doOnNext(new f.c.e0.g_2<Discount>() {
                                    @Override
                                    public final void a(Discount discount) {
                                        discount.setClipped(false);
                                        promoRepository.saveDiscounts(discountsResponse);
                                    }
                                }));
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((DiscountsResponse) value);
                            }
                        }).flatMap(new o() {
                            public final n apply(Discount discount) {
                                // One forced reload runs per emitted discount. A match in all
                                // three lists starts three reloads, and no match starts none here.
                                return loadPromoUseCase.execute(new LoadPromoUseCase.LoadPromoParam(new ForcedRefresh()));
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((Discount) value);
                            }
                        }).onErrorResumeNext(loadPromoUseCase.execute(new LoadPromoUseCase.LoadPromoParam(new ForcedRefresh())));
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((StoreViewObject) value);
                    }
                });
                return observable;
            }
        }
        // Reached for a null param or a null or empty id. No declip happens, only a forced promo
        // reload.
        n<PromoGenericViewModel> execute = this.loadPromoUseCase.execute(new LoadPromoUseCase.LoadPromoParam(new ForcedRefresh()));
        return execute;
    }
}
