package com.valtavik.fidelite.promos.data.repository;

import androidx.lifecycle.Observer;

import com.valtavik.fidelite.business.UserSessionModel;
import com.valtavik.fidelite.cache.Cache;
import com.valtavik.fidelite.cache.DefaultSpec;
import com.valtavik.fidelite.cache.DiscountsCache;
import com.valtavik.fidelite.data.model.response.CouponQuizzResponse;
import com.valtavik.fidelite.data.model.response.CustomType;
import com.valtavik.fidelite.data.model.response.DeclipOfferResponse;
import com.valtavik.fidelite.data.model.response.Discount;
import com.valtavik.fidelite.data.model.response.DiscountsResponse;
import com.valtavik.fidelite.data.model.response.Gift;
import com.valtavik.fidelite.data.model.response.Offers;
import com.valtavik.fidelite.data.model.response.TargetResponse;
import com.valtavik.fidelite.data.model.resquest.BRD;
import com.valtavik.fidelite.data.model.resquest.ClipDiscountRequest;
import com.valtavik.fidelite.data.model.resquest.PostOptInRequest;
import com.valtavik.fidelite.data.model.resquest.QuizzRequest;
import com.valtavik.fidelite.data.network.FideliteAPIService;
import com.valtavik.fidelite.repository.ForcedRefresh;
import com.valtavik.fidelite.repository.NeverRefresh;
import com.valtavik.fidelite.repository.PromoRepository;
import com.valtavik.fidelite.repository.RefreshStrategy;
import com.valtavik.fidelite.presentation.ConnexionApplicativeModel;
import com.valtavik.fidelite.discount.cache.DiscountCacheStrategy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Metadata(d1 = {"\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0018\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016J\u001e\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u000e2\u0006\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0011H\u0016J \u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0010\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0016\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\"\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u000e2\b\u0010#\u001a\u0004\u0018\u00010$2\b\u0010%\u001a\u0004\u0018\u00010\u0011H\u0016J\u0018\u0010&\u001a\b\u0012\u0004\u0012\u00020\"0\u000e2\b\u0010%\u001a\u0004\u0018\u00010\u0011H\u0002J\u0018\u0010'\u001a\u00020\u001d2\u0006\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020\u0011H\u0016J\u0010\u0010+\u001a\u00020\u001b2\u0006\u0010,\u001a\u00020\"H\u0016J\u0016\u0010-\u001a\b\u0012\u0004\u0012\u00020.0\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0010\u0010/\u001a\u00020\u001b2\u0006\u00100\u001a\u00020\"H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00061"}, d2 = {"Lcom/valtavik/fidelite/promos/data/repository/PromoRepositoryImpl;", "Lcom/valtavik/fidelite/domain/repository/PromoRepository;", "fideliteAPIService", "Lcom/valtavik/fidelite/data/network/FideliteAPIService;", "repository", "Lcom/valtavik/fidelite/data/datasource/DiscountDataSource;", "cacheStrategy", "Lcom/valtavik/fidelite/promos/data/cache/DiscountCacheStrategy;", "connexionApplicativeModel", "Lcom/valtavik/fidelite/presentation/ConnexionApplicativeModel;", "userBusinessModel", "Lcom/valtavik/fidelite/business/UserBusinessModel;", "(Lcom/valtavik/fidelite/data/network/FideliteAPIService;Lcom/valtavik/fidelite/data/datasource/DiscountDataSource;Lcom/valtavik/fidelite/promos/data/cache/DiscountCacheStrategy;Lcom/valtavik/fidelite/presentation/ConnexionApplicativeModel;Lcom/valtavik/fidelite/business/UserBusinessModel;)V", "activateGift", "Lio/reactivex/Observable;", "Lcom/valtavik/fidelite/data/model/response/Gift;", "id", "", "addPromoToTarget", "Lcom/valtavik/fidelite/data/model/response/TargetResponse;", "idPromo", "idClient", "checkAnswerToQuiz", "Lcom/valtavik/fidelite/data/model/response/CouponQuizzResponse;", "answer", "Lcom/valtavik/fidelite/data/model/resquest/QuizzRequest;", "clear", "", "clipBrdOffer", "Lio/reactivex/Completable;", "clipPromoOffer", "getPromo", "Lcom/valtavik/fidelite/data/model/response/Discount;", "getPromos", "Lcom/valtavik/fidelite/data/model/response/DiscountsResponse;", "refreshStrategy", "Lcom/valtavik/fidelite/domain/repository/RefreshStrategy;", "favoriteStoreGeode", "getPromosFromApi", "postOptIn", "optin", "", "brdId", "save", "discountsResponse", "unclipBrdOffer", "Lcom/valtavik/fidelite/data/model/response/DeclipOfferResponse;", "unsetNewFlag", "discounts", "promos_jumboProdRelease"}, mv = {1, 1, 15})
public final class PromoRepositoryImpl implements PromoRepository {
    private final FideliteAPIService fideliteAPIService;
    private final DiscountCacheStrategy cacheStrategy;
    private final DiscountsCache dataSource;

    public PromoRepositoryImpl(FideliteAPIService fideliteAPIService, DiscountsCache dataSource, DiscountCacheStrategy cacheStrategy, ConnexionApplicativeModel connexionApplicativeModel, UserSessionModel userBusinessModel) {
        Intrinsics.checkParameterIsNotNull(fideliteAPIService, "fideliteAPIService");
        Intrinsics.checkParameterIsNotNull(dataSource, "repository");
        Intrinsics.checkParameterIsNotNull(cacheStrategy, "cacheStrategy");
        Intrinsics.checkParameterIsNotNull(connexionApplicativeModel, "connexionApplicativeModel");
        Intrinsics.checkParameterIsNotNull(userBusinessModel, "userBusinessModel");
        this.fideliteAPIService = fideliteAPIService;
        this.dataSource = dataSource;
        this.cacheStrategy = cacheStrategy;
        connexionApplicativeModel.getConnected().observeForever(new Observer<ConnexionApplicativeModel.UserSessionModel>() {
            @Override
            public final void onChanged(ConnexionApplicativeModel.UserSessionModel user) {
                if (!user.isConnected()) {
                    PromoRepositoryImpl.this.clear();
                }

            }
        });
        userBusinessModel.getNewFidId().observeForever(new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                Timber.d("promo repo cleared because of new fid id");
                PromoRepositoryImpl.this.clear();
            }
        });
    }

    @Override
    public Completable updateDiscountStatus(boolean optin, String brdId) {
        Intrinsics.checkParameterIsNotNull(brdId, "brdId");
        return fideliteAPIService.postOptinValue(new PostOptInRequest(new BRD(brdId, optin)));
    }

    @Override
    public Observable<DiscountsResponse> getDiscounts(RefreshStrategy refreshStrategy, String favoriteStoreGeode) {
        Observable cache = dataSource.observe(new DefaultSpec());
        if (!(refreshStrategy instanceof NeverRefresh)) {
            if (!cacheStrategy.isValid() || refreshStrategy instanceof ForcedRefresh) {
                cache = Observable.concat(cache, getPromosFromApi(favoriteStoreGeode).doOnError(PromoErrorLogger.instance).onErrorResumeNext(cache));
            } else {
                // The expiry outlives the stored offers (cleared at log-out): none stored, ask the API.
                cache = cache.switchIfEmpty(getPromosFromApi(favoriteStoreGeode));
            }

            Intrinsics.checkExpressionValueIsNotNull(cache, "if (!cacheStrategy.isDat\u2026          cache\n        }");
        }
        return (Observable<DiscountsResponse>) cache;
    }

    private final Observable<DiscountsResponse> getPromosFromApi(String favoriteStoreGeode) {
        Observable<DiscountsResponse> result = fideliteAPIService.getDiscounts(favoriteStoreGeode)
                .retry(2L)
                .doOnSuccess(new Consumer<DiscountsResponse>() {
                    @Override
                    public final void accept(DiscountsResponse response) {
                        getDataSource(PromoRepositoryImpl.this).remove(new DefaultSpec());
                        Cache cache = getDataSource(PromoRepositoryImpl.this);
                        Intrinsics.checkExpressionValueIsNotNull(response, "it");
                        cache.add(response);
                        getCacheStrategy(PromoRepositoryImpl.this).markUpdated();
                    }
                }).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(result, "fideliteAPIService\n     \u2026          .toObservable()");
        return result;
    }

    @Override
    public Observable<DeclipOfferResponse> getDeclipOffer(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return fideliteAPIService.declipDiscount(new ClipDiscountRequest(id));
    }

    @Override
    public Observable<CouponQuizzResponse> submitQuizz(String id, QuizzRequest answer) {
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        if (id == null) {
            id = "";
        }

        return fideliteAPIService.checkAnswerToQuizz(id, answer);
    }

    @Override
    public void saveDiscounts(DiscountsResponse discounts) {
        Intrinsics.checkParameterIsNotNull(discounts, "discounts");
        dataSource.remove(new DefaultSpec());
        Offers offers = discounts.getOffers();
        if (offers != null) {
            Iterable<Discount> generic = offers.getGeneric();
            if (generic != null) {
                for (Discount discount : generic) {
                    CustomType custom = discount.getCustom();
                    if (custom != null) {
                        List<String> flags = custom.getFlags();
                        if (flags != null) {
                            ArrayList<String> withoutNew = new ArrayList<>(flags);
                            withoutNew.remove("is_new");
                            CustomType promo = discount.getCustom();
                            if (promo != null) {
                                promo.setFlags(withoutNew);
                            }
                        }
                    }
                }
            }
        }

        offers = discounts.getOffers();
        if (offers != null) {
            Iterable<Discount> highlighted = offers.getHighlighted();
            if (highlighted != null) {
                for (Discount discount : highlighted) {
                    CustomType custom = discount.getCustom();
                    if (custom != null) {
                        List<String> flags = custom.getFlags();
                        if (flags != null) {
                            ArrayList<String> withoutNew = new ArrayList<>(flags);
                            withoutNew.remove("is_new");
                            CustomType promo = discount.getCustom();
                            if (promo != null) {
                                promo.setFlags(withoutNew);
                            }
                        }
                    }
                }
            }
        }

        offers = discounts.getOffers();
        if (offers != null) {
            Iterable<Discount> brd = offers.getBrd();
            if (brd != null) {
                for (Discount discount : brd) {
                    CustomType custom = discount.getCustom();
                    if (custom != null) {
                        List<String> flags = custom.getFlags();
                        if (flags != null) {
                            ArrayList<String> withoutNew = new ArrayList<>(flags);
                            withoutNew.remove("is_new");
                            CustomType promo = discount.getCustom();
                            if (promo != null) {
                                promo.setFlags(withoutNew);
                            }
                        }
                    }
                }
            }
        }

        dataSource.add(discounts);
        cacheStrategy.markUpdated();
    }

    @Override
    public Observable<Gift> activateGift(String id) {
        if (id == null) {
            id = "";
        }

        return fideliteAPIService.activateGift(id);
    }

    @Override
    public Observable<TargetResponse> addPromoToTarget(String id, String promoId) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(promoId, "promoId");
        return fideliteAPIService.addPromoToTarget(id, promoId);
    }

    public Completable clipBrdOffer(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return fideliteAPIService.clipDiscount(new ClipDiscountRequest(id));
    }

    @Override
    public void cacheDiscounts(DiscountsResponse discountsResponse) {
        Intrinsics.checkParameterIsNotNull(discountsResponse, "discountsResponse");
        dataSource.remove(new DefaultSpec());
        dataSource.add(discountsResponse);
    }

    @Override
    public Completable applyDiscount(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return fideliteAPIService.clipDiscount(new ClipDiscountRequest(id));
    }

    @Override
    public Completable removeDiscount(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return fideliteAPIService.declipDiscount(new ClipDiscountRequest(id)).ignoreElements();
    }

    @Override
    public void clear() {
        cacheStrategy.invalidate();
    }

    public static final DiscountCacheStrategy getCacheStrategy(PromoRepositoryImpl $this) {
        return $this.cacheStrategy;
    }

    public static final DiscountsCache getDataSource(PromoRepositoryImpl $this) {
        return $this.dataSource;
    }
}
